/*
 * Pages through listings that match a keyword, asking for both type codes "0217" and "0218" in one
 * request for the current region. Before passing each page to the base list model, it prefixes
 * titles with a bracketed tag. The keyword starts as "" and is changed through setKeyword before a
 * refresh.
 */
package com.torvanex.module_house.sublist.askrentbuy;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;

import java.util.HashMap;
import java.util.List;

public class HouseAskRentBuySearchModel extends MvvmBaseListModel<HouseAskRentBuyListBean> {
    /**
     * Reused across loads; all five keys are put again on every call.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private String keyword = "";

    @Override
    protected void load() {
        mParams.put("currentPage", String.valueOf(pageNumber));
        mParams.put("pageSize", String.valueOf(pageSize));
        mParams.put("region", LocationCache.getRequestAdCode());
        mParams.put("keyword", this.keyword);
        // Both type codes travel as one comma-separated value, so a single request covers both
        // kinds of listing.
        mParams.put("typeCode", "0217,0218");
        JeqNetworkApi.getService(HouseApi.class).getRentPurchaseList(mParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseAskRentBuyListBean>>() {

                    @Override
                    public void onSuccess(JeqListBean<HouseAskRentBuyListBean> listBean) {
                        onApiLoadSuccess(listBean.list);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        onApiLoadFailure(errCode, errMsg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseAskRentBuyListBean> data) {
        // The tag has no house type and no space. For example, typeCode "0217" and title "T" give
        // "[求租]T". Other codes leave the title unchanged.
        for (HouseAskRentBuyListBean item : data) {
            if ("0218".equals(item.typeCode)) {
                item.title = "[求购]" + item.title;
            } else if ("0217".equals(item.typeCode)) {
                item.title = "[求租]" + item.title;
            }
        }
        loadSuccess(data);
    }

    @Override
    public void onApiLoadFailure(int errCode, String errMsg) {

    }

    public void setKeyword(String keyword) {
        // Only read by the next load, so it must be set before tryToRefresh for the new keyword to
        // be sent.
        this.keyword = keyword;
    }
}
