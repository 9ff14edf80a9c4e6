/*
 * Holds the seven views of the resold-house more screen as public final fields, each set once by
 * the constructor: five CommonScreenMuitGridView widgets plus the reset and submit text views. No
 * layout variable is declared here. A subclass locates the views and hands them to this
 * constructor in parameter order.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the resold "more" filter screen: five grids, reset and submit.
 */
public abstract class HouseActivityResoldMoreBinding extends ViewDataBinding {
    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView typeGrid;

    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView areaGrid;

    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView orientationGrid;

    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView renovationGrid;

    @NonNull
    public final com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView labelsGrid;

    @NonNull
    public final android.widget.TextView resetView;

    @NonNull
    public final android.widget.TextView submitView;

    /**
     * The parameter order must match the subclass's casts of bindings[1] to bindings[7]. The five
     * grid parameters share one type, so swapping two would still compile but would store the
     * wrong view in a field. _localFieldCount tells the base class how many observable slots to
     * reserve.
     */
    protected HouseActivityResoldMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView typeGrid
            , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView areaGrid
            , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView orientationGrid
            , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView renovationGrid
            , com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView labelsGrid
            , android.widget.TextView resetView
            , android.widget.TextView submitView) {
        // The base class is initialised before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeGrid = typeGrid;
        this.areaGrid = areaGrid;
        this.orientationGrid = orientationGrid;
        this.renovationGrid = renovationGrid;
        this.labelsGrid = labelsGrid;
        this.resetView = resetView;
        this.submitView = submitView;
    }
}
