/*
 * View holder that keeps its item view and looks up child views inside it for setGone.
 */
package com.torvanex.library_base.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyBaseViewHolder extends BaseViewHolder {
    View contentView;

    public MyBaseViewHolder(View view) {
        super(view);
        contentView=view;
    }

    /**
     * Passing true makes the view visible and false sets it GONE; if no child under the item view
     * has this id, findViewById returns null and the call throws.
     */
    @Override
    public BaseViewHolder setGone(int viewId, boolean visible) {
        View view = contentView.findViewById(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

}
