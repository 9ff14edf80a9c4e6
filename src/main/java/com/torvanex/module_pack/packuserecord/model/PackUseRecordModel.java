/*
 * Loads one page of usage records for a type code from `PackService` and converts each bean into a
 * row view model with ready-made display strings. `refresh` sets `pageNumber` back to 1 before
 * loading, while `toNextPage` loads with whatever `pageNumber` already holds. Successful results
 * go through `onApiLoadSuccess` to `loadSuccess`, and failures go through `onApiLoadFailure` to
 * `loadFail`.
 */
package com.torvanex.module_pack.packuserecord.model;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.helper.CategoryNames;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackUseRecordBean;
import com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用记录
 */

public class PackUseRecordModel extends MvvmBaseModel<List<PackUseRecordBean>, ArrayList<PackUseRecordItemViewModel>> {


    private String typeCode = "";

    public PackUseRecordModel(String typeCode) {
        super(true, 1);
        this.typeCode = typeCode;
    }

    @Override
    public void refresh() {
        pageNumber = 1;
        load();
    }

    @Override
    protected void load() {
        // The page number and page size are sent as strings, together with the type code given to
        // the constructor.
        JeqNetworkApi.getService(PackService.class)
                .getUseRecordList(pageNumber + "",pageSize + "",typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<PackUseRecordBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<PackUseRecordBean> data) {
                        PackUseRecordModel.this.onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The default failure handling runs first, and then the error is passed on
                        // to `loadFail`.
                        super.onFail(code, msg);
                        PackUseRecordModel.this.onApiLoadFailure(code, msg);
                    }
                });
    }


    @Override
    public void toNextPage() {
        load();
    }


    @Override
    public void onApiLoadSuccess(List<PackUseRecordBean> data) {
        ArrayList<PackUseRecordItemViewModel> viewModelList = new ArrayList<>();
        for (PackUseRecordBean bean : data) {
            PackUseRecordItemViewModel itemViewModel = new PackUseRecordItemViewModel();
            itemViewModel.typeCode = bean.typeCode;
            itemViewModel.baselineId = bean.baselineId;
            itemViewModel.equityCode = bean.equityCode;
            // A missing `equityLeft` is written back onto the bean as "0", so the `equals("0")`
            // checks below treat it as ended.
            if(bean.equityLeft == null){
                bean.equityLeft = "0";
            }
            // Counting equities build the title as name, then `useCount`, then "次". For example,
            // name "A" with `useCount` "3" gives "A3次", and `allCount` "3" is the part the adapter
            // highlights.
            if (itemViewModel.equityCode.equals("refreshPost")) {
                itemViewModel.equityTitle = bean.equityCodeName + bean.useCount + "次";
                itemViewModel.allCount = bean.useCount;
            } else if (bean.equityCode.equals("urgentCard") || bean.equityCode.equals("superUrgentCard")) {
                // For urgent cards, the unit depends on the type code: "小时" when it starts with
                // "03", otherwise "天". For example, type code "0301" with `useCount` "2" ends the
                // title in "2小时".
                if (bean.typeCode.startsWith("03")) {
                    itemViewModel.equityTitle = bean.equityCodeName + bean.useCount + "小时";
                } else {
                    itemViewModel.equityTitle = bean.equityCodeName + bean.useCount + "天";
                }
                itemViewModel.allCount = bean.useCount;
                // When `equityLeft` is "0", the subtitle says the card has ended and
                // `surplusCount` is "", so the adapter shows it in the plain colour. Otherwise a
                // left value of "5" gives "（剩余5天）" outside "03" type codes, and "5" is
                // highlighted.
                if (bean.equityLeft.equals("0")) {
                    itemViewModel.equitySubTitle = "（已结束）";
                    itemViewModel.surplusCount = "";
                } else {
                    if (bean.typeCode.startsWith("03")) {
                        itemViewModel.equitySubTitle = "（剩余" + bean.equityLeft + "小时）";
                    } else {
                        itemViewModel.equitySubTitle = "（剩余" + bean.equityLeft + "天）";
                    }
                    itemViewModel.surplusCount = bean.equityLeft;
                }
            } else if (bean.equityCode.equals("releasePost")) {
                itemViewModel.equityTitle = bean.equityCodeName + bean.useCount + "次";
                itemViewModel.allCount = bean.useCount;
            } else if (bean.equityCode.equals("refreshPostAuto")) {
                itemViewModel.equityTitle = bean.equityCodeName + bean.useCount + "次";
                itemViewModel.allCount = bean.useCount;
                if (bean.equityLeft.equals("0")) {
                    itemViewModel.equitySubTitle = "（已结束）";
                    itemViewModel.surplusCount = "";
                } else {
                    itemViewModel.equitySubTitle = "（剩余" + bean.equityLeft + "次）";
                    itemViewModel.surplusCount = bean.equityLeft;
                }
            } else {
                itemViewModel.equityTitle = bean.equityCodeName + bean.useCount + "次";
                itemViewModel.allCount = bean.useCount;
            }
            // The category name is looked up from the type code, but any code starting with "01"
            // is overridden with a fixed name.
            itemViewModel.typeName = CategoryNames.getCategoryName(bean.typeCode);
            if (bean.typeCode.startsWith("01")) {
                itemViewModel.typeName = "求职招聘";
            }
            itemViewModel.title = bean.content;
            itemViewModel.useTime = bean.createTime;
            viewModelList.add(itemViewModel);
        }
        // The converted rows go out as the second argument, with a new empty list as the first.
        loadSuccess(new ArrayList<>(),viewModelList);
    }

    @Override
    public void onApiLoadFailure(int errorCode, String msg) {
        loadFail(errorCode,msg);
    }
}
