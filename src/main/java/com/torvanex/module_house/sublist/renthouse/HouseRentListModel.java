/*
 * Fetches one page of rental listings using the map it was given and converts each result into the
 * item model the list adapter shows. setQueryParams keeps the caller's map and restarts at page 1.
 * load writes currentPage and pageSize into that same map before the request, and results or
 * failures go back through loadSuccess or loadFail.
 */
package com.torvanex.module_house.sublist.renthouse;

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

public class HouseRentListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {

    /**
     * Holds the caller's map itself, not a copy; setQueryParams must supply it before load runs,
     * because load writes into it.
     */
    private HashMap<String, String> queryParams;

    public HouseRentListModel() {
        super(true, 1);
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> data) {
        //解析数据源，分别提取在viewModel需要用到的数据
        ArrayList<HouseSecondItemViewModel> viewModels = new ArrayList<>();
        for (HouseNewListBean bean : data) {
            HouseSecondItemViewModel viewModel = new HouseSecondItemViewModel();
            viewModel.baselineId = bean.baselineId;
            viewModel.title = bean.title;
            if (!TextUtils.isEmpty(bean.images)) {
                // Only the first of the comma-separated images is kept, so "a.jpg,b.jpg" gives
                // "a.jpg"; an empty field leaves images unset.
                viewModel.images = bean.images.split(",")[0];
            }
            // Empty parts are skipped so no blank separators appear: modelText "2室1厅", an empty
            // space and forwardText "南" give "2室1厅 | 南".
            List<String> subTextList = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.modelText)) {
                subTextList.add(bean.modelText);
            }
            if (!TextUtils.isEmpty(bean.space)) {
                subTextList.add(bean.space);
            }
            if (!TextUtils.isEmpty(bean.forwardText)) {
                subTextList.add(bean.forwardText);
            }

            viewModel.subText = TextUtils.join(" | ", subTextList);
            if (!TextUtils.isEmpty(bean.labels)) {
                String[] labels = bean.labels.split(",");
                // At most three labels are kept, so "a,b,c,d" keeps a, b and c.
                if (labels.length > 3) {
                    viewModel.labelList = new String[]{labels[0], labels[1], labels[2]};
                } else {
                    viewModel.labelList = labels;
                }
            }
            viewModel.price = bean.price;
            viewModel.space = bean.space;
            viewModel.urgent = bean.urgent;
            viewModel.intermediary = bean.intermediary;
            viewModel.typeCode = bean.typeCode;
            viewModels.add(viewModel);
        }
        // Both the raw beans and the mapped items go to the base class.
        loadSuccess(data, viewModels);
    }

    public void setQueryParams(HashMap<String, String> queryParams) {
        this.queryParams = queryParams;
        refresh();
    }

    @Override
    protected void load() {
        // The paging keys go into the caller's map, so they also appear in the activity's
        // queryParams.
        queryParams.put("currentPage", String.valueOf(pageNumber));
        queryParams.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class).getHouseList(queryParams).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // The base observer's failure handling runs first, then the failure is
                        // passed to loadFail.
                        super.onFail(errorCode, errorMsg);
                        onApiLoadFailure(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMsg) {
        loadFail(errorCode, errorMsg);
    }

    /**
     * refresh is the only method in this class that sets pageNumber.
     */
    @Override
    public void refresh() {
        pageNumber = 1;
        load();
    }

    /**
     * Requests whatever pageNumber currently holds; this class doesn't change it here.
     */
    @Override
    public void toNextPage() {
        load();
    }
}
