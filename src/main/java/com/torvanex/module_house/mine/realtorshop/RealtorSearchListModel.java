/*
 * Loads paged agent search results for a keyword and the code from
 * LocationCache.getRequestAdCode(), and passes each page's list unchanged to loadSuccess. The
 * keyword is read only when load runs, so it reflects the most recent setKeyword call.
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

public class RealtorSearchListModel extends MvvmBaseListModel<HouseRealtorResponse> {
    private String keyword = "";

    public RealtorSearchListModel() {
        super();
    }

    /**
     * Affects only requests made after this call, so a new search must set the keyword before
     * refreshing; later pages keep sending the same keyword until it is set again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void load() {
        // The same request as the plain agent list; the only difference is the keyword, which
        // setKeyword can change between loads.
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
