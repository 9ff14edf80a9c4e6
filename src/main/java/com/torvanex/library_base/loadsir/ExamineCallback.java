/*
 * LoadSir state page for the certification review status; taps on it go on to the default reload
 * handling.
 */
package com.torvanex.library_base.loadsir;

import com.torvanex.library_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * desc   : 认证审核状态页
 */
public class ExamineCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_examine;
    }
}
