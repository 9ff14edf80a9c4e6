/*
 * Abstract data-binding base for a bottom bar layout. It keeps final, non-null references to the
 * bar's text views and content layout. It also declares the nullable visible variable, which an
 * implementation turns into view visibility.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLocalpDetailBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView shareText;

  /**
   * Holds the last value passed to setVisible. It may be null, and the implementation then treats
   * it as false.
   */
  @Bindable
  protected Boolean mVisible;

  protected IncludeLocalpDetailBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCallPhone, TextView chatText, LinearLayout contentLayout,
      TextView callText, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatText = chatText;
    this.contentLayout = contentLayout;
    this.callText = callText;
    this.shareText = shareText;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
