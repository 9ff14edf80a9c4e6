/*
 * A callback reporting a chosen CommonDictBean, or that the selection was cleared.
 */
package com.torvanex.library_common.listener;

import com.torvanex.library_common.bean.CommonDictBean;

public interface CommonDictListener {
    void onDictSelected(CommonDictBean data);

    void onCleared();
}
