/*
 * LoadSir state page for lost content, inflated from its own layout.
 */
package com.torvanex.library_base.loadsir;

import android.content.Context;
import android.view.View;

import com.torvanex.library_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * desc   : 内容丢失页
 */
public class ContentLoseCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_content_lose;
    }

    /**
     * Returning true marks the tap as handled, so LoadSir does not pass it on to the reload
     * listener.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
