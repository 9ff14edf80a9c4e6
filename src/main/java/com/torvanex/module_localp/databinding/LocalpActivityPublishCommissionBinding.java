/*
 * Holds the commission publish screen's views as public final fields, plus a bindable
 * CommissionLocalPublishViewModel that subclasses set through setViewModel. A subclass looks up
 * the views and passes them to the constructor. The constructor assigns each view to a field whose
 * name differs from the layout-style parameter name. No logic runs here beyond those assignments.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.publish.CommissionLocalPublishViewModel;

/**
 * Binding of the block editor: the block list, the insert text / image / video buttons, the
 * preview and next buttons and the tips line.
 */
public abstract class LocalpActivityPublishCommissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView commonTitleText;

    @NonNull
    public final TextView addImageView;

    @NonNull
    public final TextView addTextView;

    @NonNull
    public final TextView addVideoView;

    @NonNull
    public final TextView submitView;

    @NonNull
    public final TextView previewView;

    @NonNull
    public final TextView tvMustSee;

    @Bindable
    protected CommissionLocalPublishViewModel mViewModel;

    /**
     * The subclass call fixes the parameter order: back image, list, title, then the insert image,
     * text and video buttons, then next, preview and tips.
     */
    protected LocalpActivityPublishCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView localpPublishBack, RecyclerView rvPublishList, TextView tvCommonTitleText,
            TextView tvLocalpPublishInsertImg, TextView tvLocalpPublishInsertText,
            TextView tvLocalpPublishInsertVideo, TextView tvLocalpPublishNext,
            TextView tvLocalpPublishPreview, TextView tvLocalpPublishTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = localpPublishBack;
        this.recyclerView = rvPublishList;
        this.commonTitleText = tvCommonTitleText;
        this.addImageView = tvLocalpPublishInsertImg;
        this.addTextView = tvLocalpPublishInsertText;
        this.addVideoView = tvLocalpPublishInsertVideo;
        // The next button is exposed as submitView and the tips line as tvMustSee, so searching
        // for these field names in the layout ids finds nothing; use the parameter names instead.
        this.submitView = tvLocalpPublishNext;
        this.previewView = tvLocalpPublishPreview;
        this.tvMustSee = tvLocalpPublishTips;
    }

    public abstract void setViewModel(@Nullable CommissionLocalPublishViewModel viewModel);
}
