/*
 * Exposes the four views of the work-info form as public final fields, each set once by the
 * constructor. It also declares a bindable HouseSaveUserWorkInfoViewModel, which subclasses store
 * and bind through setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the realtor work-info form: avatar pick, name row, area input and save.
 */
public abstract class HouseActivitySaveWorkInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addImage;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemView nicknameItem;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.TextView publishButton;

    @Bindable
    protected com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel mViewModel;

    /**
     * The order must match the subclass's slots 1 to 4.
     */
    protected HouseActivitySaveWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView addImage
            , com.torvanex.library_common.widget.PublishCommonItemView nicknameItem
            , android.widget.EditText editText
            , android.widget.TextView publishButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.nicknameItem = nicknameItem;
        this.editText = editText;
        this.publishButton = publishButton;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel viewModel);
}
