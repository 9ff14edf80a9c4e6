/*
 * A callback reporting a chosen HouseDictBean, or that the choice was cancelled.
 */
package com.torvanex.library_common.listener;

import com.torvanex.library_common.bean.HouseDictBean;

public interface HouseDictListener {
    void onDictSelected(HouseDictBean data);

    void onCancel();
}
