/*
 * Declares the nickname row's binding: one input view, set once by the constructor, and the bound
 * nickname, which the subclass's setNickname stores and shows on its next pass.
 */
package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The contact-name row of a publish form; the name is two-way bound to its input.
 */
public abstract class CommonIncludePublishNicnameViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText nicknameInput;

    /**
     * Holds the last value set, whether by the including layout or by typing through the
     * subclass's watcher.
     */
    @Bindable
    protected String mNickname;

    protected CommonIncludePublishNicnameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nicknameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameInput = nicknameInput;
    }

    public abstract void setNickname(@Nullable String nickname);

    @Nullable
    public String getNickname() {
        return mNickname;
    }
}
