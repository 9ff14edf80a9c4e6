/*
 * Holds the state and network calls behind the manual refresh screen. setRefreshParams must run
 * first, because every request and label uses the type code, baseline id and region it stores.
 * loadSurplus fetches remaining quota and prices. refreshButtonStates then picks the first
 * available source (free, member equity, account equity, else payment) and posts labels and flags
 * for the layout and activity. The order methods wrap PackService calls in loading indicators and
 * report to the activity's callbacks; two fail codes trigger a surplus reload.
 */
package com.torvanex.module_pack.handlerefresh;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackUserSurplusBean;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;

import java.util.HashMap;
import java.util.List;

public class PackHandleRefreshViewModel extends BaseViewModel {
    private String baselineId;
    private String typeCode;
    private String region;
    /**
     * Set on the first successful pack list load and reused for the life of this ViewModel;
     * nothing here clears it.
     */
    private List<HousePackBean> cachedPackList;
    /**
     * Server price parsed as a double and fed to FormatUtils with 100 to build payPrice and
     * payHint.
     */
    private double price;
    /**
     * Parsed as an integer but stored as a double. priceConchText and payHint show it as an
     * integer, so a server value "30" reads "30".
     */
    private double priceConch;
    /**
     * Last quota response; refreshButtonStates does nothing until it is set.
     */
    public PackUserSurplusBean surplus;
    /**
     * payPrice and priceConchText are set only in the payment branch and read by the activity's
     * pay dialog; they keep older values while quota is available.
     */
    public String payPrice;
    public String priceConchText;
    /**
     * True only when every quota count is zero or less; reset on each surplus load.
     */
    public boolean needsPayment;
    public MutableLiveData<String> priceText = new MutableLiveData<>();
    public MutableLiveData<String> primaryLabel = new MutableLiveData<>();
    public MutableLiveData<String> secondaryLabel = new MutableLiveData<>();
    public MutableLiveData<String> tertiaryLabel = new MutableLiveData<>();
    public MutableLiveData<String> usageNote = new MutableLiveData<>();
    public MutableLiveData<String> payHint = new MutableLiveData<>();
    public MutableLiveData<String> actionText = new MutableLiveData<>();
    /**
     * Starts false. updateUsageNote enables it for prefixes 01 and 02, and refreshButtonStates can
     * disable it again.
     */
    public MutableLiveData<Boolean> actionEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> freeEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> accountEquityEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> memberEquityEnabled = new MutableLiveData<>();

    public PackHandleRefreshViewModel(@NonNull Application application) {
        super(application);
        actionEnabled.postValue(false);
    }

