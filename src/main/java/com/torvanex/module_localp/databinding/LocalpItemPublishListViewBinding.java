/*
 * Declares the bindable LocalpPublishItemViewModel and the abstract setItem for a publish-list
 * cell, and keeps public references to three of its views: an image, a container and a text view.
 * The constructor receives its views from a subclass's binding array and stores imageView,
 * container and textView as final fields.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LocalpItemPublishListViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected com.torvanex.module_localp.bean.LocalpPublishItemViewModel mItem;

    protected LocalpItemPublishListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerChild1, android.widget.ImageView imageViewChild1, android.widget.ImageView imageViewChild2, android.widget.ImageView imageView, android.widget.ImageView visibilityImageView, android.widget.RelativeLayout topicContainer, android.widget.RelativeLayout container, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

        public abstract void setItem(@Nullable com.torvanex.module_localp.bean.LocalpPublishItemViewModel item);
}
