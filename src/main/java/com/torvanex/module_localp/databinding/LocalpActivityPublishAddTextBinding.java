/*
 * Declares the views and view-model slot of the text block editor's data binding.
 * LocalpActivityPublishAddTextBindingImpl finds the views, passes them in and implements
 * setViewModel. The text field and its count are private to the Impl.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the text block editor: the text, its count and the submit button.
 */
public abstract class LocalpActivityPublishAddTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    /**
     * In the Impl this field is filled from the view with id tv_localp_publish_next.
     */
    @NonNull
    public final TextView submitView;

    @Bindable
    protected com.torvanex.module_localp.publish.LocalpPublishAddTextViewModel mViewModel;

    protected LocalpActivityPublishAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView titleText, TextView submitView) {
        // The Impl passes 2 here, one slot per observed LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.submitView = submitView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_localp.publish.LocalpPublishAddTextViewModel viewModel);
}
