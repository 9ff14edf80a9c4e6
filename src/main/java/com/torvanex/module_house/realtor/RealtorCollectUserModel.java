/*
 * Loads a paged customer list with getBrowseCustomerList and gives each row a relative creation
 * time and a bracketed type label before passing it to the list base model. It also offers one-off
 * calls for a telephone lookup, a customer-card order, a customer-card quota check and using a
 * customer card. Paging values come from the inherited pageNumber and pageSize read in load();
 * outcomes flow through onApiLoadSuccess or onApiLoadFailure to loadSuccess or loadFail. The
 * one-off calls answer only through the nested callback interfaces. Every request hands this model
 * to doOnSubscribe as the receiver of its Disposable.
 */
package com.torvanex.module_house.realtor;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;

import java.util.HashMap;
import java.util.List;

public class RealtorCollectUserModel extends MvvmBaseListModel<HouseRealtorCollectUserListBean> {
    /**
     * One map shared by all page loads. Each load() overwrites currentPage and pageSize in it, and
     * nothing else is ever put there.
     */
    private HashMap<String, String> requestParams = new HashMap<>();

    public RealtorCollectUserModel() {
        super();
    }

    /**
     * Success hands the response text to the optional callback. On failure the user sees a toast
     * of the message and the callback stays silent.
     */
    public void loadRealtorDetail(String telephone, DetailCallback callback) {
        JeqNetworkApi.getService(HouseApi.class).getOwnCustomerTelephone(telephone)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                });
    }

    /**
     * The request body mixes the caller's values with the constants type=2, tradeType=APP and
     * os=android. A null callback simply drops the result.
     */
    public void createOrder(String payMode, String bizId, String title, String region, String typeCode, OrderCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", 2);
        param.put("bizId", bizId);
        param.put("title", title);
        param.put("payMode", payMode);
        param.put("tradeType", "APP");
        param.put("region", region);
        param.put("os", "android");
        param.put("typeCode", typeCode);
        JeqNetworkApi.getService(HouseApi.class).createCustomerCardOrder(param)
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
                    public void onFail(int errorCode, String msg) {
                        // super runs first, then only the message reaches the caller; errorCode is
                        // dropped.
                        super.onFail(errorCode, msg);
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                });
    }

    /**
     * Quota query for customerCard equity, with an empty string as the third argument.
     */
    public void queryCollectQuota(String region, String bizType, CollectCallback callback) {
        JeqNetworkApi.getService(HouseApi.class)
                .getEquityLeft(region, "customerCard", "", bizType)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseReleaseLeftResponse>() {
                    @Override
                    public void onSuccess(HouseReleaseLeftResponse response) {
                        if (callback != null) {
                            // Zero or negative totals lead to the price pair being reported
                            // instead. totalCount 0 yields onPriceResult(price, priceConch), while
                            // totalCount 2 yields onCountResult(2).
                            if (response.totalCount > 0) {
                                callback.onCountResult(response.totalCount);
                            } else {
                                callback.onPriceResult(response.price, response.priceConch);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                });
    }

    /**
     * Consumes a customer card with type 2 and the listing's id, title, region and type code.
     * Unlike createOrder, no payment fields are sent.
     */
    public void submitRelease(String bizId, String title, String region, String typeCode, PublishCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("bizId", bizId);
        params.put("title", title);
        params.put("region", region);
        params.put("typeCode", typeCode);
        JeqNetworkApi.getService(HouseApi.class).useCustomerCard(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                });
    }


    @Override
    protected void load() {
        // The integer paging values become strings to fit the String map: page 2 of size 10 sends
        // currentPage=2 and pageSize=10.
        requestParams.put("currentPage", String.valueOf(pageNumber));
        requestParams.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class).getBrowseCustomerList(requestParams)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseRealtorCollectUserListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseRealtorCollectUserListBean> response) {
                       // Only response.list is forwarded, so server rows take the same decoration
                       // path as a direct onApiLoadSuccess call.
                       onApiLoadSuccess(response.list);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        onApiLoadFailure(errorCode, msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseRealtorCollectUserListBean> list) {
        // Each bean is changed in place. Formatting createTime again would reformat an already
        // relative string, so each list must be decorated once.
        for (HouseRealtorCollectUserListBean item : list) {
            item.createTime = FormatUtils.formatRelativeTime(item.createTime);
            // Labels come only from these fixed codes. For example 0212 becomes [租房] and 0216
            // becomes [厂房], while an unmatched code keeps whatever typeStr it already had.
            if ("0211".equals(item.typeCode)) {
                item.typeStr = "[二手房]";
            }
            if ("0212".equals(item.typeCode)) {
                item.typeStr = "[租房]";
            }
            if ("0213".equals(item.typeCode) || "0214".equals(item.typeCode) || "0219".equals(item.typeCode)) {
                item.typeStr = "[商铺]";
            }
            if ("0215".equals(item.typeCode) || "0216".equals(item.typeCode)) {
                item.typeStr = "[厂房]";
            }
        }
        loadSuccess(list);
    }

    @Override
    public void onApiLoadFailure(int errorCode, String msg) {
        // The failure goes to loadFail unchanged, carrying both the code and the message.
        loadFail(errorCode, msg);
    }


    public interface PublishCallback {
        void onResult(String response);
    }

    public interface DetailCallback {
        void onResult(String detailPath);
    }

    /**
     * Exactly one of onCountResult or onPriceResult follows a successful quota query.
     */
    public interface CollectCallback {
        void onFail(String msg);

        void onCountResult(int totalCount);

        void onPriceResult(String price, String priceConch);
    }

    public interface OrderCallback {
        void onFail(String msg);

        void onSuccess(CreateOrderAsPayTypeResponse response);
    }
}
