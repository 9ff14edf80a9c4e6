/*
 * Declares the views and view-model slot of the message editor's data binding.
 * LocalpActivityNewLocalpEditBindingImpl supplies the views found at inflation and implements
 * setViewModel. Each view field is final and is fixed in the constructor, so code holding the
 * binding can use the views straight from it.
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
 * Binding of the message editor: the title, the block list and the insert, preview and submit buttons.
 */
public abstract class LocalpActivityNewLocalpEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    /**
     * In the Impl this field is filled from the view with id tv_localp_publish_tips, and no value
     * is bound to it.
     */
    @NonNull
    public final TextView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView addTextButton;

    @NonNull
    public final TextView addImageButton;

    @NonNull
    public final TextView addVideoButton;

    @NonNull
    public final TextView previewButton;

    @NonNull
    public final TextView submitButton;

    /**
     * Set through setViewModel and read by the Impl when it binds the title field, the title's
     * hint and submitButton's text. It may be null.
     */
    @Bindable
    protected com.torvanex.module_localp.publish.EditLocalMessageViewModel mViewModel;

    protected LocalpActivityNewLocalpEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView titleText, TextView headerView, RecyclerView recyclerView, TextView addTextButton, TextView addImageButton, TextView addVideoButton, TextView previewButton, TextView submitButton) {
        // The Impl passes 3 here, one slot for each LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.addTextButton = addTextButton;
        this.addImageButton = addImageButton;
        this.addVideoButton = addVideoButton;
        this.previewButton = previewButton;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_localp.publish.EditLocalMessageViewModel viewModel);
}
