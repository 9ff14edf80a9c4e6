/*
 * Exposes the estate-pick screen's cancel text, search image and list as public final fields, each
 * set once by the constructor. It also declares a bindable HouseSelectVillageViewModel, which
 * subclasses store through setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the estate pick: cancel, search and the estate list.
 */
public abstract class HouseActivitySelectVillageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;

    @NonNull
    public final android.widget.ImageView searchImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView villageList;

    @Bindable
    protected com.torvanex.module_house.selectvillage.HouseSelectVillageViewModel mViewModel;

    /**
     * Views arrive in the order cancel, search, list, matching the subclass's slots 1 to 3.
     */
    protected HouseActivitySelectVillageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView cancelText
            , android.widget.ImageView searchImage
            , androidx.recyclerview.widget.RecyclerView villageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.searchImage = searchImage;
        this.villageList = villageList;
    }

    /**
     * The subclass keeps the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.selectvillage.HouseSelectVillageViewModel viewModel);
}
