/*
 * Declares the public views of a preview cell (a media image, a badge image, an image container
 * and a text view), plus the bindable LocalpPublishContentBean and its abstract setter. The
 * subclass passes these views in from its binding array and switches their visibility according to
 * the content's itemType.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LocalpItemPreviewItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mediaImageView;
    @NonNull
    public final android.widget.ImageView badgeImageView;
    @NonNull
    public final android.widget.RelativeLayout imageContainer;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Bound through setContent in the subclass, which also accepts it through setVariable with the
     * ITEM id.
     */
    @Bindable
    protected com.torvanex.module_localp.bean.LocalpPublishContentBean mContent;

    protected LocalpItemPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mediaImageView, android.widget.ImageView badgeImageView, android.widget.RelativeLayout imageContainer, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mediaImageView = mediaImageView;
        this.badgeImageView = badgeImageView;
        this.imageContainer = imageContainer;
        this.textView = textView;
    }

        public abstract void setContent(@Nullable com.torvanex.module_localp.bean.LocalpPublishContentBean Content);
}
