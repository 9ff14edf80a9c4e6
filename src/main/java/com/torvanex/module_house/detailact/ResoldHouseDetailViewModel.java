/*
 * Loads one house listing's detail, toggles its collected state, asks the server for a share QR
 * code, and turns a recommended-listing response into list rows. Results go to the ShopDetailView
 * in view and the CollectListener in collectListener; both may be null and are checked before each
 * use. A successful loadDetail stores moduleCode and parentId, and toggleCollect later sends these
 * as the keys of the listing to add or remove. Until a detail has loaded, both keys are still
 * null. The publisher's user id is published through userIdData.
 */
package com.torvanex.module_house.detailact;

import com.torvanex.library_base.util.FormatUtils;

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

public class ResoldHouseDetailViewModel extends BaseViewModel {
    /**
     * Receives the detail, the detail error, the share result and the recommendation rows; it is
     * null-checked at every callback, so results that arrive while it is unset are dropped.
     */
    public ShopDetailView view;
    public CollectListener collectListener;
    /**
     * Set from the detail's typeCode on load and sent as "moduleCode" by toggleCollect.
     */
    public String moduleCode;
    /**
     * Set from the detail's baselineId on load and sent as "parentId" by toggleCollect.
     */
    public String parentId;

    public ResoldHouseDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the publisher's user id from the last loaded detail.
     */
    public MutableLiveData<String> userIdData = new MutableLiveData<>();

    /**
     * 点击收藏
     */
    public void toggleCollect(boolean isCollect) {
        // addCollect is the opposite of the current state: isCollect true sends addCollect false,
        // which asks the server to remove the collection.
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);
        map.put("moduleCode", moduleCode);
        map.put("addCollect", !isCollect);
        JeqNetworkApi.getService(HouseApi.class).addOrDeleteCollect(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, @NonNull String error) {
                        super.onFail(code, error);
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The listener only hears the new state, !isCollect, after the server
                        // succeeds; on failure a toast shows the error and no state change is
                        // reported.
                        if (collectListener != null) {
                            collectListener.onCollectChanged(!isCollect);
                        }
                    }
                });
    }

    public interface CollectListener {
        void onCollectChanged(boolean isCollect);
    }

    public void share(ShareResultRequest shareResultRequest) {
        // Loading is shown before the request and hidden on both the failure and success paths.
        showLoading();
        JeqNetworkApi.getService(ApiService.class).fetchQrCode(shareResultRequest)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, @NonNull String error) {
                        super.onFail(code, error);
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(String qrCodeUrl) {
                        hideLoading();
                        if (view != null) {
                            // The caller's request object is changed in place: the returned URL is
                            // stored on it, and that same object is handed to the view.
                            shareResultRequest.qrCodeUrl = qrCodeUrl;
                            view.showShareResult(shareResultRequest);
                        }
                    }
                });
    }

    public void loadDetail(String baselineId) {
        // requestData, and later onLoadSuccess or onLoadError, are the base class's hooks around
        // this request; the view is told only after the hook runs.
        requestData();
        JeqNetworkApi.getService(HouseApi.class).getSellDetail(baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseNewListBean>() {
                    @Override
                    public void onSuccess(HouseNewListBean o) {
                        onLoadSuccess();
                        // These two fields are what toggleCollect sends, so collecting only
                        // targets this listing after this point.
                        moduleCode = o.typeCode;
                        parentId = o.baselineId;
                        userIdData.setValue(o.userId);
                        if (view != null) {
                            view.onDetailLoaded(o);
                        }
                    }

                    @Override
                    public void onFail(int fail_code, @NonNull String error) {
                        // The call is qualified with the outer class so it resolves to the view
                        // model's method.
                        ResoldHouseDetailViewModel.this.onLoadError(fail_code, error);
                        if (view != null) {
                            view.onDetailError(fail_code, error);
                        }
                    }
                });
    }

    public void loadRecommend(String typeCode, String excludeId, String excludeRegion, String excludeWorkRegion) {
        HouseApi houseApi = JeqNetworkApi.getService(HouseApi.class);
        // Asks for page 1 with 10 entries, passing typeCode and the three exclude values through
        // unchanged.
        houseApi.getRecommendList(1, 10,
                typeCode, excludeId, excludeRegion, excludeWorkRegion).doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> o) {
                        bindRecommendList(o.list);
                    }

                    @Override
                    public void onFail(int fail_code, @NonNull String error) {
                        // Failure only runs the default observer handling; the view gets no
                        // callback, so the recommendation area keeps its current state.
                        super.onFail(fail_code, error);
                    }
                });
    }

    /**
     * Maps each bean to a list row and hands all rows to the view; list must not be null, and an
     * empty list produces an empty row list.
     */
    public void bindRecommendList(List<HouseNewListBean> list) {
        ArrayList<HouseSecondItemViewModel> items = new ArrayList<>();
        for (HouseNewListBean bean : list) {
            HouseSecondItemViewModel item = new HouseSecondItemViewModel();
            item.baselineId = bean.baselineId;
            item.title = bean.title;
            if (!TextUtils.isEmpty(bean.images)) {
                // Only the first comma-separated image is kept; for example "a.jpg,b.jpg" becomes
                // "a.jpg". An empty value leaves the row's images unset.
                item.images = bean.images.split(",")[0];
            }
            List<CharSequence> tempList = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.modelText)) {
                tempList.add(bean.modelText);
            }
            if (!TextUtils.isEmpty(bean.space)) {
                tempList.add(bean.space);
            }
            if (!TextUtils.isEmpty(bean.forwardText)) {
                tempList.add(bean.forwardText);
            }
            // Only non-empty parts are joined with " | ". For example, a modelText of "3室" and a
            // space of "120" with no forwardText give "3室 | 120"; if all three are empty, the
            // result is "".
            item.subText = TextUtils.join(" | ", tempList);
            items.add(item);
            if (!TextUtils.isEmpty(bean.labels)) {
                item.labelList = bean.labels.split(",");
            }
            if (!TextUtils.isEmpty(bean.unitPrice)) {
                // The unit price is shown only when typeCode is "0211" and FormatUtils accepts the
                // value as positive. The text is filled with the "元/m²" suffix either way; for
                // example "8500" becomes "8500元/m²".
                item.isShowUnitPrice = bean.typeCode.equals("0211") && FormatUtils.isPositiveNumber(bean.unitPrice);
                item.unitPrice = bean.unitPrice + "元/m²";
            } else {
                item.isShowUnitPrice = false;
            }
            item.typeCode=bean.typeCode;
            item.price=bean.price;
            item.space=bean.space;
            item.urgent=bean.urgent;
            item.intermediary=bean.intermediary;
        }
        // The view is called even when the row list is empty.
        if (view != null) {
            view.showItems(items);
        }
    }
}
