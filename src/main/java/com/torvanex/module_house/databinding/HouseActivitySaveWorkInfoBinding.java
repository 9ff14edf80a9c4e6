package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The realtor's work profile.
 */
public abstract class HouseActivitySaveWorkInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider nicknameItem;

    @NonNull
    public final android.widget.EditText etPublishTelephone;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.ImageView addImage;

    @NonNull
    public final android.widget.TextView publishButton;

    protected HouseActivitySaveWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider nicknameItem
            , android.widget.EditText etPublishTelephone
            , android.widget.EditText editText
            , android.widget.ImageView addImage
            , android.widget.TextView publishButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameItem = nicknameItem;
        this.etPublishTelephone = etPublishTelephone;
        this.editText = editText;
        this.addImage = addImage;
        this.publishButton = publishButton;
    }
}
