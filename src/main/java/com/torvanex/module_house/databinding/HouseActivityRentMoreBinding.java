/*
 * Declares the typed handles for the rent "more filters" screen: four CommonScreenMuitGridView
 * selectors for area, labels, orientation and renovation, plus reset and submit text views. The
 * implementing subclass passes in the mapped views and this constructor stores them. The
 * NestedScrollView argument nsBack is received but has no field here.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView;

public abstract class HouseActivityRentMoreBinding extends ViewDataBinding {
    @NonNull
    public final CommonScreenMuitGridView areaView;

    @NonNull
    public final CommonScreenMuitGridView labelsView;

    @NonNull
    public final CommonScreenMuitGridView orientationView;

    @NonNull
    public final CommonScreenMuitGridView renovationView;

    @NonNull
    public final TextView resetView;

    @NonNull
    public final TextView submitView;

    protected HouseActivityRentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonScreenMuitGridView areaView,
            CommonScreenMuitGridView labelsView,
            CommonScreenMuitGridView orientationView,
            CommonScreenMuitGridView renovationView, NestedScrollView nsBack,
            TextView resetView, TextView submitView) {
        // The base ViewDataBinding is set up first with the component, the root and the count of
        // observed fields, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = areaView;
        this.labelsView = labelsView;
        this.orientationView = orientationView;
        this.renovationView = renovationView;
        this.resetView = resetView;
        this.submitView = submitView;
    }
}
