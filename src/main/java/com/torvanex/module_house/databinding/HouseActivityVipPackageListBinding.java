/*
 * Holds the views of the VIP package list screen and a view model slot. A generated subclass finds
 * the views and passes them in, and screens read them through the public fields. A view model set
 * through setViewModel is kept in mViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_vip_package_list that its screen reads.
 */
public abstract class HouseActivityVipPackageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buyButton;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.TextView helpButton;

    @NonNull
    public final android.widget.LinearLayout layoutBottom;

    @NonNull
    public final android.widget.LinearLayout layoutTop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Marked bindable so that assigning it is announced under the variable id that the subclass's
     * setViewModel notifies.
     */
    @Bindable
    protected com.torvanex.module_house.vip.HouseVipPackageViewModel mViewModel;

    /**
     * Receives views the subclass has already found, in the order of its binding array, and passes
     * the local field count on to the base class.
     */
    protected HouseActivityVipPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView buyButton
            , android.widget.TextView descriptionText
            , android.widget.TextView helpButton
            , android.widget.LinearLayout layoutBottom
            , android.widget.LinearLayout layoutTop
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.descriptionText = descriptionText;
        this.helpButton = helpButton;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.vip.HouseVipPackageViewModel viewModel);
}
