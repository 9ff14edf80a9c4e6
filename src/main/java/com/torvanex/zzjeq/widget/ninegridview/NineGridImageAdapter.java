/*
 * Holds the picture urls of a NineGridView and loads each into an ImageView through Glide,
 * applying the request and transition options only when they are given. getCount limits how many
 * pictures the grid builds.
 */
package com.torvanex.zzjeq.widget.ninegridview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The pictures of a NineGridView: their urls, loaded through Glide with the given options.
 */
public class NineGridImageAdapter {
    private final Context context;
    private final RequestOptions requestOptions;
    private final DrawableTransitionOptions transitionOptions;
    private final List<String> urls;

    public NineGridImageAdapter(Context context, List<String> urls) {
        // Without options, Glide's defaults are used for both the request and the transition.
        this(context, null, null, urls);
    }

    public NineGridImageAdapter(Context context, RequestOptions requestOptions, DrawableTransitionOptions transitionOptions, List<String> urls) {
        this.context = context;
        this.requestOptions = requestOptions;
        this.transitionOptions = transitionOptions;
        this.urls = urls;
    }

    public int getCount() {
        // Limited to nine, so a list of 12 urls shows only the first 9; a null list gives 0.
        return urls == null ? 0 : Math.min(urls.size(), 9);
    }

    public void bindImage(ImageView imageView, int position) {
        // position must be below getCount, which NineGridView ensures by looping only to that
        // count.
        RequestBuilder<Drawable> request = Glide.with(context).load(urls.get(position));
        if (requestOptions != null) {
            request = request.apply(requestOptions);
        }
        if (transitionOptions != null) {
            request = request.transition(transitionOptions);
        }
        request.into(imageView);
    }
}
