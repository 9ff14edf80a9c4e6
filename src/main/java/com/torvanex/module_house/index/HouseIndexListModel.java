/*
 * Loads one page of house listings from the house list endpoint and turns each raw bean into a row
 * view model for the index list. load() writes the current page number and size into the shared
 * query map, which already holds the region and type code from the constructor, and then
 * subscribes on the schedulers that RxUtil supplies. On success the bean list goes to
 * onApiLoadSuccess, and on failure it goes to loadFail. refresh() resets pageNumber to 1 before
 * loading, while toNextPage() loads with whatever pageNumber the base class currently holds.
 */
package com.torvanex.module_house.index;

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

//首页列表数据model
public class HouseIndexListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {

    /**
     * Shared by every request: the constructor fills typeCode and region once, and each load()
     * overwrites currentPage and pageSize in place, so every page uses the same filters.
     */
    private HashMap<String, String> queryParams = new HashMap<>();


    public HouseIndexListModel(String region, String typeCode) {
        super(true, 1);
        queryParams.put("typeCode", typeCode);
        queryParams.put("region", region);
    }


    @Override
    protected void load() {
        // Page values are written just before each request, so a pageNumber reset by refresh() is
        // reflected in the query.
        queryParams.put("currentPage", String.valueOf(pageNumber));
        queryParams.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class)
                .getHouseList(queryParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // The parent's onFail runs first, and only then is the failure forwarded
                        // to the model's own failure path.
                        super.onFail(code, message);
                        onApiLoadFailure(code, message);
                    }
                });
    }


    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> data) {
        ArrayList<HouseSecondItemViewModel> itemList = new ArrayList<>();
        for (HouseNewListBean bean : data) {
            HouseSecondItemViewModel itemViewModel = new HouseSecondItemViewModel();

            itemViewModel.baselineId = bean.baselineId;
            itemViewModel.title = bean.title;
            //获取第一张图片，做为列表的默认图片
            if (!TextUtils.isEmpty(bean.images)) {
                itemViewModel.images = (bean.images.split(","))[0];
            }
            //用 | 拼接副标题文字
            List<String> subTexts = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.modelText)) {
                subTexts.add(bean.modelText);
            }
            if (!TextUtils.isEmpty(bean.space)) {
                subTexts.add(bean.space);
            }
            if (!TextUtils.isEmpty(bean.forwardText)) {
                subTexts.add(bean.forwardText);
            }

            // Empty parts are skipped so no stray separators appear: modelText "3室", an empty
            // space and forwardText "南" give "3室 | 南".
            itemViewModel.subText = TextUtils.join(" | ", subTexts);

            // The row is added before its remaining fields are filled, which works because the
            // list holds the same object that is updated below.
            itemList.add(itemViewModel);

            if (!TextUtils.isEmpty(bean.labels)) {
                String[] labellist = bean.labels.split(",");
                // At most three labels are shown: "a,b,c,d" becomes {a,b,c}, and three or fewer
                // labels use the split array as is.
                if (labellist.length > 3) {
                    itemViewModel.labelList = new String[]{labellist[0], labellist[1], labellist[2]};
                } else {
                    itemViewModel.labelList = labellist;
                }
            }
            // The unit price is displayed only for typeCode "0211" with a value that
            // FormatUtils.isPositiveNumber accepts, yet the "元/m²" text is still filled in
            // whenever unitPrice is non-empty, even while it is hidden.
            if (TextUtils.isEmpty(bean.unitPrice)) {
                itemViewModel.isShowUnitPrice = false;
            } else {
                if (bean.typeCode.equals("0211") && FormatUtils.isPositiveNumber(bean.unitPrice)) {
                    itemViewModel.isShowUnitPrice = true;
                } else {
                    itemViewModel.isShowUnitPrice = false;
                }
                itemViewModel.unitPrice = bean.unitPrice + "元/m²";
            }
            itemViewModel.price = bean.price;
            itemViewModel.typeCode = bean.typeCode;
            itemViewModel.space = bean.space;
            itemViewModel.urgent = bean.urgent;
            itemViewModel.intermediary = bean.intermediary;

        }
        // The raw beans and the built rows are handed to the base class together.
        loadSuccess(data, itemList);

    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }

    @Override
    public void refresh() {
        // Refreshing always starts again from the first page.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }
}
