/*
 * Loads a rental listing's detail, its recommended listings, its favourite toggle and its share QR
 * code, and hands each result to the screen. Every request runs through RxUtil's scheduler helper,
 * is tied to this ViewModel via doOnSubscribe, and reports back through the houseView or
 * collectListener callbacks, each checked for null first. The detail result is changed before
 * delivery: a floor label is derived and comma-separated config codes are mapped to dictionary
 * entries. loadHouseDetail must succeed before toggleCollect is used, because its success path is
 * what fills the parentId and moduleCode that the favourite request sends.
 */
package com.torvanex.module_house.detailact;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.RentOutHouseConfigBean;
import com.torvanex.module_house.api.HouseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RentOutHouseDetailViewModel extends BaseViewModel {

    /**
     * Receives the confirmed favourite state after a successful toggle; when null the result is
     * dropped.
     */
    public CollectListener collectListener;
    public interface CollectListener {
        void onCollectChanged(boolean isCollected);
    }
    /**
     * Screen that receives detail, recommendation and share results; every use checks it for null
     * first.
     */
    public ShopDetailView houseView;

    /**
     * Publishes the listing owner's user id from each successful detail load.
     */
    public MutableLiveData<String> ownerIdData = new MutableLiveData<>();
    private List<HouseDictBean> houseConfigDicts;

    /**
     * 房源id
     */
    public String parentId;
    /**
     * 房源类型
     */
    public String moduleCode;


    public RentOutHouseDetailViewModel(@NonNull Application application) {
        super(application);
        // The rental config label dictionary is read once here; loadHouseDetail matches each
        // listing's config codes against its dictCode values.
        houseConfigDicts = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentConfLabel);
    }

    /**
     * 收藏/取消收藏
     * @param isCollect 当前是否已收藏
     */
    public void toggleCollect(boolean isCollect) {
        // addCollect is the inverse of the current state: isCollect true sends false (remove),
        // false sends true (add). parentId and moduleCode are only set by a successful
        // loadHouseDetail, so before that they are sent as null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentId",parentId);
        map.put("moduleCode",moduleCode);
        map.put("addCollect",!isCollect);
        JeqNetworkApi.getService(HouseApi.class)
                .addOrDeleteCollect(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if(collectListener!=null){
                            // Reports the new state, the inverse of the one passed in.
                            collectListener.onCollectChanged(!isCollect);
                        }
                    }
                });

    }

    public void shareHouse(final ShareResultRequest request) {
        // The loading indicator is hidden again on both the failure and the success path.
        showLoading();
        JeqNetworkApi.getService(ApiService.class)
                .fetchQrCode(request)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String qrCodeUrl) {
                        hideLoading();
                        if (houseView != null) {
                            // The QR code URL is written into the caller's own request object,
                            // which is then handed back to the screen; with no houseView the
                            // request is left unchanged.
                            request.qrCodeUrl = qrCodeUrl;
                            houseView.showShareResult(request);
                        }
                    }
                });
    }

    public void loadHouseDetail(String baseLineId) {
        requestData();
        JeqNetworkApi.getService(HouseApi.class)
                .getRentDetail(baseLineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseNewListBean>() {
                    @Override
                    public void onSuccess(HouseNewListBean bean) {
                        // These two fields are what later toggleCollect calls send.
                        moduleCode = bean.typeCode;
                        parentId = bean.baselineId;
                        ownerIdData.setValue(bean.userId);
                        try {
                            // Floor label: any floor below 4 is low; otherwise the total is split
                            // at 33% and 66%, truncated. Example totalFloor 18: lowFloor = (int)
                            // 5.94 = 5, midFloor = (int) 11.88 = 11, so floor 5 is low, 10 is mid
                            // and 12 is high.
                            if(TextUtils.isEmpty(bean.currentFloor)){
                                bean.floorStr = "暂无信息";
                            }else{
                                if(Integer.parseInt(bean.currentFloor)<4){
                                    bean.floorStr ="低层/"+bean.totalFloor+"层";
                                }else{
                                    int lowFloor = (int) (Integer.parseInt(bean.totalFloor)* 0.33);
                                    int midFloor = (int) (Integer.parseInt(bean.totalFloor)* 0.66);
                                    if(Integer.parseInt(bean.currentFloor)<=lowFloor){
                                        bean.floorStr ="低层/"+bean.totalFloor+"层";
                                    }else if(Integer.parseInt(bean.currentFloor)<=midFloor){
                                        bean.floorStr ="中层/"+bean.totalFloor+"层";
                                    }else{
                                        bean.floorStr ="高层/"+bean.totalFloor+"层";
                                    }
                                }

                            }
                        }catch (Exception e){
                            // A non-numeric floor value throws during parsing and falls back to
                            // the same placeholder used for an empty floor.
                            bean.floorStr = "暂无信息";
                        }
                        if (!TextUtils.isEmpty(bean.houseConfig)) {
                            // Matches are appended, so entries already on the bean are kept.
                            if (bean.houseConfigBeans == null) {
                                bean.houseConfigBeans = new ArrayList<>();
                            }
                            // Each code is compared with every dictionary entry: a code listed
                            // twice, as in "a,a", adds two entries, and a code with no match adds
                            // nothing.
                            String[] houseType = bean.houseConfig.split(",");
                            for (int i = 0; i < houseType.length; i++) {
                                for (HouseDictBean houseDict : houseConfigDicts) {
                                    if (houseType[i].equals(houseDict.dictCode)) {
                                        bean.houseConfigBeans.add(new RentOutHouseConfigBean(houseDict.dictText, houseDict.image));
                                    }
                                }
                            }
                        }
                        // Load state is marked successful before the view receives the bean.
                        onLoadSuccess();
                        if (houseView != null) {
                            houseView.onDetailLoaded(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        onLoadError(code, msg);
                        if (houseView != null) {
                            houseView.onDetailError(code, msg);
                        }
                    }
                });
    }

    public void loadRecommendList(String modeCode,String baseLineId,String regionCode,String workRegion) {
        // Always asks for the first page of 10 recommendations; a failure gets only
        // DefaultObserver's default handling and no view callback.
        JeqNetworkApi.getService(HouseApi.class)
                .getRecommendList(1, 10,modeCode,baseLineId,regionCode,workRegion)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        buildRecommendItems(data.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }

    /**
     * Converts listing beans into recommendation list items and passes the whole list to the view
     * in one call.
     */
    public void buildRecommendItems(List<HouseNewListBean> rows) {
        List<HouseSecondItemViewModel> items = new ArrayList<>();
        for (HouseNewListBean data : rows) {
            HouseSecondItemViewModel item = new HouseSecondItemViewModel();
            item.baselineId = data.baselineId;
            item.title = data.title;
            if (!TextUtils.isEmpty(data.images)) {
                // Only the first comma-separated image is used as the thumbnail.
                item.images = data.images.split(",")[0];
            }
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(data.modelText)) {
                list.add(data.modelText);
            }
            if (!TextUtils.isEmpty(data.space)) {
                list.add(data.space);
            }
            if (!TextUtils.isEmpty(data.forwardText)) {
                list.add(data.forwardText);
            }
            // Only non-empty parts are joined: modelText "A", space "B" and an empty forwardText
            // give "A | B"; all empty gives an empty string.
            item.subText = TextUtils.join(" | ", list);
            // Added before its remaining fields are set; the list holds the same object, so the
            // later assignments still show.
            items.add(item);
            if (!TextUtils.isEmpty(data.labels)) {
                item.labelList = data.labels.split(",");
            }
            item.typeCode = data.typeCode;
            item.price = data.price;
            item.space = data.space;
            item.urgent = data.urgent;
            item.intermediary = data.intermediary;

        }
        if (houseView != null) {
            houseView.showItems(items);
        }
    }

}
