/*
 * Runs on the UI thread after onUploaded. It clears isUpdate, stores the address in model.text so
 * convert treats the upload as done, and hides the progress overlay.
 */
package com.torvanex.module_localp.publish.adapter;

import android.view.View;

class VideoCoverSuccessRunnable implements Runnable {
    final VideoCoverCallback callback;
    final String text;

    VideoCoverSuccessRunnable(VideoCoverCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void run() {
        if (callback.model != null) {
            callback.model.isUpdate = false;
            callback.model.text = text;
            if (callback.layout != null) {
                callback.layout.setVisibility(View.GONE);
            }
        }
    }
}