    /**
     * Resets the three flags, then the first branch that applies wins, in the order free, member
     * equity, account equity, payment. postValue delivers only the latest pending value on the
     * main thread, so a false followed by a true reaches observers as true. Example: freeCount 0,
     * memberEquityCount 2 and accountEquityCount 5 select member equity, so memberEquityEnabled is
     * true, needsPayment is false and payHint shows zero.
     */
    private void refreshButtonStates() {
        if (surplus == null) {
            return;
        }
        needsPayment = false;
        freeEnabled.postValue(false);
        accountEquityEnabled.postValue(false);
        memberEquityEnabled.postValue(false);
        if (surplus.freeCount > 0) {
            freeEnabled.postValue(true);
            primaryLabel.postValue("抵扣1次");
            secondaryLabel.postValue("暂不可用");
            tertiaryLabel.postValue("暂不可用");
            payHint.postValue("需支付￥0");
            // In every branch, a type starting with 02 and an empty creatorId disable the action
            // button.
            if (typeCode.startsWith("02") && TextUtils.isEmpty(surplus.creatorId)) {
                actionEnabled.postValue(false);
            }
        } else if (surplus.memberEquityCount > 0) {
            memberEquityEnabled.postValue(true);
            primaryLabel.postValue("无免费刷新");
            secondaryLabel.postValue("抵扣1次");
            tertiaryLabel.postValue("暂不可用");
            payHint.postValue("需支付￥0");
            if (typeCode.startsWith("02") && TextUtils.isEmpty(surplus.creatorId)) {
                actionEnabled.postValue(false);
            }
        } else if (surplus.accountEquityCount > 0) {
            accountEquityEnabled.postValue(true);
            primaryLabel.postValue("无免费刷新");
            secondaryLabel.postValue("暂无权益");
            tertiaryLabel.postValue("抵扣1次");
            payHint.postValue("需支付￥0");
            if (typeCode.startsWith("02") && TextUtils.isEmpty(surplus.creatorId)) {
                actionEnabled.postValue(false);
            }
        } else {
            needsPayment = true;
            // payPrice is the quotient of price and 100 as formatted by FormatUtils; the conch
            // price is cut to an integer.
            payPrice=FormatUtils.formatQuotient(String.valueOf(price),"100");
            priceConchText=(int) priceConch+"";
            primaryLabel.postValue("无免费刷新");
            secondaryLabel.postValue("暂无权益");
            tertiaryLabel.postValue("暂无权益");
            payHint.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(price),"100") + "（或" + (int) priceConch + "e贝)");
            if (typeCode.startsWith("02") && TextUtils.isEmpty(surplus.creatorId)) {
                actionEnabled.postValue(false);
            }
        }
    }

    /**
     * Fetches remaining quota for pack code "refreshPost". data.price must parse as a double and
     * data.priceConch as an int; otherwise the parse throws after surplus is stored but before any
     * label is updated.
     */
    public void loadSurplus() {
        JeqNetworkApi.getService(PackService.class).getEquityLeft(region, "refreshPost", baselineId, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PackUserSurplusBean>() {
                    @Override
                    public void onSuccess(PackUserSurplusBean data) {
                        surplus = data;
                        price = Double.parseDouble(data.price);
                        priceConch = Integer.parseInt(data.priceConch);
                        priceText.postValue(FormatUtils.formatQuotient(data.price,"100") + "元/次");
                        refreshButtonStates();
                    }

                    @Override
                    public void onFail(int failCode, String error) {
                        super.onFail(failCode, error);
                    }
                });
    }

    /**
     * Maps the two-character prefix of typeCode to a scope word for the usage note. An unknown
     * prefix leaves the scope empty but still posts the note, and a null or empty typeCode posts
     * nothing.
     */
    public void updateUsageNote() {
        if (!TextUtils.isEmpty(typeCode)) {
            String scope = "";
            if (typeCode.startsWith("01")) {
                // Only prefixes 01 and 02 enable the action button and set its text.
                actionEnabled.postValue(true);
                actionText.postValue("使用会员权益");
                scope = "求职招聘";
            } else if (typeCode.startsWith("02")) {
                actionEnabled.postValue(true);
                actionText.postValue("使用会员权益");
                scope = "房产";
            } else if (typeCode.startsWith("06")) {
                scope = "二手车";
            } else if (typeCode.startsWith("04")) {
                scope = "二手交易";
            } else if (typeCode.startsWith("11")) {
                scope = "生活服务";
            } else if (typeCode.startsWith("07")) {
                scope = "本地转让";
            }
            usageNote.postValue("仅用于" + scope + " | 不限使用期限");
        }
    }

    /**
     * Must be called before any other method, since each one reads these fields.
     */
    public void setRefreshParams(String typeCode, String baselineId, String region) {
        this.baselineId = baselineId;
        this.typeCode = typeCode;
        this.region = region;
    }

    /**
     * Creates a single refresh order with the chosen pay mode. On either outcome the loading
     * indicator is hidden before the callback runs.
     */
    public void createOrder(String payType, OrderCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId);
        params.put("typeCode", typeCode);
        params.put("payMode", payType);
        params.put("region", region);
        params.put("tradeType", "APP");
        params.put("os", "android");

        JeqNetworkApi.getService(PackService.class).createRefreshOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse data) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int failCode, String error) {
                        hideLoading();
                        super.onFail(failCode, error);
                        if (callback != null) {
                            callback.onFail(failCode, error);
                        }
                        // Fail code 3601 triggers a surplus reload, so needsPayment and prices
                        // match the server on the next try.
                        if (failCode == 3601) {
                            loadSurplus();
                        }
                    }
                });
    }

    /**
     * When a list is cached and a callback is given, it is returned at once with no network call
     * or loading indicator; a null callback always goes to the network. A failed load leaves the
     * cache null, so the next call tries again.
     */
    public void loadHousePacks(HousePackListCallback callback) {
        if (cachedPackList != null && callback != null) {
            callback.onSuccess(cachedPackList);
            return;
        }
        showLoading();
        JeqNetworkApi.getService(PackService.class).getMallPacketList(region, "refreshPost", typeCode.substring(0, 2))
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> data) {
                        hideLoading();
                        cachedPackList = data;
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int failCode, String error) {
                        hideLoading();
                        super.onFail(failCode, error);
                        if (callback != null) {
                            callback.onFail(error);
                        }
                        // The toast is shown here as well, so the activity's empty onFail still
                        // gives the user feedback.
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Buys a refresh pack rather than a single refresh: it sends packetId and only the type
     * prefix, with no baselineId.
     */
    public void createPacketOrder(String payType, String packetId, PayOrderCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payType);
        params.put("packetId", packetId);
        params.put("tradeType", "APP");
        params.put("region", region);
        params.put("os", "android");
        params.put("typeCode", typeCode.substring(0, 2));

        JeqNetworkApi.getService(PackService.class).createPacketOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse data) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int failCode, String error) {
                        hideLoading();
                        super.onFail(failCode, error);
                        if (callback != null) {
                            callback.onFail(error);
                        }
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Spends one quota refresh for this baseline, sending only baselineId and typeCode. The string
     * in the response body is ignored.
     */
    public void useFreeRefresh(RefreshResultCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId);
        params.put("typeCode", typeCode);
        JeqNetworkApi.getService(PackService.class).useRefresh(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int failCode, String error) {
                        hideLoading();
                        super.onFail(failCode, error);
                        if (callback != null) {
                            callback.onFail(failCode, error);
                        }
                        // Fail code 30002 triggers a surplus reload, so the button states follow
                        // the server's current counts.
                        if (failCode == 30002) {
                            loadSurplus();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }
}
