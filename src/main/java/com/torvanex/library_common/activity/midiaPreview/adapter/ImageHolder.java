/*
 * Holds a banner page for a picture; the inflated root view is cast straight to an ImageView, so
 * the layout's root must be one or construction throws.
 */
package com.torvanex.library_common.activity.midiaPreview.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView;
    }
}
