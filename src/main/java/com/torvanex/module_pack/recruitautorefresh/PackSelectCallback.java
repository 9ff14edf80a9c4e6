/*
 * When a pack is picked in the pack dialog, opens the activity's payment dialog for the region and
 * pack held by the stored RefreshPackCallback.
 */
package com.torvanex.module_pack.recruitautorefresh;

import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.HousePackDialog2;

class PackSelectCallback implements HousePackDialog2.OnPackSelectListener {
    final RefreshPackCallback refreshCallback;

    PackSelectCallback(RefreshPackCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void onPackSelected(HousePackBean pack) {
        refreshCallback.activity.showPayDialog(refreshCallback.region, pack);
    }
}
