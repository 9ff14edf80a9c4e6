/*
 * Receives the refresh-card list fetched for one region and shows it in a filter dialog. The
 * activity and region kept here travel on through PackSelectCallback, so a chosen pack opens
 * payment for that same region.
 */
package com.torvanex.module_pack.recruitautorefresh;

import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_pack.callback2.HousePackListCallback;

import java.util.List;

class RefreshPackCallback implements HousePackListCallback {

    final RecruitAutoRefreshActivity activity;
    final  String region;

    RefreshPackCallback(RecruitAutoRefreshActivity activity, String region) {
        this.activity = activity;
        this.region = region;
    }

    @Override
    public void onSuccess(List<HousePackBean> list) {
        DialogManager.getInstance().showFilterDialog(activity, "01", "refreshPost", list, new PackSelectCallback(this));
    }

    @Override
    public void onFail(String message) {

    }
}
