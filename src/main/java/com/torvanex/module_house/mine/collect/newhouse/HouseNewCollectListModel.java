/*
 * Fetches, one page at a time, the listings that getMyCollectList returns for type code 0210, and
 * turns each raw record into a list-row view model. refresh and toNextPage both go through load.
 * load writes the page number and page size into the shared params map, sends the request, and
 * passes the server list to onApiLoadSuccess or the error to onApiLoadFailure. Those two methods
 * report to the base model through loadSuccess or loadFail.
 */
package com.torvanex.module_house.mine.collect.newhouse;

import android.graphics.Color;
import android.text.TextUtils;

import c.i.a.a;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.R;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe : 房源列表
 */
public class HouseNewCollectListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseNewListItemViewModel>> {

    /**
     * Request parameters shared by every load. typeCode is fixed once in the constructor, while
     * currentPage and pageSize are overwritten before each request, so no old page value is
     * carried into a new call.
     */
    private HashMap<String, String> params = new HashMap<>();

    public HouseNewCollectListModel() {
        super(true, 1);
        params.put("typeCode","0210");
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
        // Sends whatever pageNumber holds now. This class never increments it, so moving forward
        // depends on the base model changing it between calls.
        load();
    }

        @Override
    protected void load() {
        // Example: right after refresh, with a pageSize of 10 this request would carry
        // currentPage=1, pageSize=10 and typeCode=0210.
        params.put("currentPage", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class)
                .getMyCollectList(params)
                .doOnSubscribe(HouseNewCollectListModel.this)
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
                        onApiLoadFailure(code,msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> list) {
        ArrayList<HouseNewListItemViewModel> dataList = new ArrayList<>();
        HouseNewListItemViewModel viewModel;
        // Builds one row per bean in server order, so dataList has the same size and order as
        // list.
        for (HouseNewListBean bean : list) {
            viewModel = new HouseNewListItemViewModel();
            viewModel.baselineId = bean.baselineId;
            viewModel.buildingName = bean.buildingName;
            if (!TextUtils.isEmpty(bean.images)) {
                // Only the first entry of the comma list is kept as the cover image, e.g.
                // "a.jpg,b.jpg" gives "a.jpg". An empty images string leaves the field at its
                // default.
                viewModel.images = bean.images.split(",")[0];
            }

            if (!TextUtils.isEmpty(bean.region)) {
                viewModel.regionName = AddressRepository.getRegionName(bean.region);
            }
            List<String> subTexts = new ArrayList<String>();
            if (!TextUtils.isEmpty(viewModel.regionName)) {
                subTexts.add(viewModel.regionName);
            }

            if (!TextUtils.isEmpty(bean.spaceText)) {
                subTexts.add("建筑面积" + bean.spaceText + "m²");
            }

            // Example: region name "X" and spaceText "89" give "X | 建筑面积89m²". With neither
            // present, the row shows "暂无".
            if (subTexts.size() > 0)
                viewModel.subText = TextUtils.join(" | ", subTexts);
            else
                viewModel.subText = "暂无";

            if (!TextUtils.isEmpty(bean.labels)) {
                // Every label is kept here; the adapter displays at most the first three.
                viewModel.labelList = bean.labels.split(",");
            }

            // Any sellState other than 1, 2 or 3 leaves sellText, sellColor and sellTextColor at
            // their defaults.
            switch (bean.sellState) {
                case 1:
                    viewModel.sellText = "待售";
                    viewModel.sellColor = R.drawable.house_shape_waitsell_marker_bg;
                    viewModel.sellTextColor = Color.parseColor("#FF10C48F");
                    break;
                case 2:
                    viewModel.sellText = "在售";
                    viewModel.sellColor = R.drawable.house_shape_selling_marker_bg;
                    viewModel.sellTextColor = Color.parseColor("#FFFF4F4E");
                    break;
                case 3:
                    viewModel.sellText = "售罄";
                    viewModel.sellColor = R.drawable.house_shape_sellout_marker_bg;
                    viewModel.sellTextColor = Color.parseColor("#FFFABF00");
                    break;
            }
            if (TextUtils.isEmpty(bean.price)){
                viewModel.price = "暂无";
            } else {
                viewModel.price = bean.price;
            }
            // A failureState of 0 marks the row as invalid. The fragment then blocks navigation
            // for it and flags the host activity.
            viewModel.isFailure=bean.failureState==0;
            viewModel.propertyType=bean.propertyType;
            dataList.add(viewModel);
        }
        // Both the raw server list and the converted rows go to the base model.
        loadSuccess(list, dataList);
    }

    @Override
    public void onApiLoadFailure(int code,String msg) {
        loadFail(code,msg);
    }

}
