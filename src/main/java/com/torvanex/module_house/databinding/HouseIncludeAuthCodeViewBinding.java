/*
 * Declares the binding for an auth-code input. It exposes the code EditText and its Button, and
 * holds the bindable text and enabled values that the subclass setters write and the getters read
 * back.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HouseIncludeAuthCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final Button authCodeButton;

  @NonNull
  public final EditText codeInput;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mEnabled;

  protected HouseIncludeAuthCodeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button authCodeButton, EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeButton = authCodeButton;
    this.codeInput = codeInput;
  }

  /**
   * Abstract so that the implementation can mark its own dirty bit and request a rebind whenever
   * the value changes.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setEnabled(@Nullable Boolean Enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
}
