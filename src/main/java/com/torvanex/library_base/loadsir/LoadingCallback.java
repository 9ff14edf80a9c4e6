/*
 * LoadSir loading page, inflated from its own layout; taps on it do not start a reload.
 */
package com.torvanex.library_base.loadsir;

import android.content.Context;
import android.view.View;

import com.torvanex.library_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * desc   : 请求加载页
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }

    /**
     * Defers to the base class, so showing this page leaves the success view's visibility as the
     * default sets it.
     */
    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    /**
     * Consumes the tap, so a reload cannot be started while loading is shown.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
