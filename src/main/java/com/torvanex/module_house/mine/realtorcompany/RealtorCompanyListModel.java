/*
 * Fetches realtor companies page by page for the area code that LocationCache gives at request
 * time. It then formats each company's display fields in place before passing the list to
 * loadSuccess; failures go through onApiLoadFailure to loadFail.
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

public class RealtorCompanyListModel extends MvvmBaseListModel<HouseRealtorCompanyResponse> {
    /**
     * Nothing in this class reassigns it, so every request sends its initial value.
     */
    private String keyword = "";

    public RealtorCompanyListModel() {
        super();
    }

    @Override
    protected void load() {
        // The area code is read on each load, so a location change affects the next page
        // requested.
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
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseRealtorCompanyResponse> baseLineModelList) {
        // Changes the response objects directly: agentCount "5" becomes "5个", houseCount "12"
        // becomes "12套", and companyPosition becomes the region name from AddressRepository, then
        // " | ", then the address.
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
