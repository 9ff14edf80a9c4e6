package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_save_work_info that its screen reads.
 */
public abstract class HouseActivitySaveWorkInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addImage;

    @NonNull
    public final android.widget.TextView publishButton;

    @Bindable
    protected com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel mViewModel;

    protected HouseActivitySaveWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView addImage
            , android.widget.TextView publishButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.publishButton = publishButton;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel viewModel);
}
