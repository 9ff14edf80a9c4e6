/*
 * LoadSir state page for a search with no results, inflated from its own layout.
 */
package com.torvanex.library_base.loadsir;

import android.content.Context;
import android.view.View;

import com.torvanex.library_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * desc   : 空搜索数据页
 */
public class SearchNoDataCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_search_no_data;
    }

    /**
     * Returning true marks the tap as handled, so no reload is started from this page.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
