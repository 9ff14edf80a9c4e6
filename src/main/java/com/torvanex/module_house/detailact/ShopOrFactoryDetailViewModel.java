/*
 * Backs the shop and factory detail screens. loadDetail fetches one listing, stores its type code,
 * baseline id and user id, and then hands it to detailView, so toggleCollect can send those ids
 * afterwards. loadShopList fetches one page of recommendations, which buildItems turns into card
 * view models for detailView. updateLabels picks the captions and section texts from the type
 * code. Results reach the screen only through detailView, favoriteListener and the LiveData
 * fields, and a null listener or view means the result is dropped.
 */
package com.torvanex.module_house.detailact;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.network.ApiService;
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
 * 厂房/商铺详情页，用同一个viewModel
 */
public class ShopOrFactoryDetailViewModel extends BaseViewModel {

    public String typeCode;//厂房、商铺类型code 0213销售商铺,0214出租商铺,0215销售厂房,0216出租厂房,0219生意转让
    /**
     * LiveData so the screen can observe it; loadDetail sets it from each loaded detail.
     */
    public MutableLiveData<String> userId = new MutableLiveData<>();
    /**
     * Filled from the detail response rather than from the id passed to loadDetail, and sent as
     * parentId when collecting.
     */
    public String baselineId;
    /**
     * Each use checks it for null, so results that arrive with no view attached are dropped.
     */
    public ShopDetailView detailView;
    public FavoriteListener favoriteListener;
    /**
     * Plain fields written synchronously by updateLabels, unlike the two LiveData texts, so read
     * them after that call.
     */
    public String typeLabel;
    public String positionLabel;
    public MutableLiveData<String> recommendText = new MutableLiveData<>();
    public MutableLiveData<String> moreInfoText = new MutableLiveData<>();

