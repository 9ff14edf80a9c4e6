/*
 * Binds a fixed position to a View click. Each instance captures the callback and the index when
 * it is built, and passes both, with the clicked view, to onItemClick.
 */
package com.torvanex.module_carpool.click;

import android.view.View;

/**
 * 将点击事件连同位置转发给回调
 */
public final class ClickListener implements View.OnClickListener {

    final ItemClickCallback itemCallback;//点击回调接口
    final int position;

    public ClickListener(ItemClickCallback itemCallback, int position) {
        this.itemCallback = itemCallback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //触发点击事件
        itemCallback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
