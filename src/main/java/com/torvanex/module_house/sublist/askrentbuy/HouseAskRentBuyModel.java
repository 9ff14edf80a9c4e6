/*
 * Loads pages of ask-to-rent and ask-to-buy listings for one type code and the current region, and
 * tags each title before handing the page to the base list model. The same model also runs four
 * one-off requests: a remaining-count or price query, order creation, release submission and a
 * telephone lookup. Each request passes the model itself to doOnSubscribe, applies RxUtil's
 * scheduler helper, and reports through a caller-supplied callback that may be null, in which case
 * the result is dropped. Paged loads share the reused mParams map and the typeCode set through
 * setTypeCode.
 */
package com.torvanex.module_house.sublist.askrentbuy;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;

import java.util.HashMap;
import java.util.List;

public class HouseAskRentBuyModel extends MvvmBaseListModel<HouseAskRentBuyListBean> {
    /**
     * Reused by every load; all four keys are put again on each call, so no value from an earlier
     * page is left behind.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    /**
     * Stays null until setTypeCode is called, so it should be set before the first load; otherwise
     * null is put under "typeCode".
     */
    private String typeCode;

    @Override
    protected void load() {
        // pageNumber and pageSize come from the base list model, so paging is advanced there and
        // only read here.
        mParams.put("currentPage", String.valueOf(pageNumber));
        mParams.put("pageSize", String.valueOf(pageSize));
        mParams.put("region", LocationCache.getRequestAdCode());
        mParams.put("typeCode", typeCode);
        JeqNetworkApi.getService(HouseApi.class).getRentPurchaseList(mParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseAskRentBuyListBean>>() {

                    @Override
                    public void onSuccess(JeqListBean<HouseAskRentBuyListBean> listBean) {
                        onApiLoadSuccess(listBean.list);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        // The base observer's onFail runs first; nothing reaches loadSuccess on
                        // failure.
                        onApiLoadFailure(errCode, errMsg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseAskRentBuyListBean> data) {
        // Titles are changed in place. For example, typeCode "0218", houseType "A" and title "T"
        // give "[求购A] T", and an empty houseType gives "[求购] T". Any other type code leaves the
        // title as it was.
        for (HouseAskRentBuyListBean item : data) {
            if ("0218".equals(item.typeCode)) {
                item.title = "[求购" + (TextUtils.isEmpty(item.houseType) ? "" : item.houseType) + "] " + item.title;
            } else if ("0217".equals(item.typeCode)) {
                item.title = "[求租" + (TextUtils.isEmpty(item.houseType) ? "" : item.houseType) + "] " + item.title;
            }
        }
        // Hands the tagged page to the base model, after every title has been rewritten.
        loadSuccess(data);
    }

    @Override
    public void onApiLoadFailure(int errCode, String errMsg) {

    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    // 查询剩余条目
    public void queryLeftCount(String productCode, String baselineId, LeftCountCallback callback) {
        // Sends the fixed arguments "customerCard" and an empty string with the product code and
        // baseline id. Exactly one callback method runs per response. A totalCount of 3 calls
        // onLeftCountLoaded(3). A totalCount of 0 or less calls onPriceLoaded with price and
        // priceConch instead. A failure calls onLeftCountFailed with the server message.
        JeqNetworkApi.getService(HouseApi.class).getEquityLeft(productCode, "customerCard", "", baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseReleaseLeftResponse>() {

                    @Override
                    public void onSuccess(HouseReleaseLeftResponse response) {
                        if (callback != null) {
                            if (response.totalCount > 0) {
                                callback.onLeftCountLoaded(response.totalCount);
                            } else {
                                callback.onPriceLoaded(response.price, response.priceConch);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        if (callback != null) {
                            callback.onLeftCountFailed(errMsg);
                        }
                    }
                });
    }

    // 创建订单
    public void createOrder(String price, String productCode, String productName, String baselineId, String payType, OrderCallback callback) {
        // The map holds Object values, so type is sent as the Integer 1. The price argument goes
        // under "payMode", baselineId under "region" and payType under "typeCode". tradeType and
        // os are fixed to "APP" and "android".
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("bizId", productCode);
        params.put("title", productName);
        params.put("payMode", price);
        params.put("tradeType", "APP");
        params.put("region", baselineId);
        params.put("os", "android");
        params.put("typeCode", payType);
        JeqNetworkApi.getService(HouseApi.class).createCustomerCardOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {

                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        if (callback != null) {
                            callback.onOrderCreated(response);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        if (callback != null) {
                            callback.onOrderFailed(errMsg);
                        }
                    }
                });
    }

    /**
     * Uses the same type, bizId, title, region and typeCode keys as createOrder, without price,
     * tradeType or os. On success the returned string goes to onReleaseSubmitted. A failure goes
     * only to the base observer's onFail, since ReleaseCallback has no failure method.
     */
    public void submitRelease(String productCode, String productName, String baselineId, String payType, ReleaseCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("bizId", productCode);
        params.put("title", productName);
        params.put("region", baselineId);
        params.put("typeCode", payType);
        JeqNetworkApi.getService(HouseApi.class).useCustomerCard(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        if (callback != null) {
                            callback.onReleaseSubmitted(s);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                    }
                });
    }

    /**
     * For each queryLeftCount response, one of these three methods is called.
     */
    public interface LeftCountCallback {
        void onLeftCountLoaded(int leftCount);

        void onLeftCountFailed(String message);

        void onPriceLoaded(String price, String priceOfConch);
    }

    public interface OrderCallback {
        void onOrderCreated(CreateOrderAsPayTypeResponse orderBean);

        void onOrderFailed(String message);
    }

    public interface ReleaseCallback {
        void onReleaseSubmitted(String rentPurchaseId);
    }

    public interface DetailCallback {
        void onDetail(String mobile);
    }

    // 查询电话
    public void requestDetail(String rentPurchaseId, DetailCallback callback) {
        // Fetches the telephone string for one listing and passes it to onDetail. On failure the
        // callback is not called; the server message is shown as a short toast after the base
        // onFail.
        JeqNetworkApi.getService(HouseApi.class).getOwnCustomerTelephone(rentPurchaseId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        if (callback != null) {
                            callback.onDetail(s);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        ToastUtils.showShort(errMsg);
                    }
                });
    }
}
