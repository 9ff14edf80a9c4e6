package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The SMS-code row: the code is two-way bound to its input, and enabled switches the get-code button (rootHomeLayout).
 */
public abstract class CommonIncludeAuthCodeViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final Button rootHomeLayout;

    /** A null value counts as false and disables the button. */
    @Bindable
    protected Boolean mEnabled;

    @Bindable
    protected String mText;

    protected CommonIncludeAuthCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText codeInput, Button rootHomeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.rootHomeLayout = rootHomeLayout;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
}
