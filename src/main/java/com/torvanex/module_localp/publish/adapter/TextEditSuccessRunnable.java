/*
 * Runs on the UI thread after a successful upload. It stores the returned address in model.text,
 * which convert reads as the mark of a finished upload, then clears isUpdate and hides the
 * progress overlay.
 */
package com.torvanex.module_localp.publish.adapter;

import android.view.View;

import common.util.log.Logger;

class TextEditSuccessRunnable implements Runnable {

    final TextEditCallback callback;
    final String text;
    TextEditSuccessRunnable(TextEditCallback callback, String text){
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void run() {
        if (callback.model != null) {
            callback.model.text = text;
            Logger.logTagged("TAG", "edit====onSuccess=====================" + callback.model.text);
            callback.model.isUpdate = false;
            if (callback.layout != null) {
                callback.layout.setVisibility(View.GONE);
            }
        }
    }

}
