/*
 * Holds typed references to the new-house list screen's views: drop-down check boxes and a label,
 * search and back layouts, a pull-to-refresh container, the list, and two plain views. A concrete
 * subclass resolves each view from its own mapping and passes it to the protected constructor. The
 * constructor stores it in a public final field, so screen code can use it directly without
 * looking it up.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so instances always come from a subclass that resolves the views. Its
 * fields are final and set once, in the constructor.
 */
public abstract class HouseActivityNewListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView dropFourLabel;
    @NonNull
    public final android.widget.CheckBox dropOneCheck;
    @NonNull
    public final android.widget.CheckBox dropThreeCheck;
    @NonNull
    public final android.widget.CheckBox dropTwoCheck;

    @NonNull
    public final android.widget.RelativeLayout searchButton;
    @NonNull
    public final android.widget.LinearLayout popdownHomeLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout listBackLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView houseList;
    @NonNull
    public final View lineView;
    @NonNull
    public final View contentMaskView;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields a
     * subclass can register. The subclass shown passes 0.
     */
    protected HouseActivityNewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dropFourLabel
        , android.widget.CheckBox dropOneCheck
        , android.widget.CheckBox dropThreeCheck
        , android.widget.CheckBox dropTwoCheck
        , pl.droidsonroids.gif.GifImageView gifView
        , android.widget.RelativeLayout searchButton
        , android.widget.LinearLayout popdownHomeLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout listBackLayout
        , androidx.recyclerview.widget.RecyclerView houseList
        , View lineView
        , View contentMaskView
    ) {
        // The superclass must be initialised first, before the view references are assigned below.
        super(_bindingComponent, _root, _localFieldCount);
        this.dropFourLabel = dropFourLabel;
        this.dropOneCheck = dropOneCheck;
        this.dropThreeCheck = dropThreeCheck;
        this.dropTwoCheck = dropTwoCheck;
        this.searchButton = searchButton;
        this.popdownHomeLayout = popdownHomeLayout;
        this.refreshLayout = refreshLayout;
        this.listBackLayout = listBackLayout;
        this.houseList = houseList;
        this.lineView = lineView;
        this.contentMaskView = contentMaskView;
    }
}
