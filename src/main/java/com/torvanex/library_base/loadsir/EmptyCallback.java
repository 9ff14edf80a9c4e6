/*
 * LoadSir state page for empty data; taps on it go on to the default reload handling.
 */
package com.torvanex.library_base.loadsir;

import com.torvanex.library_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * desc   : 空数据页
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
