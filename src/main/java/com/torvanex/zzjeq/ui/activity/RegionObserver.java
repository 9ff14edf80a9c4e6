/*
 * Receives the full region list when the server's region version differs from the cached one,
 * replaces the AddressBean table and saves the rows asynchronously, leaving completion to
 * RegionSaveCallback. A failed request still posts the sticky "MainGetRegionSuccess" event.
 */
package com.torvanex.zzjeq.ui.activity;

import com.torvanex.zzjeq.model.bean.AddressBean;
import com.torvanex.zzjeq.model.response.DictVersionResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

class RegionObserver extends DefaultObserver<List<AddressBean>> {
    final MainActivity activity;
    /**
     * Holds the server version so it can be stored only after the save succeeds.
     */
    final DictVersionResponse response;
    RegionObserver(MainActivity a, DictVersionResponse r) {
        this.activity = a;
        this.response = r;
    }
    @Override
    public void onSuccess(List<AddressBean> addressBeans) {
        if (LitePal.isExist(AddressBean.class)) {
            LitePal.deleteAll(AddressBean.class);
        }
        LitePal.saveAllAsync(addressBeans).listen(new RegionSaveCallback(this));
    }
    @Override
    public void onError(Throwable throwable) {
        EventBus.getDefault().postSticky("MainGetRegionSuccess");
    }
}
