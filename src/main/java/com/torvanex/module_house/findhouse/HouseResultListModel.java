/*
 * Loads pages of find-house results through getHelpList and maps each HouseNewListBean to a
 * HouseSecondItemViewModel for the list. setParams stores the query map and refreshes. load adds
 * paging fields to that map, so setParams must run before refresh or toNextPage. A successful page
 * goes to loadSuccess and the response's resultType goes to resultListener. A failure goes to
 * loadFail.
 */
package com.torvanex.module_house.findhouse;

import com.torvanex.library_base.util.FormatUtils;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.FindHouseResultListBean;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *找房结果列表的数据 Model
 */
public class HouseResultListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {
    /**
     * This map is mutated on every load with currentPage and pageSize.
     */
    private HashMap<String, String> params;
    /**
     * Optional. It receives resultType after each successful page.
     */
    public ResultTypeListener resultListener;

    public HouseResultListModel() {
        super(true, 1);
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> beanList) {
        ArrayList<HouseSecondItemViewModel> viewModelList = new ArrayList<>();
        for (HouseNewListBean bean : beanList) {
            HouseSecondItemViewModel viewModel = new HouseSecondItemViewModel();
            viewModel.baselineId = bean.baselineId;
            //标题
            viewModel.title = bean.title;
            //描述语
            List<String> subTextList = new ArrayList<>();
            //图片，取第一张
            if (!TextUtils.isEmpty(bean.images)) {
                // Only the first comma-separated image is kept, e.g. "a.jpg,b.jpg" gives "a.jpg".
                viewModel.images = bean.images.split(",")[0];
            }
            //户型
            if (!TextUtils.isEmpty(bean.modelText)) {
                subTextList.add(bean.modelText);
            }
            if (!TextUtils.isEmpty(bean.space)) {
                subTextList.add(bean.space);
            }
            //朝向
            if (!TextUtils.isEmpty(bean.forwardText)) {
                subTextList.add(bean.forwardText);
            }
            // Only non-empty parts are joined, e.g. "A", an empty space and "South" give "A |
            // South".
            viewModel.subText = TextUtils.join(" | ", subTextList);

            // The item is added before its labels and price are set. Those later assignments still
            // show because the list holds the same object.
            viewModelList.add(viewModel);
            //标签信息处理，最多显示3个标签
            String[] labels;
            if (!TextUtils.isEmpty(bean.labels)) {
                labels = bean.labels.split(",");
                // Keeps at most three labels, e.g. "a,b,c,d" yields a, b and c.
                if (bean.labels.split(",").length > 3) {
                    viewModel.labelList = new String[]{labels[0], labels[1], labels[2]};
                } else {
                    viewModel.labelList = labels;
                }
            }
            // Unit price shows only for type "0211" with a positive numeric value that is not "-1"
            // and contains no 元. For example, "12000" on 0211 shows "12000元/m²", while the same
            // value on 0212 is hidden.
            if (TextUtils.isEmpty(bean.unitPrice)) {
                viewModel.isShowUnitPrice = false;
            } else {

                if(TextUtils.equals("-1",bean.unitPrice)||bean.unitPrice.contains("元")){
                    viewModel.isShowUnitPrice = false;
                }else {
                    if(TextUtils.equals("0211",bean.typeCode) && FormatUtils.isPositiveNumber(bean.unitPrice)){
                        viewModel.isShowUnitPrice = true;
                    }else{
                        viewModel.isShowUnitPrice =false;
                    }

                    // The suffixed text is set whenever the raw value passes the -1 and 元 checks,
                    // even when it is hidden.
                    viewModel.unitPrice = bean.unitPrice + "元/m²";
                }

            }

            //类型
            viewModel.typeCode = bean.typeCode;

            //价格
            viewModel.price = bean.price;
            //面积
            viewModel.space = bean.space;
            //紧急
            viewModel.urgent = bean.urgent;
            //是否为中介
            viewModel.intermediary = bean.intermediary;
        }

        // loadSuccess receives the raw beans together with their mapped items.
        loadSuccess(beanList, viewModelList);
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }

    @Override
    public void refresh() {
        // Refresh always restarts at page 1.
        pageNumber = 1;
        load();
    }

    /**
     * Replaces the query map and immediately loads page 1.
     */
    public void setParams(HashMap<String, String> params) {
        this.params = params;
        refresh();
    }

    @Override
    protected void load() {
        // The paging fields overwrite their values from the previous call in the shared map.
        params.put("currentPage", String.valueOf(pageNumber) );
        params.put("pageSize",String.valueOf(pageSize));

        JeqNetworkApi.getService(HouseApi.class)
                .getHelpList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<FindHouseResultListBean>() {
                    @Override
                    public void onSuccess(FindHouseResultListBean beanList) {
                        // The items are mapped first and resultType is reported after them.
                        List<HouseNewListBean> list=beanList.list;
                        onApiLoadSuccess(list);

                        //结果类型回调给监听者
                        if(resultListener!=null){
                            resultListener.onResultType(beanList.resultType);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        onApiLoadFailure(code, msg);
                    }
                });

    }

    /**
     * pageNumber is not changed here, so load sends whatever value it currently holds.
     */
    @Override
    public void toNextPage() {
        load();
    }


}
