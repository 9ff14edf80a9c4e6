/*
 * Declares the views and view-model slot of the promotion editor's data binding.
 * LocalpActivityNewLocalpPublishBindingImpl finds the views at inflation, passes them in and
 * implements setViewModel. Each view field is final and is fixed in the constructor.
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

/**
 * Binding of the promotion editor: the title, the block list, the agreement line and the insert, preview and next buttons.
 */
public abstract class LocalpActivityNewLocalpPublishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    /**
     * The Impl writes the view model's pageTitle into this view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * This TextView is unrelated to the view model's title LiveData. In the Impl it receives the
     * view with id tv_localp_publish_agreement and carries no bound value.
     */
    @NonNull
    public final TextView title;

    /**
     * In the Impl this field receives the view with id tv_localp_publish_tips.
     */
    @NonNull
    public final TextView mustSeeButton;

    @NonNull
    public final RecyclerView publishList;

    @NonNull
    public final TextView addTextButton;

    @NonNull
    public final TextView addImageButton;

    @NonNull
    public final TextView addVideoButton;

    @NonNull
    public final TextView previewButton;

    @NonNull
    public final TextView nextButton;

    @Bindable
    protected com.torvanex.module_localp.publish.NewLocalPublishViewModel mViewModel;

    protected LocalpActivityNewLocalpPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView titleText, TextView title, TextView mustSeeButton, RecyclerView publishList, TextView addTextButton, TextView addImageButton, TextView addVideoButton, TextView previewButton, TextView nextButton) {
        // The Impl passes 3 here, matching its three observed LiveData slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.title = title;
        this.mustSeeButton = mustSeeButton;
        this.publishList = publishList;
        this.addTextButton = addTextButton;
        this.addImageButton = addImageButton;
        this.addVideoButton = addVideoButton;
        this.previewButton = previewButton;
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_localp.publish.NewLocalPublishViewModel viewModel);
}
