/*
 * Runs the same paged realtor-company fetch and in-place formatting as the company list model,
 * except that setKeyword can change the keyword. Each request uses the keyword and the
 * LocationCache area code held at that moment.
 */
package com.torvanex.module_house.mine.realtorcompany;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;

import java.util.List;

public class RealtorCompanySearchModel extends MvvmBaseListModel<HouseRealtorCompanyResponse> {
    private String keyword = "";

    public RealtorCompanySearchModel() {
        super();
    }

    /**
     * Only stores the value; no request is made here, and the new keyword takes effect on the next
     * load().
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
                    public void onSuccess(JeqListBean<HouseRealtorCompanyResponse> result) {
                        onApiLoadSuccess(result.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // Failures reach loadFail through onApiLoadFailure after the base
                        // observer's own handling.
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseRealtorCompanyResponse> baseLineModelList) {
        // Appends "个" to agentCount and "套" to houseCount on the objects themselves, e.g. "3"
        // becomes "3个", and builds companyPosition as the region name, then " | ", then the
        // address.
        for (HouseRealtorCompanyResponse realtorCompanyResponse : baseLineModelList)  {
            realtorCompanyResponse.agentCount = realtorCompanyResponse.agentCount + "个" ;
            realtorCompanyResponse.houseCount = realtorCompanyResponse.houseCount + "套" ;
            realtorCompanyResponse.companyPosition = AddressRepository.getRegionName(realtorCompanyResponse.region) + " | " + realtorCompanyResponse.address;
        }

        loadSuccess(baseLineModelList);
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }
}
