/*
 * Loads a paged list of agents from searchAgents, using the code from
 * LocationCache.getRequestAdCode(), and passes each page's list unchanged to loadSuccess. Failures
 * reach onApiLoadFailure after the observer's own onFail handling.
 */
package com.torvanex.module_house.mine.realtorshop;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.api.HouseApi;

import java.util.List;

public class RealtorListModel extends MvvmBaseListModel<HouseRealtorResponse> {

    /**
     * This class has no setter for the keyword, so every request sends its initial value.
     */
    private String keyword = "";

    public RealtorListModel() {
        super();
    }

    @Override
    protected void load() {
        // pageNumber and pageSize come from the base list model. The location code is read on each
        // load, so a change takes effect from the next request.
        JeqNetworkApi.getService(HouseApi.class).searchAgents(pageNumber, pageSize, keyword, LocationCache.getRequestAdCode())
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseRealtorResponse>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseRealtorResponse> jeqListBean) {
                        onApiLoadSuccess(jeqListBean.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseRealtorResponse> jeqListBeans) {
        loadSuccess(jeqListBeans);
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {

    }
}
