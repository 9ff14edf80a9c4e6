/*
 * Performs village searches over the network for one district. search stores the keyword and
 * either calls refresh, which runs load, or reports an empty list at once when the keyword is
 * empty. load calls autoCompleteDistrict with the district and keyword and routes success to
 * onApiLoadSuccess and failure to onApiLoadFailure, and those reach the base loadSuccess and
 * loadFail. toNextPage has an empty body, so load-more requests bring no further results.
 */
package com.torvanex.module_house.selectvillage.search;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseVillageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小区搜索
 */
public class HouseVillageSearchModel extends MvvmBaseModel<List<HouseVillageBean>, ArrayList<HouseVillageBean>> {

    private String keyword;
    private String district;
    public HouseVillageSearchModel(String district) {
        super(false);
        keyword = "";
        // district is fixed for the life of the model and is sent with every request; only keyword
        // changes between searches.
        this.district = district;
    }

    @Override
    protected void load() {
        JeqNetworkApi.getService(HouseApi.class)
                .autoCompleteDistrict(district,keyword)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HouseVillageBean>>() {
                    @Override
                    public void onSuccess(List<HouseVillageBean> egs) {
                        onApiLoadSuccess(egs);
                    }


                    @Override
                    public void onFail(int code,String errorCode) {
                        // The base observer's onFail runs first, and then the failure reaches
                        // loadFail through onApiLoadFailure.
                        super.onFail(code,errorCode);
                        onApiLoadFailure(code,errorCode);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseVillageBean> data) {
        // 保证数据状态不改变
        ArrayList<HouseVillageBean> egs = new ArrayList<>();
        // The copy is a separate list, so later changes to the list passed as data do not alter
        // the one given as the second argument.
        egs.addAll(data);

        loadSuccess(data, egs);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // A null or empty keyword never reaches the API; listeners get an empty list at once so
        // the previous results are cleared.
        if(!TextUtils.isEmpty(keyword)){
            refresh();
        }else {
            onApiLoadSuccess(new ArrayList<HouseVillageBean>());
        }
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }

    @Override
    public void refresh() {
        load();
    }

    @Override
    public void toNextPage() {
    }


}