    /**
     * Receives the new collected state only after the server accepts the change; a failure only
     * shows a toast.
     */
    public interface FavoriteListener {
        void onFavoriteChanged(boolean collected);
    }
    public ShopOrFactoryDetailViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Takes the current state and asks for the opposite: with collected true the request carries
     * addCollect false, and on success the listener gets false. The ids come from the last
     * loadDetail, so before a detail has loaded both are sent as null.
     */
    public void toggleCollect(boolean collected) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentId", baselineId);
        map.put("moduleCode", typeCode);
        map.put("addCollect", !collected);
        JeqNetworkApi.getService(HouseApi.class)
                .addOrDeleteCollect(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String ignored) {
                        if (favoriteListener != null) favoriteListener.onFavoriteChanged(!collected);
                    }
                });
    }

    /**
     * 根据类型设置标签文字
     * 厂房、商铺类型code 0213销售商铺,0214出租商铺,0215销售厂房,0216出租厂房,0219生意转让
     */
    public void updateLabels(String code) {

        // A null code throws NullPointerException, because a String switch cannot take null; an
        // unknown code leaves every label and text as it was.
        switch (code) {
            case "0215"://厂房出售
                // Factory codes get the plain captions, while the shop and transfer codes below
                // get the shop-prefixed ones.
                typeLabel = "类型  ";
                positionLabel = "位置  ";
                // postValue hands the value to the main thread later, so observers see it after
                // this method returns.
                recommendText.postValue("厂房出售推荐");
                moreInfoText.postValue("更多厂房信息");
                break;
            case "0216"://厂房出租
                typeLabel = "类型  ";
                positionLabel = "位置  ";
                recommendText.postValue("厂房出租推荐");
                moreInfoText.postValue("更多厂房信息");
                break;
            case "0214"://商铺出租
                typeLabel = "商铺类型  ";
                positionLabel = "商铺位置  ";
                recommendText.postValue("商铺出租推荐");
                moreInfoText.postValue("更多商铺信息");
                break;
            case "0213"://商铺出售
                typeLabel = "商铺类型  ";
                positionLabel = "商铺位置  ";
                recommendText.postValue("商铺出售推荐");
                moreInfoText.postValue("更多商铺信息");
                break;
            case "0219"://生意转让
                typeLabel = "商铺类型  ";
                positionLabel = "商铺位置  ";
                recommendText.postValue("生意转让推荐");
                moreInfoText.postValue("更多商铺信息");
                break;
            default:
                break;
        }
    }

    public void share(ShareResultRequest request) {

        // Both the fail and the success handler hide it again.
        showLoading();
        JeqNetworkApi.getService(ApiService.class)
                .fetchQrCode(request)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String url) {
                        hideLoading();
                        // The URL is written into the caller's own request object, and only when a
                        // view is attached; otherwise it is discarded.
                        if (detailView != null) {
                            request.qrCodeUrl = url;
                            detailView.showShareResult(request);
                        }
                    }
                });
    }

    public void loadDetail(String baseLineId) {
        // Called before subscribing, so one of the handlers can later follow it with onLoadSuccess
        // or onLoadError.
        requestData();
        JeqNetworkApi.getService(HouseApi.class)
                .getBusinessDetail(baseLineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseNewListBean>() {
                    @Override
                    public void onSuccess(HouseNewListBean data) {
                        onLoadSuccess();
                        // Stored before the view is told, so code reacting to onDetailLoaded can
                        // already collect or read userId.
                        typeCode = data.typeCode;
                        baselineId = data.baselineId;
                        // setValue, unlike the postValue calls in updateLabels, notifies observers
                        // at once and must run on the main thread.
                        userId.setValue(data.userId);
                        if (detailView != null) {
                            detailView.onDetailLoaded(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Errors go to onLoadError and the view instead of super.onFail, unlike
                        // the other requests here.
                        onLoadError(errorCode, msg);
                        if (detailView != null) {
                            detailView.onDetailError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Asks only for page 1 with 10 items; on failure the list is left unchanged.
     */
    public void loadShopList(String typeCode, String parentId, String region, String workRegion) {
        JeqNetworkApi.getService(HouseApi.class)
                .getRecommendList(1, 10, typeCode, parentId,region, workRegion)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        buildItems(data.list);
                    }
                });
    }

    /**
     * Maps each listing to a card view model and passes the whole list to detailView; an empty
     * input still reaches showItems as an empty list.
     */
    public void buildItems(List<HouseNewListBean> items) {
        ArrayList<HouseSecondItemViewModel> itemViewModels = new ArrayList<>();
        for (HouseNewListBean bean : items) {
            HouseSecondItemViewModel itemViewModel = new HouseSecondItemViewModel();
            itemViewModel.baselineId = bean.baselineId;
            itemViewModel.title = bean.title;
            // Only the first comma-separated image entry is kept; with no images the field keeps
            // its default.
            if(!TextUtils.isEmpty(bean.images)) itemViewModel.images = bean.images.split(",")[0];
            List<String> contentItems = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.space)) contentItems.add(bean.space);
            //厂房商铺 位置标签是position 面积标签是space
            if (!TextUtils.isEmpty(bean.position)) contentItems.add(bean.position);
            // Joins the non-empty parts: space "120" and position "East" give "120 | East", either
            // one alone gives just that part, and neither gives an empty string.
            itemViewModel.subText = TextUtils.join(" | ", contentItems);
            // Added before the remaining fields are set, which works because the list holds the
            // same object.
            itemViewModels.add(itemViewModel);
            if (!TextUtils.isEmpty(bean.labels)) itemViewModel.labelList = bean.labels.split(",");
            itemViewModel.typeCode = bean.typeCode;
            itemViewModel.price = bean.price;
            itemViewModel.space = bean.space;
            itemViewModel.urgent = bean.urgent;
            itemViewModel.intermediary = bean.intermediary;
        }
        if (detailView != null) {
            detailView.showItems(itemViewModels);
        }
    }

}
