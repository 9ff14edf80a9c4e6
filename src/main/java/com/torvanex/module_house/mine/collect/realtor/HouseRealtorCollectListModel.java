/*
 * Fetches pages of the user's collected realtors from HouseApi.getAgentCollectList and marks each
 * entry that has expired before handing results to the base model. requestParams is shared across
 * calls: typeCode is fixed in the constructor, while currentPage and pageSize are overwritten on
 * every load. refresh resets pageNumber to 1 before loading, while toNextPage loads whatever
 * pageNumber currently holds; this class changes pageNumber only in refresh.
 */
package com.torvanex.module_house.mine.collect.realtor;

import c.i.a.a;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseRealtorResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseRealtorCollectListModel extends MvvmBaseModel<List<HouseRealtorResponse>, ArrayList<HouseRealtorResponse>> {

    private HashMap<String, String> requestParams = new HashMap<>();

    public HouseRealtorCollectListModel() {
        super(true, 1);
        requestParams.put("typeCode", "0210");
    }

    @Override
    public void onApiLoadSuccess(List<HouseRealtorResponse> list) {
        ArrayList<HouseRealtorResponse> arrayList = new ArrayList<>();
        for (HouseRealtorResponse l : list) {
            //状态为0表示失效
            l.isFailure = "0".equals(l.failureState);
            arrayList.add(l);
        }

        // Both lists hold the same objects, so the isFailure flags set above show up in either
        // one.
        loadSuccess(list, arrayList);
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMsg) {
        loadFail(errorCode, errorMsg);
    }

    @Override
    public void refresh() {
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }

    @Override
    protected void load() {
        // After refresh this sends currentPage "1"; pageSize comes from the base model.
        requestParams.put("currentPage", String.valueOf(pageNumber));
        requestParams.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class)
                .getAgentCollectList(requestParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseRealtorResponse>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseRealtorResponse> myShopJeqListBean) {
                        onApiLoadSuccess(myShopJeqListBean.list);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Runs the observer's default failure handling and logging first, then
                        // forwards the error to loadFail through onApiLoadFailure.
                        super.onFail(errorCode, errorMsg);
                        a.b("getHouseList===onFail=====" + errorMsg);
                        onApiLoadFailure(errorCode, errorMsg);
                    }
                });
    }

}
