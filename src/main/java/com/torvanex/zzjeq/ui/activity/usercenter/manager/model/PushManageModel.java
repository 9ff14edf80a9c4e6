/*
 * Loads one page of the user's published posts for a release tab and type code, and turns each
 * server bean into a PushManageItem with display fields and per-tab action flags. load fetches
 * with the base class's pageNumber and pageSize. Success goes through onApiLoadSuccess into
 * loadSuccess, and failure goes through onApiLoadFailure into loadFail. Separate one-shot calls
 * post to the releaseOnline endpoint, create a payment order, change a post's type code and query
 * the remaining quota, and each reports only through its optional callback. releaseStatus and
 * typeCode are fixed for each instance and drive both the request and the mapping.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager.model;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.helper.CategoryNames;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.model.bean.UserCenterPushManageListBean;
import com.torvanex.zzjeq.model.request.UpdatePublishMsgRequest;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PushManageModel extends MvvmBaseModel<List<UserCenterPushManageListBean>, ArrayList<PushManageItem>> {


    /**
     * Set once in the constructor. releaseStatus must parse as an int and typeCode must be
     * non-null, because onApiLoadSuccess calls parseInt on the first and equals on the second.
     */
    private String releaseStatus, typeCode;

    public PushManageModel(String releaseStatus, String typeCode) {
        super(true, 1);
        this.releaseStatus = releaseStatus;
        this.typeCode = typeCode;
    }

    @Override
    public void onApiLoadSuccess(List<UserCenterPushManageListBean> data) {
        ArrayList<PushManageItem> dataList = new ArrayList<>();
        // data must be non-null; an empty list yields an empty dataList that is still passed to
        // loadSuccess.
        for (UserCenterPushManageListBean vo : data) {
            PushManageItem item = new PushManageItem();
            item.baselineId = vo.baselineId;
            // Every item on a page gets the same tabIndex, taken from the model's releaseStatus
            // rather than from the bean.
            item.tabIndex = Integer.parseInt(releaseStatus);
            item.typeCode = vo.typeCode;
            item.reason = vo.reason;
            item.refreshTime = vo.refreshTime;
            item.regionCode = vo.region;
            // The model's typeCode chooses the source of the category, title and description; any
            // typeCode other than "06", "11", "04" and "07" leaves all three unset.
            if (typeCode.equals("06")) {
                item.categoryName = CategoryNames.getSubCategoryName(item.typeCode);
                // Within "06" the bean's own typeCode chooses the description, and it must be
                // non-null for this equals call.
                if (item.typeCode.equals("0605")) {
                    item.description = vo.description;
                } else {
                    List<String> subtitles = new ArrayList<>();
                    if (!TextUtils.isEmpty(vo.boardingTime))
                        subtitles.add(vo.boardingTime + "年");
                    if (!TextUtils.isEmpty(vo.mileage))
                        subtitles.add(vo.mileage);
                    // Joins only the non-empty parts, e.g. boardingTime "2018" and mileage "80000"
                    // give "2018年 | 80000", mileage alone gives "80000", and neither gives an
                    // empty string.
                    item.description = TextUtils.join(" | ", subtitles);
                }
                item.title = vo.title;
            } else if (typeCode.equals("11")) {
                item.categoryName = vo.typeName;
                item.title = vo.title;
                item.description = vo.description;
            } else if (typeCode.equals("04")) {
                item.categoryName = vo.category;
                item.title = vo.title;
                item.description = vo.description;
            } else if (typeCode.equals("07")) {
                item.categoryName = CategoryNames.getSubCategoryName(item.typeCode);
                item.title = vo.title;
                item.description = vo.description;
            }
            item.state = vo.state;
            if (!TextUtils.isEmpty(vo.images))
                item.image = vo.images.split(",")[0];
            item.urgent = vo.urgent;
            item.refresh = vo.refresh;
            item.price = vo.price;


            if (item.tabIndex == 0) { // online tab
                item.showOfflineAction = true;
                item.showEditAction = true;
                item.showRefreshAction = true;
                item.showTop = true;
            } else if (item.tabIndex == 1) { // pending tab
                // On the pending tab only states 0, 1 and 5, or 2 and 4, get a status text and
                // actions; any other state leaves statusText and every action flag untouched.
                if (item.state == 0 || item.state == 1 || item.state == 5) {
                    item.statusText = "审核中";
                    item.showDeleteAction = true;
                    item.showReleaseAction = true;
                } else if (item.state == 2 || item.state == 4) {
                    item.statusText = "被驳回";
                    item.showReasonAction = true;
                    item.showDeleteAction = true;
                    item.showReleaseAction = true;
                }
            } else { // offline tab
                item.showOnlineAction = true;
                item.showDeleteAction = true;
                item.showReleaseAction = true;
            }
            dataList.add(item);
        }
        // Passes both the raw beans and the mapped items to the base class.
        loadSuccess(data, dataList);
    }

    public void takeOffline(String baselineId, String typeCode, OfflineCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId);
        params.put("typeCode", typeCode);

        // Posts baselineId and typeCode to the releaseOnline endpoint; doOnSubscribe(this) hands
        // the subscription's Disposable to this model.
        JeqNetworkApi.getService(ApiService.class)
                .releaseOnline(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        // The base observer's failure handling runs before the callback is told;
                        // with a null callback the result is dropped silently.
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) {
                            callback.onFail(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    public void createPayOrder(String payMode, String baselineId, String region, String typeCode, OrderPayCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payMode);
        params.put("baselineId", baselineId);
        params.put("region", region);
        // tradeType and os are fixed, and only payMode, baselineId, region and typeCode vary by
        // caller.
        params.put("tradeType", "APP");
        params.put("os", "android");
        params.put("typeCode", typeCode);

        JeqNetworkApi.getService(HouseApi.class)
                .createOnlineOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) {
                            callback.onFail(errorMessage);
                        }
                    }
                });
    }

    public void updatePublishStatus(String baselineId, String oldTypeCode, final String newTypeCode, UpdateCallback callback) {
        String typeCode = oldTypeCode;
        // every sub type of "11" is sent as "11"
        if (typeCode.startsWith("11")) {
            typeCode = "11";
        }
        // The normalized code fills both the first and the third constructor argument.
        UpdatePublishMsgRequest request = new UpdatePublishMsgRequest(typeCode, baselineId, typeCode, newTypeCode);
        JeqNetworkApi.getService(ApiService.class)
                .updateMyReleaseStatus(request)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) {
                            callback.onFail(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            // Reports the requested newTypeCode, not anything read from the
                            // response.
                            callback.onSuccess(newTypeCode);
                        }
                    }
                });
    }

    public void loadReleaseQuota(String baselineId, String typeCode, ReleaseQuotaCallback callback) {
        JeqNetworkApi.getService(HouseApi.class)
                .getEquityLeft("", "releasePost", baselineId, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseReleaseLeftResponse>() {
                    @Override
                    public void onSuccess(HouseReleaseLeftResponse response) {
                        if (callback != null) {
                            // Any free or member quota takes priority over price, e.g. freeCount 0
                            // and memberEquityCount 2 call onFreeCountLoaded(0, 2); the price is
                            // reported only when both are 0 or less.
                            if (response.freeCount > 0 || response.memberEquityCount > 0) {
                                callback.onFreeCountLoaded(response.freeCount, response.memberEquityCount);
                            } else {
                                callback.onPriceLoaded(response.price, response.priceConch);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) {
                            callback.onFail(errorMessage);
                        }
                    }
                });
    }

    @Override
    protected void load() {
        // Requests the current page for this model's releaseStatus and typeCode, sending the page
        // number and page size as strings.
        JeqNetworkApi.getService(ApiService.class)
                .getMyReleaseConcordanceList(String.valueOf(pageNumber), String.valueOf(pageSize), releaseStatus, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<UserCenterPushManageListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<UserCenterPushManageListBean> response) {
                        // Only response.list reaches the mapping; no other field of the list
                        // wrapper is read here.
                        PushManageModel.this.onApiLoadSuccess(response.list);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        PushManageModel.this.onApiLoadFailure(errorCode, errorMessage);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMessage) {
        loadFail(errorCode, errorMessage);
    }

    @Override
    public void refresh() {
        // Restarts at page 1 before loading; toNextPage loads with whatever pageNumber currently
        // holds, because nothing in this class advances it.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }

    public interface OfflineCallback {
        void onSuccess();

        void onFail(String message);
    }

    public interface OrderPayCallback {
        void onSuccess(CreateOrderAsPayTypeResponse response);

        void onFail(String message);
    }

    public interface UpdateCallback {
        void onSuccess(String targetTypeCode);

        void onFail(String message);
    }

    public interface ReleaseQuotaCallback {
        /**
         * vipFreeCount receives the response's memberEquityCount.
         */
        void onFreeCountLoaded(int freeCount, int vipFreeCount);

        /**
         * priceBean receives the response's priceConch.
         */
        void onPriceLoaded(String price, String priceBean);

        void onFail(String message);
    }
}
