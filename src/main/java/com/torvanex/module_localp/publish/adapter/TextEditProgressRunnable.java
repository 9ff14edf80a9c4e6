/*
 * Shrinks the progress overlay as the upload advances, reading progress as a fraction from 0 to 1.
 */
package com.torvanex.module_localp.publish.adapter;

import android.view.ViewGroup;

import com.torvanex.library_base.util.DisplayUtils;

class TextEditProgressRunnable implements Runnable{

    final TextEditCallback callback;
    final double progress;

    TextEditProgressRunnable(TextEditCallback callback, double progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        //加载进度
        if (callback.layout != null) {
            ViewGroup.LayoutParams pb_loading_h = callback.layout.getLayoutParams();
            // For example, 0.25 gives 112 - 28 = 84 dp and 1.0 gives 0 dp. The int cast truncates,
            // so 0.999 still leaves 1 dp.
            pb_loading_h.height = DisplayUtils.dp2px(112 - (int) (progress * 112.0));
            callback.layout.setLayoutParams(pb_loading_h);
        }
    }

}
