/*
 * Holds typed references to the parts of a package screen that callers act on: a back button and
 * three ConstraintLayout panels. A subclass maps the inflated layout and passes every view into
 * the constructor, and only these four are kept in final fields. The screen declares no bindable
 * variables.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HouseActivityPackageMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customCardLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout refreshLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout urgentLayout;

    protected HouseActivityPackageMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, androidx.constraintlayout.widget.ConstraintLayout clPackageMallCustomCard, androidx.constraintlayout.widget.ConstraintLayout clPackageMallRefresh, androidx.constraintlayout.widget.ConstraintLayout clPackageMallUrgent, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.widget.RelativeLayout rlTitleHome, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView tvTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from the constructor parameters. back becomes backButton, and the
        // custom-card, refresh and urgent layouts become customCardLayout, refreshLayout and
        // urgentLayout, so callers must use the field names.
        this.backButton = back;
        this.customCardLayout = clPackageMallCustomCard;
        this.refreshLayout = clPackageMallRefresh;
        this.urgentLayout = clPackageMallUrgent;
    }
}
