/*
 * Fetches collected listings of a type code chosen by the caller, page by page, and maps each raw
 * record into a HouseSecondItemViewModel row. refresh and toNextPage call load, which fills the
 * shared params map and calls getMyCollectList. On success, onApiLoadSuccess converts the records
 * and passes both lists to loadSuccess; on failure, onApiLoadFailure passes the error to loadFail.
 * A row's title, sub text and unit-price flag depend on the record's own typeCode, not on the type
 * code the model was built with.
 */
package com.torvanex.module_house.mine.collect.other;

import com.torvanex.library_base.util.FormatUtils;

import android.text.TextUtils;

import c.i.a.a;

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

/**
 * describe : 二手房、商铺、厂房等 我的收藏列表
 */
public class HouseOtherCollectListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {

    /**
     * Request parameters shared by every load. typeCode is set once, while currentPage and
     * pageSize are overwritten before each request.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * The type code given here is sent with every request for as long as this model exists.
     */
    public HouseOtherCollectListModel(String typeCode) {
        super(true, 1);
        params.put("typeCode", typeCode);
    }

    @Override
    public void refresh() {
        // Setting this to 1 before load makes the request ask for the first page, whatever page
        // was reached before.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        // Sends pageNumber as it stands. This class never increments it, so moving forward depends
        // on the base model changing it between calls.
        load();
    }

    @Override
    protected void load() {
        params.put("currentPage", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        // The model is passed as the doOnSubscribe consumer, so it receives the request's
        // Disposable when the subscription starts.
        JeqNetworkApi.getService(HouseApi.class)
                .getMyCollectList(params)
                .doOnSubscribe(HouseOtherCollectListModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> listBean) {
                        onApiLoadSuccess(listBean.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        a.b("getHouseList===onFail=====" + msg);
                        // Forwards the code and message unchanged so the base model can report the
                        // failure.
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> list) {
        ArrayList<HouseSecondItemViewModel> dataList = new ArrayList<>();
        HouseSecondItemViewModel viewModel;
        for (HouseNewListBean bean : list) {
            viewModel = new HouseSecondItemViewModel();
            viewModel.baselineId = bean.baselineId;
            viewModel.title = bean.title;

            if (!TextUtils.isEmpty(bean.images)) {
                // Keeps only the first comma entry as the cover image, e.g. "a.jpg,b.jpg" gives
                // "a.jpg". An empty images string leaves the field at its default.
                viewModel.images = bean.images.split(",")[0];
            }

            List<String> subTexts = new ArrayList<String>();
            // Codes 0211 and 0212 collect modelText, space and forwardText in that order, skipping
            // empty ones. A code outside the listed cases adds nothing, so its subText ends up
            // empty.
            switch (bean.typeCode) {
                case "0211":
                    if (!TextUtils.isEmpty(bean.modelText)) {
                        subTexts.add(bean.modelText);
                    }
                    if (!TextUtils.isEmpty(bean.space)) {
                        subTexts.add(bean.space);
                    }
                    if (!TextUtils.isEmpty(bean.forwardText)) {
                        subTexts.add(bean.forwardText);
                    }
                    break;
                case "0212":
                    if (!TextUtils.isEmpty(bean.modelText)) {
                        subTexts.add(bean.modelText);
                    }
                    if (!TextUtils.isEmpty(bean.space)) {
                        subTexts.add(bean.space);
                    }
                    if (!TextUtils.isEmpty(bean.forwardText)) {
                        subTexts.add(bean.forwardText);
                    }
                    break;
                case "0213":
                case "0215":
                    // Example: title "A" with code 0213 becomes "出售 | A", and its subText joins
                    // space and position.
                    viewModel.title = "出售 | " + bean.title;
                    if (!TextUtils.isEmpty(bean.space)) {
                        subTexts.add(bean.space);
                    }
                    if (!TextUtils.isEmpty(bean.position)) {
                        subTexts.add(bean.position);
                    }
                    break;
                case "0214":
                case "0216":
                    // Codes 0214 and 0216 get the "出租 | " prefix instead, with the same space and
                    // position sub text.
                    viewModel.title = "出租 | " + bean.title;
                    if (!TextUtils.isEmpty(bean.space)) {
                        subTexts.add(bean.space);
                    }
                    if (!TextUtils.isEmpty(bean.position)) {
                        subTexts.add(bean.position);
                    }
                    break;
            }
            // Example: modelText "M", an empty space and forwardText "F" give "M | F".
            viewModel.subText = TextUtils.join(" | ", subTexts);

            // The row joins the list before its remaining fields are filled. The later assignments
            // still reach it because the list holds the same object.
            dataList.add(viewModel);

            if (!TextUtils.isEmpty(bean.labels)) {
                String[] strings = bean.labels.split(",");
                // Labels are capped at three here, e.g. "a,b,c,d" becomes {a, b, c}.
                if (strings.length > 3) {
                    viewModel.labelList = new String[] {strings[0], strings[1], strings[2]};
                } else {
                    viewModel.labelList = strings;
                }
            }

            viewModel.price = bean.price;

            viewModel.typeCode = bean.typeCode;
            viewModel.isShowUnitPrice = viewModel.typeCode.equals("0211");
            viewModel.space = bean.space;
            viewModel.urgent = (bean.urgent);
            // The final flag: an empty unitPrice hides it. A unitPrice containing 元 shows it only
            // for 0211. Any other text shows it only for 0211, and only when
            // FormatUtils.isPositiveNumber accepts that text.
            if(TextUtils.isEmpty(bean.unitPrice)){
                viewModel.isShowUnitPrice=false;
            }else if(!TextUtils.isEmpty(bean.unitPrice)&&bean.unitPrice.contains("元")){
                viewModel.isShowUnitPrice=bean.typeCode.equals("0211");
            }else{
                viewModel.isShowUnitPrice=bean.typeCode.equals("0211") && FormatUtils.isPositiveNumber(bean.unitPrice);
            }
            viewModel.unitPrice = FormatUtils.withSquareMetreUnit(bean.unitPrice);
            viewModel.intermediary = bean.intermediary;
            // A failureState of 0 marks the row as invalid. The fragment then blocks its click and
            // flags the host activity.
            viewModel.isFailure=bean.failureState==0;

        }
        // Both the raw server list and the converted rows go to the base model.
        loadSuccess(list, dataList);

    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        // Forwards the failure unchanged to the base model.
        loadFail(code, msg);
    }

}
