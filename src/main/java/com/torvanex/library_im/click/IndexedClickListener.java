/*
 * Wraps a shared two-argument callback as Android's single-argument click listener, so each click
 * forwards the index fixed at construction together with the clicked view.
 */
package com.torvanex.library_im.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public interface IndexedClickCallback {
        void onItemClick(int index, View view);
    }

    final IndexedClickCallback callback;
    final int index;

    public IndexedClickListener(IndexedClickCallback callback, int index){
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(index, v);
    }
}
