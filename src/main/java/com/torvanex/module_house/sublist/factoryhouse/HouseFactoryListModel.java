/*
 * Loads one page of house listings for the current filter map and turns each raw bean into a
 * list-row view model. applyFilter stores the map and restarts at page one. load adds currentPage
 * and pageSize to that same map before calling getHouseList. Success or failure goes back through
 * loadSuccess or loadFail.
 */
package com.torvanex.module_house.sublist.factoryhouse;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.api.HouseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseFactoryListModel extends MvvmBaseModel<List<HouseNewListBean>,ArrayList<HouseSecondItemViewModel>> {

    /**
     * 筛选参数
     */
    private HashMap<String, String> filterParams;

    public HouseFactoryListModel() {
        super(true,1);
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> beans) {
        ArrayList<HouseSecondItemViewModel> itemViewModelList = new ArrayList<>();
        for(HouseNewListBean houseNewListBean : beans){
            HouseSecondItemViewModel item = new HouseSecondItemViewModel();
            item.baselineId = houseNewListBean.baselineId;
            item.title = houseNewListBean.title;
            // Only the first comma-separated image is used as the row's picture.
            if(!TextUtils.isEmpty(houseNewListBean.images)){
                item.images = houseNewListBean.images.split(",")[0];
            }

            List<String> subtextList = new ArrayList<>();
            if(!TextUtils.isEmpty(houseNewListBean.space)){
                subtextList.add(houseNewListBean.space);
            }
            if(!TextUtils.isEmpty(houseNewListBean.position)){
                subtextList.add(houseNewListBean.position);
            }
            // Joins whichever of space and position are present. For example, "500" and
            // "Industrial Park" give "500 | Industrial Park", only one of them gives just that
            // value, and neither gives an empty string.
            item.subText = TextUtils.join(" | ",subtextList);

            itemViewModelList.add(item);

            if(!TextUtils.isEmpty(houseNewListBean.labels)){
                String[] labels = houseNewListBean.labels.split(",");
                // Keeps at most the first three labels.
                if(labels.length > 3){
                    item.labelList = new String[]{labels[0],labels[1],labels[2]};
                }else{
                    item.labelList = labels;
                }

            }

            item.price = houseNewListBean.price;
            item.space = houseNewListBean.space;
            item.urgent = houseNewListBean.urgent;
            item.intermediary = houseNewListBean.intermediary;

            item.typeCode = houseNewListBean.typeCode;
        }

        loadSuccess(beans,itemViewModelList);

    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code,message);
    }

    @Override
    protected void load() {
        // Writes the paging values into the caller's own map, since applyFilter keeps the
        // reference rather than a copy. filterParams is null until applyFilter runs, so refresh
        // and toNextPage need that call first.
        filterParams.put("currentPage",String.valueOf(pageNumber));
        filterParams.put("pageSize",String.valueOf(pageSize));
        JeqNetworkApi
                .getService(HouseApi.class)
                .getHouseList(filterParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Lets the base observer handle the failure first, then reports it through
                        // loadFail.
                        super.onFail(code, msg);
                        onApiLoadFailure(code, msg);
                    }
                });

    }

    @Override
    public void refresh() {
        // Every filter change comes through here, so a new filter always starts again at page one.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        // Loads with pageNumber as it stands; nothing in this class advances it.
        load();
    }

    public void applyFilter(HashMap<String, String> filterParams) {
        this.filterParams = filterParams;
        refresh();

    }

}
