package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The contact-name row of the publish forms.
 */
public abstract class HouseIncludePublishNicnameViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText nicknameEdit;

    @Bindable
    protected String mNickname;

    protected HouseIncludePublishNicnameViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText nicknameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameEdit = nicknameEdit;
    }

    public abstract void setNickname(@Nullable String nickname);

    /** The bound value: set from the form or, through the input's watcher, typed. */
    @Nullable
    public String getNickname() {
        return mNickname;
    }
}
