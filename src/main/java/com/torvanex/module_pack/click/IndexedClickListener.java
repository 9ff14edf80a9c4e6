/*
 * Binds a fixed position to a click. Each tap forwards that position and the tapped view to a
 * shared ClickCallback, so one handler can serve several views.
 */
package com.torvanex.module_pack.click;

import android.view.View;

/**
 * View点击监听，点击时传递当前位置
 */
public final class IndexedClickListener implements android.view.View.OnClickListener {

    /**
     * 接口回调：点击索引位置
     */
    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    final ClickCallback callback;
    final int position;


    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is called without a null check, so it must be non-null. The position stays
        // fixed for the life of this listener.
        callback.onItemClick(position, v);
    }
}
