/*
 * Loads one page of realtor companies from HouseApi and feeds the result into the paged-list base
 * class. Each request is filtered by the stored keyword and by the region code from LocationCache.
 * load() runs on the scheduler helper and sends the response to onApiLoadSuccess or
 * onApiLoadFailure, which call loadSuccess or loadFail.
 */
package com.torvanex.module_house.mine.team;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;

import java.util.List;

public class HouseRealtorCompanyListModel extends MvvmBaseListModel<HouseRealtorCompanyResponse> {

    /**
     * Starts as an empty string rather than null, so a load before setKeyword sends an empty
     * keyword.
     */
    private String keyword = "";

    public HouseRealtorCompanyListModel() {
        super();
    }

    /**
     * Only stores the value; nothing reloads here, and the next load() picks it up.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void load() {
        JeqNetworkApi.getService(HouseApi.class)
                .getCompanyList(pageNumber, pageSize, keyword, LocationCache.getRequestAdCode())
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseRealtorCompanyResponse>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseRealtorCompanyResponse> bean) {
                        HouseRealtorCompanyListModel.this.onApiLoadSuccess(bean.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // The observer's own failure handling runs first, then this model's hook.
                        super.onFail(code, message);
                        HouseRealtorCompanyListModel.this.onApiLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseRealtorCompanyResponse> data) {
        // Copies each item's address into companyPosition before publishing, so anything reading
        // companyPosition gets the address; an empty page passes through unchanged.
        for (HouseRealtorCompanyResponse listBean : data) {
            listBean.companyPosition = listBean.address;
        }
        loadSuccess(data);
    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }
}
