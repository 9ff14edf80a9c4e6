/*
 * Wraps the house API calls behind a paged list of ask-to-rent and ask-to-buy customer entries,
 * plus the customer-card actions taken on them. The inherited list machinery calls load(), which
 * sends the current page number and size. Each returned page passes through onApiLoadSuccess,
 * where titles get a bracketed tag, before loadSuccess hands it on. The other methods are
 * independent one-shot requests that each answer through their own callback interface, and every
 * subscription is passed to this model through doOnSubscribe.
 */
package com.torvanex.module_house.mine.buyCustom;

import android.text.TextUtils;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;
import com.torvanex.module_house.api.HouseApi;

import java.util.HashMap;
import java.util.List;

public class AskRentBuyModel extends MvvmBaseListModel<HouseAskRentBuyListBean> {
    /**
     * Query map reused by every load(); currentPage and pageSize are overwritten on each call,
     * while any other key put here stays in place for later pages.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    public AskRentBuyModel(){
        super();
    }

    public interface AskRentStringListener {
        void onResult(String response);
    }

    /**
     * Sends a fixed type of 1 with the item's id, title, region and type code to useCustomerCard.
     * The listener gets the raw response string only on success; on failure only the base
     * observer's onFail runs, so the caller hears nothing.
     */
    public void submitCollect(String collectUid, String collectTitle, String source, String collectType, AskRentStringListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("bizId", collectUid);
        params.put("title", collectTitle);
        params.put("region", source);
        params.put("typeCode", collectType);
        JeqNetworkApi.getService(HouseApi.class).useCustomerCard(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (listener != null) {
                            listener.onResult(response);
                        }
                    }
                });
    }

    /**
     * Results of queryCustomerCard: each successful reply calls exactly one of onCount or
     * onPriceLoaded, and an error calls onFail.
     */
    public interface AskRentCustomerCardCallback {
        void onCount(int totalCount);

        void onPriceLoaded(String price, String priceConch);

        void onFail(String errorMessage);
    }

    /**
     * Asks getEquityLeft for the customerCard benefit with an empty third argument. A totalCount
     * above zero goes to onCount, otherwise price and priceConch go to onPriceLoaded; for example
     * totalCount 3 calls onCount(3), while 0 or a negative value takes the price branch.
     */
    public void queryCustomerCard(String biz_id, String uhNo, AskRentCustomerCardCallback callback) {
        JeqNetworkApi.getService(HouseApi.class).getEquityLeft(biz_id, "customerCard", "", uhNo)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseReleaseLeftResponse>() {
                    @Override
                    public void onSuccess(HouseReleaseLeftResponse bean) {
                        if (callback != null) {
                            if (bean.totalCount > 0) {
                                callback.onCount(bean.totalCount);
                            } else {
                                callback.onPriceLoaded(bean.price, bean.priceConch);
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

    /**
     * Builds the card order from fixed values (type 1, tradeType APP, os android) plus the
     * caller's pay mode and item fields; the created order reaches onOrderCreated, and errors
     * reach onFail with the message text.
     */
    public void createOrder(String payMode, String bizId, String title, String region, String typeCode, AskRentPayCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("bizId", bizId);
        params.put("title", title);
        params.put("payMode", payMode);
        params.put("tradeType", "APP");
        params.put("region", region);
        params.put("os", "android");
        params.put("typeCode", typeCode);
        JeqNetworkApi.getService(HouseApi.class).createCustomerCardOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse bean) {
                        if (callback != null) {
                            callback.onOrderCreated(bean);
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

    public interface AskRentStringCallback {
        void onResult(String response);
    }

    /**
     * Requests getOwnCustomerTelephone for the uid. Errors are shown here as a short toast and
     * never reach the listener, which gets only a successful response string.
     */
    public void fetchDetail(String uid, AskRentStringCallback listener) {
        JeqNetworkApi.getService(HouseApi.class).getOwnCustomerTelephone(uid)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        ToastUtils.showShort(errorMessage);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (null != listener) {
                            listener.onResult(response);
                        }
                    }
                });
    }

    public interface AskRentPayCallback {
        void onOrderCreated(CreateOrderAsPayTypeResponse response);

        void onFail(String errorMessage);
    }

    @Override
    protected void load() {
        // Page values are written as strings before every request, taken from the inherited
        // pageNumber and pageSize.
        queryParams.put("currentPage", String.valueOf(pageNumber));
        queryParams.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class).getOwnCustomerInfoList(queryParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseAskRentBuyListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseAskRentBuyListBean> bean) {
                        // Only the list field of the page wrapper is used; it must be non-null
                        // because onApiLoadSuccess iterates over it directly.
                        onApiLoadSuccess(bean.list);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        onApiLoadFailure(errorCode, errorMessage);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseAskRentBuyListBean> list) {
        // Titles are rewritten in place before loadSuccess, so the list shows the tagged text.
        // Example: typeCode 0218, houseType A and title B give [求购A]B; an empty houseType gives
        // just [求购]B. Codes other than 0218 and 0217 keep their title unchanged.
        for (HouseAskRentBuyListBean bean : list) {
            // 根据typeCode判断是求购还是求租
            if ("0218".equals(bean.typeCode)) {
                bean.title = "[求购"+(!TextUtils.isEmpty(bean.houseType) ? bean.houseType : "")+"]"+bean.title;
            }
            else if ("0217".equals(bean.typeCode)) {
                bean.title = "[求租"+(!TextUtils.isEmpty(bean.houseType) ? bean.houseType : "")+"]"+bean.title;
            }
        }
        loadSuccess(list);
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMessage) {
    }

    public void onTypeChanged(String typeCode) {
    }
}
