/*
 * Runs on the UI thread after a video upload fails. It clears isUpdate and sets isError, hides the
 * progress overlay and shows the error overlay, so the next bind retries.
 */
package com.torvanex.module_localp.publish.adapter;

import android.view.View;

class VideoCoverErrorRunnable implements Runnable {
    final VideoCoverCallback callback;

    VideoCoverErrorRunnable(VideoCoverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.model != null) {
            callback.model.isUpdate = false;
            callback.model.isError = true;
            if (callback.layout != null) {
                callback.layout.setVisibility(View.GONE);
            }
            if (callback.errorLayout != null) {
                callback.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
