/*
 * Loads one page of house listings for a parameter map and turns each listing into an item view
 * model for the list. setParams stores the caller's map and restarts at page 1. load writes the
 * paging values into that same map, calls getHouseList, and sends the result either to
 * onApiLoadSuccess, which maps the beans and calls loadSuccess, or to loadFail.
 */
package com.torvanex.module_house.sublist.shophouse;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseShopListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {

    /**
     * This is the caller's own map, not a copy, so paging keys written here show up in the
     * caller's map too.
     */
    private HashMap<String, String> params;

    public HouseShopListModel() {
        super(true, 1);
    }


    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> data) {
        ArrayList<HouseSecondItemViewModel> listViewModel = new ArrayList<>();
        for (HouseNewListBean item : data) {
            HouseSecondItemViewModel viewModel = new HouseSecondItemViewModel();
            viewModel.baselineId = item.baselineId;
            viewModel.title = item.title;
            if (!TextUtils.isEmpty(item.images)) {
                // Only the first of the comma-separated image URLs is kept.
                viewModel.images = item.images.split(",")[0];
            }
            List<String> subList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.space)) {
                subList.add(item.space);
            }
            if (!TextUtils.isEmpty(item.position)) {
                subList.add(item.position);
            }
            // Non-empty space and position are joined with " | ". For example, "120" and "East St"
            // give "120 | East St", and a listing with only "120" gives just "120".
            String subText = TextUtils.join(" | ", subList);
            viewModel.subText = subText;
            // The item is added before its remaining fields are set; it is the same object, so
            // they still show up in the list.
            listViewModel.add(viewModel);
            //标签列表最多3个
            if (!TextUtils.isEmpty(item.labels)) {
                String[] tags = item.labels.split(",");
                // Tags are capped at three. For example, "a,b,c,d" gives [a, b, c], while "a,b" is
                // kept whole.
                if (tags.length > 3) {
                    viewModel.labelList = new String[3];
                    viewModel.labelList[0] = tags[0];
                    viewModel.labelList[1] = tags[1];
                    viewModel.labelList[2] = tags[2];
                } else {
                    viewModel.labelList = tags;
                }
            }
            viewModel.price = item.price;
            viewModel.space = item.space;
            viewModel.urgent = item.urgent;
            viewModel.intermediary = item.intermediary;
            viewModel.typeCode = item.typeCode;
        }
        loadSuccess(data, listViewModel);
    }



    public void setParams(HashMap<String, String> params) {
        this.params = params;
        refresh();
    }

    @Override
    protected void load() {
        // The page values are written into the shared map before every request, replacing the ones
        // from the previous call.
        params.put("currentPage", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));

        JeqNetworkApi.getService(HouseApi.class)
                .getHouseList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> response) {
                        // Only the list part of the response is passed on for mapping.
                        onApiLoadSuccess(response.list);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                        onApiLoadFailure(code, error);
                    }
                });

    }

    @Override
    public void onApiLoadFailure(int errorCode, String errMess) {
        loadFail(errorCode, errMess);
    }

    @Override
    public void refresh() {
        // Every search starts again from page 1, because setParams calls this.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        // pageNumber is not changed here, so the page requested is whatever pageNumber currently
        // holds.
        load();
    }
}
