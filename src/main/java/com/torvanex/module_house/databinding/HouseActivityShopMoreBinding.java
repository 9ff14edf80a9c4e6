/*
 * Exposes the shop "more" filter screen's two multi-select grids and its reset and confirm buttons
 * as final fields. It declares no bindable variable, so the subclass binds no data to these views.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shop "more" filter screen: area and type grids, reset and confirm.
 */
public abstract class HouseActivityShopMoreBinding extends ViewDataBinding {
    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView areaSelectView;

    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView typeSelectView;

    /**
     * Plain TextViews used as buttons. Nothing here sets their listeners.
     */
    @NonNull
    public final android.widget.TextView resetButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * Takes the views in the order the subclass casts them from its bindings array, slots 1 to 4.
     */
    protected HouseActivityShopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView areaSelectView
            , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView typeSelectView
            , android.widget.TextView resetButton
            , android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaSelectView = areaSelectView;
        this.typeSelectView = typeSelectView;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
    }
}
