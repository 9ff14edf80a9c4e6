/*
 * Runs when the async region save ends; only a successful save goes on to the activity's UI thread
 * through RegionSaveRunnable.
 */
package com.torvanex.zzjeq.ui.activity;

import org.litepal.crud.callback.SaveCallback;

class RegionSaveCallback implements SaveCallback {
    final RegionObserver observer;
    RegionSaveCallback(RegionObserver o) { this.observer = o; }
    @Override
    public void onFinish(boolean success) {
        if (success) {
            observer.activity.runOnUiThread(new RegionSaveRunnable(this));
        }
    }
}
