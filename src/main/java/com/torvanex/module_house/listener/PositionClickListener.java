/*
 * Click listener that keeps a fixed position and forwards each click, with that position and the
 * clicked view, to a callback.
 */
package com.torvanex.module_house.listener;

import android.view.View;

/**
 * 通用点击回调
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    final ItemClickCallback callback;
    final int position;

    /**
     * The position is fixed here, so a view reused for another row needs a new listener; a null
     * callback fails on click.
     */
    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

}
