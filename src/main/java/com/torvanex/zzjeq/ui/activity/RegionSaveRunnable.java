/*
 * Last step of region sync on the UI thread: posts the sticky completion event and stores the
 * server's region version in aCache, so the next launch skips the download.
 */
package com.torvanex.zzjeq.ui.activity;

import org.greenrobot.eventbus.EventBus;

class RegionSaveRunnable implements Runnable {
    final RegionSaveCallback callback;
    RegionSaveRunnable(RegionSaveCallback c) { this.callback = c; }
    @Override
    public void run() {
        EventBus.getDefault().postSticky("MainGetRegionSuccess");
        RegionObserver obs = callback.observer;
        obs.activity.aCache.put("acache_region_version", obs.response.region);
    }
}
