/*
 * Loads paged resale-house listings from the house list API and maps each returned bean to a
 * HouseSecondItemViewModel for the list. Callers pass a filter map to setParams, which starts a
 * reload from page 1. toNextPage reuses the same map and the current pageNumber. load writes the
 * paging fields into the shared map and sends the request. Results go through onApiLoadSuccess or
 * onApiLoadFailure to the base class's loadSuccess or loadFail.
 */
package com.torvanex.module_house.sublist.resoldhouse;

import com.torvanex.library_base.util.FormatUtils;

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

public class HouseResoldListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {

    /**
     * Filter map from setParams. load adds currentPage and pageSize to this same map in place, so
     * the caller's map changes too. setParams must run before refresh or toNextPage.
     */
    private HashMap<String, String> params;

    public HouseResoldListModel() {
        super(true, 1);
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
        refresh();
    }

    @Override
    protected void load() {
        // Written on every request, replacing the paging values of the previous call.
        params.put("currentPage", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        // doOnSubscribe(this) hands the subscription to this model. The scheduler helper is
        // applied before subscribing.
        JeqNetworkApi.getService(HouseApi.class)
                .getHouseList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> listBean) {
                        onApiLoadSuccess(listBean.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The default observer's own failure handling runs first, then the error
                        // code and message are forwarded.
                        super.onFail(code, msg);
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> newHouseListBeans) {

        ArrayList<HouseSecondItemViewModel> viewModelList = new ArrayList<>();

        for (HouseNewListBean bean :
                newHouseListBeans) {

            HouseSecondItemViewModel viewModel = new HouseSecondItemViewModel();
            viewModel.baselineId = bean.baselineId;
            viewModel.title = bean.title;
            if (!TextUtils.isEmpty(bean.images)) {
                // Only the first comma-separated image is kept, e.g. "a.jpg,b.jpg" becomes
                // "a.jpg".
                viewModel.images = bean.images.split(",")[0];
            }

            List<String> subViews = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.modelText)) {
                subViews.add(bean.modelText);
            }
            if (!TextUtils.isEmpty(bean.space)) {
                subViews.add(bean.space);
            }
            if (!TextUtils.isEmpty(bean.forwardText)) {
                subViews.add(bean.forwardText);
            }
            // Only the non-empty parts are joined. For example, modelText "A", space "B" and an
            // empty forwardText give "A | B".
            viewModel.subText = TextUtils.join(" | ", subViews);
            // The item is added before its remaining fields are set. That works because the same
            // object is filled in afterwards.
            viewModelList.add(viewModel);

            if (!TextUtils.isEmpty(bean.labels)) {
                String[] labelList = bean.labels.split(",");
                // At most three labels are kept, so "a,b,c,d" becomes {a, b, c}. With no labels,
                // labelList is left unassigned.
                if (labelList.length > 3) {
                    viewModel.labelList = new String[]{labelList[0], labelList[1], labelList[2]};
                } else {
                    viewModel.labelList = labelList;
                }
            }

            // The unit price is only shown for type "0211" listings
            if (TextUtils.isEmpty(bean.unitPrice)) {
                viewModel.isShowUnitPrice = false;
            } else if (!TextUtils.isEmpty(bean.unitPrice) && bean.unitPrice.contains("元")) {
                viewModel.isShowUnitPrice = bean.typeCode.equals("0211");
            } else {
                viewModel.isShowUnitPrice = bean.typeCode.equals("0211") && FormatUtils.isPositiveNumber(bean.unitPrice);
            }

            viewModel.price = bean.price;
            viewModel.space = bean.space;
            viewModel.urgent = bean.urgent;
            // The unit price is formatted whether or not isShowUnitPrice is set.
            viewModel.unitPrice = FormatUtils.withSquareMetreUnit(bean.unitPrice);
            viewModel.intermediary = bean.intermediary;
            viewModel.typeCode = bean.typeCode;
        }

        // Passes the raw beans and the mapped items, which are in the same order.
        loadSuccess(newHouseListBeans, viewModelList);
    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }

    @Override
    public void refresh() {
        // Resets paging so the reload requests the first page with the current params.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        // pageNumber is not changed here, so this requests whatever page pageNumber holds at the
        // time of the call.
        load();
    }
}
