/*
 * Supplies the paged list of customers a realtor has collected, plus customer-card actions that
 * mirror those of the ask-rent model. load() sends the current page and size to
 * getOwnCustomerList. Each page runs through onApiLoadSuccess, which rewrites createTime into
 * relative form and sets a bracketed category label from typeCode, before loadSuccess passes it
 * on. queryCustomerCard, createOrder, submitCollect and fetchDetail are separate one-shot requests
 * that answer through their own callback interfaces, and every subscription is handed to this
 * model through doOnSubscribe.
 */
package com.torvanex.module_house.mine.buyCustom;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;
import com.torvanex.module_house.api.HouseApi;

import java.util.HashMap;
import java.util.List;

public class RealtorCollectUserModel extends MvvmBaseListModel<HouseRealtorCollectUserListBean> {
    /**
     * Query map reused across loads; each load() overwrites currentPage and pageSize, and any
     * other key stays for every later page.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    public RealtorCollectUserModel(){
        super();
    }

    public interface RealtorStringListener {
        void onResult(String response);
    }

    /**
     * Posts type 1 with the collected item's id, title, region and type code to useCustomerCard.
     * The listener is called only on success with the raw string; a failure goes only through the
     * base observer's onFail.
     */
    public void submitCollect(String collectUid, String collectTitle, String source, String collectType, RealtorStringListener listener) {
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
     * Each successful card query calls exactly one of onCount or onPriceLoaded; network or server
     * errors call onFail.
     */
    public interface RealtorCustomerCardCallback {
        void onCount(int totalCount);

        void onPriceLoaded(String price, String priceConch);

        void onFail(String errorMessage);
    }

    /**
     * Queries the remaining customerCard benefit for biz_id and uhNo. When totalCount is positive
     * the count is reported, for example 2 gives onCount(2); at 0 or below the card must be
     * bought, so price and priceConch are reported instead.
     */
    public void queryCustomerCard(String biz_id, String uhNo, RealtorCustomerCardCallback callback) {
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
     * Order parameters combine fixed values (type 1, tradeType APP, os android) with the caller's
     * pay mode and item details; the reply object goes to onOrderCreated unchanged.
     */
    public void createOrder(String payMode, String bizId, String title, String region, String typeCode, RealtorPayCallback callback) {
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

    public interface RealtorStringCallback {
        void onResult(String response);
    }

    /**
     * Fetches the customer's telephone text by uid. On failure a short toast shows the error
     * message and the listener is not called.
     */
    public void fetchDetail(String uid, RealtorStringCallback listener) {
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

    public interface RealtorPayCallback {
        void onOrderCreated(CreateOrderAsPayTypeResponse response);

        void onFail(String errorMessage);
    }

    @Override
    protected void load() {
        // Page number and size come from the inherited list state and are stored as strings in the
        // shared query map.
        queryParams.put("currentPage", String.valueOf(pageNumber));
        queryParams.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class).getOwnCustomerList(queryParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseRealtorCollectUserListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseRealtorCollectUserListBean> bean) {
                        // Only the list field of the reply is forwarded, and it must be non-null
                        // for the loop in onApiLoadSuccess.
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
    public void onApiLoadSuccess(List<HouseRealtorCollectUserListBean> list) {
        // Each bean is changed in place: createTime is replaced by the output of
        // FormatUtils.formatRelativeTime, so the raw timestamp is no longer held on the bean
        // afterwards.
        for (HouseRealtorCollectUserListBean bean : list) {
            bean.createTime = FormatUtils.formatRelativeTime(bean.createTime);

            // These are separate if checks, but they test distinct codes, so at most one label
            // applies: 0211, 0212, the group 0213/0214/0219, or the group 0215/0216. Any other
            // code leaves typeStr as it was.
            if ("0211".equals(bean.typeCode)) {
                bean.typeStr = "[二手房]";
            }

            if ("0212".equals(bean.typeCode)) {
                bean.typeStr = "[租房]";
            }

            if ("0213".equals(bean.typeCode) || "0214".equals(bean.typeCode) || "0219".equals(bean.typeCode)) {
                bean.typeStr = "[商铺]";
            }

            if ("0215".equals(bean.typeCode) || "0216".equals(bean.typeCode)) {
                bean.typeStr = "[厂房]";
            }
        }
        loadSuccess(list);
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMessage) {
    }
}
