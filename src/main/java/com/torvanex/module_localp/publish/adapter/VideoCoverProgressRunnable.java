/*
 * Shrinks the video upload's progress overlay, reading progress as a fraction from 0 to 1.
 */
package com.torvanex.module_localp.publish.adapter;

import android.view.ViewGroup;

import com.torvanex.library_base.util.DisplayUtils;

class VideoCoverProgressRunnable implements Runnable{
    final VideoCoverCallback callback;
    final double progress;

    VideoCoverProgressRunnable(VideoCoverCallback callback, double progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (callback.layout != null) {
            ViewGroup.LayoutParams pb_loading_h = callback.layout.getLayoutParams();
            // For example, 0.5 gives 112 - 56 = 56 dp, and 1.0 collapses the overlay to 0 dp.
            pb_loading_h.height = DisplayUtils.dp2px(112 - (int) (progress * 112.0));
            callback.layout.setLayoutParams(pb_loading_h);
        }
    }
}
