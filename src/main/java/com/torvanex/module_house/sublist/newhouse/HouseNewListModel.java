/*
 * Requests one page of new developments using the shared filter map and turns each response bean
 * into a row model. setParamsAndRefresh stores the caller's map, refresh goes back to page one,
 * and load adds the paging keys and subscribes. On success, data goes through onApiLoadSuccess to
 * loadSuccess; on failure, through onApiLoadFailure to loadFail, both defined in the base model.
 */
package com.torvanex.module_house.sublist.newhouse;

import android.graphics.Color;
import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.R;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新楼盘获取
 */
public class HouseNewListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseNewListItemViewModel>> {

    /**
     * The caller's own map, not a copy; setParamsAndRefresh must set it before load or toNextPage
     * runs.
     */
    private HashMap<String, String> queryParams;

    public HouseNewListModel() {
        super(true, 1);
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> result) {
        ArrayList<HouseNewListItemViewModel> viewModeList = new ArrayList<>();
        for(HouseNewListBean bean : result) {
            HouseNewListItemViewModel itemViewModel = new HouseNewListItemViewModel();
            // buildingId becomes baselineId, the key that openDetail sends to the detail screen.
            itemViewModel.baselineId = bean.buildingId;
            itemViewModel.buildingName = bean.buildingName;
            if(!TextUtils.isEmpty(bean.images))
                itemViewModel.images = bean.images.split(",")[0];
            if(!TextUtils.isEmpty(bean.region))
                itemViewModel.regionName = AddressRepository.getRegionName(bean.region);

            List<String> subText = new ArrayList<>();
            if(!TextUtils.isEmpty(itemViewModel.regionName)) {
                subText.add(itemViewModel.regionName);
            }

            if(!TextUtils.isEmpty(bean.spaceText)) {
                subText.add("建筑面积" + bean.spaceText + "m²");
            }
            // Joined with " | ": region "X" and spaceText "120" give "X | 建筑面积120m²", one part
            // alone has no separator, and no parts give an empty string.
            itemViewModel.subText = TextUtils.join( " | ", subText);
            // Added before the remaining fields are set; later writes still show up because the
            // list holds the same object.
            viewModeList.add(itemViewModel);

            if(!TextUtils.isEmpty(bean.labels)) {
                String[] labels = bean.labels.split(",");
                // Capped at three here, and the adapter caps it again.
                if(labels.length > 3) {
                    itemViewModel.labelList = new String[] {labels[0], labels[1], labels[2]};
                } else {
                    itemViewModel.labelList = labels;
                }
            }
            // States 1 to 3 set the text, the marker drawable and the text color; any other value
            // leaves sellText null and both colors 0.
            switch (bean.sellState) {
                case 1:
                    itemViewModel.sellText = "待售";
                    itemViewModel.sellColor = R.drawable.house_shape_waitsell_marker_bg;
                    itemViewModel.sellTextColor = Color.parseColor("#FF10C48F");

                    break;
                case 2:
                    itemViewModel.sellText = "在售";
                    itemViewModel.sellColor = R.drawable.house_shape_selling_marker_bg;
                    itemViewModel.sellTextColor = Color.parseColor("#FFFF4F4E");

                    break;
                case 3:
                    itemViewModel.sellText = "售罄";
                    itemViewModel.sellColor = R.drawable.house_shape_sellout_marker_bg;
                    itemViewModel.sellTextColor = Color.parseColor("#FFFABF00");
                    break;
            }

            if(TextUtils.isEmpty(bean.price)) {
                itemViewModel.price = "暂无";
            } else {
                itemViewModel.price = bean.price;
            }

            itemViewModel.propertyType = bean.propertyType;
        }
        // Hands both the raw beans and the converted rows to the base class.
        loadSuccess(result, viewModeList);
    }

    public void setParamsAndRefresh(HashMap<String, String> queryParams) {
        this.queryParams = queryParams;
        refresh();
    }

    @Override
    protected void load() {
        // Written into the shared map, so afterwards the activity's map also holds the current
        // paging keys.
        queryParams.put("currentPage", String.valueOf(pageNumber));
        queryParams.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class)
                .getBuildingMsgList(queryParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {

                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> tResponse) {
                        onApiLoadSuccess(tResponse.list);
                    }

                    @Override
                    public void onFail(int code, String mesg) {
                        super.onFail(code, mesg);
                        onApiLoadFailure(code, mesg);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }

    @Override
    public void refresh() {
        // Nothing else in this class changes pageNumber; toNextPage loads with whatever value it
        // currently holds.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }
}
