/*
 * Loads pages of 20 selectable houses for one baseline id and type code, using the cached request
 * region, then rewrites each item for display before handing the page to the base model. load
 * issues the request, and its observer routes the list to onApiLoadSuccess or the error to
 * onApiLoadFailure, which end in loadSuccess or loadFail. refresh resets pageNumber to 1 before
 * loading. toNextPage loads with pageNumber as it currently stands and does not change it here.
 */
package com.torvanex.module_house.usepack.selecthouse.model;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;

import java.util.ArrayList;
import java.util.List;

//  房管家选择房源列表数据
public class HouseUseSelectHouseModel extends MvvmBaseModel<List<HouseUseSelectHouseBean>, ArrayList<HouseUseSelectHouseBean>> {

    private String baselineId;
    private String typeCode;

    public HouseUseSelectHouseModel(String baselineId, String typeCode) {
        super(true, 1);
        this.baselineId = baselineId;
        this.typeCode = typeCode;
    }

    /**
     * 判断是否同一个城市/镇   如果是镇  取前四位判断一下
     */
    private boolean isSameRegion(String dataRegion) {
        //取前四位判断一下
        if (LocationCache.isNonSiteRegion(LocationCache.getRequestAdCode())) {
            // On this branch both codes must have at least four characters, or substring throws.
            // For example, item 330106 and request 330110 share 3301 and count as the same region.
            String itemAreaId = dataRegion.substring(0, 4);
            String selectedAreaId = LocationCache.getRequestAdCode().substring(0, 4);
            if (itemAreaId.equals(selectedAreaId)) {
                return true;
            }
        } else {
            // Otherwise only an exact match of the full code counts.
            if (dataRegion.equals(LocationCache.getRequestAdCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onApiLoadSuccess(List<HouseUseSelectHouseBean> data) {
        ArrayList<HouseUseSelectHouseBean> listAfterAnalize = new ArrayList<>();

        // Items are updated in place, so the data and listAfterAnalize passed to loadSuccess hold
        // the same objects.
        for (HouseUseSelectHouseBean item : data) {
            //选房地址是否同地区
            item.isShowSelect = isSameRegion(item.region);
            //获取图片第一张
            if (!TextUtils.isEmpty(item.images)) {
                // Keeps only the first entry of a comma-separated image list, so "a.jpg,b.jpg"
                // becomes "a.jpg".
                item.images = item.images.split(",")[0];
            }
            // typeCode must be non-null here. For 0211 and 0212 the subtitle is layout, area and
            // orientation, while other types get area and region name. Empty parts are skipped:
            // modelText "3室2厅", space "98㎡" and an empty forwardText give "3室2厅|98㎡", and all
            // parts empty give an empty string.
            if (item.typeCode.equals("0211") || item.typeCode.equals("0212")) {
                List<String> userInfoList = new ArrayList<>();
                //户型
                if (!TextUtils.isEmpty(item.modelText)) {
                    userInfoList.add(item.modelText);
                }
                //面积
                if (!TextUtils.isEmpty(item.space)) {
                    userInfoList.add(item.space);
                }
                //朝向
                if (!TextUtils.isEmpty(item.forwardText)) {
                    userInfoList.add(item.forwardText);
                }
                //拼接
                item.subText = TextUtils.join("|", userInfoList);
            } else {
                List<String> userInfoList = new ArrayList<>();
                //面积
                if (!TextUtils.isEmpty(item.space)) {
                    userInfoList.add(item.space);
                }
                //地址
                if (!TextUtils.isEmpty(item.region)) {
                    // The region is shown by the name AddressRepository returns for the code, not
                    // by the raw code.
                    userInfoList.add(AddressRepository.getRegionName(item.region));
                }
                //拼接
                item.subText = TextUtils.join("|", userInfoList);
            }
            listAfterAnalize.add(item);
        }
        loadSuccess(data, listAfterAnalize);
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }

    @Override
    protected void load() {
        // Page size is fixed at "20", and pageNumber is sent as text along with the cached request
        // region.
        JeqNetworkApi.getService(HouseApi.class).getChooseHouseList(String.valueOf(pageNumber), "20", typeCode, LocationCache.getRequestAdCode(),baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.<JeqListBean<HouseUseSelectHouseBean>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseUseSelectHouseBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseUseSelectHouseBean> dataShare) {
                        onApiLoadSuccess(dataShare.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void refresh() {
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }
}
