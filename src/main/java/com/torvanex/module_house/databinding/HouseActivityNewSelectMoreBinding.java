/*
 * Holds typed references to a filter screen's views: four multi-select grid views named for price,
 * area, type and feature, plus reset and confirm text views. A subclass resolves them from its own
 * mapping and passes them to the protected constructor, which stores each one in a public final
 * field that is set only once.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HouseActivityNewSelectMoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView priceGridView;
    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView areaGridView;
    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView typeGridView;
    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView featureGridView;

    @NonNull
    public final android.widget.TextView resetText;
    @NonNull
    public final android.widget.TextView confirmText;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields a
     * subclass may register. It must be passed before the view fields are assigned.
     */
    protected HouseActivityNewSelectMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView priceGridView
        , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView areaGridView
        , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView typeGridView
        , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView featureGridView
        , android.widget.TextView resetText
        , android.widget.TextView confirmText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceGridView = priceGridView;
        this.areaGridView = areaGridView;
        this.typeGridView = typeGridView;
        this.featureGridView = featureGridView;
        this.resetText = resetText;
        this.confirmText = confirmText;
    }
}
