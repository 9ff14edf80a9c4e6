/*
 * Backs an auto-refresh purchase screen. It stores the post's type code, baseline id and region,
 * asks the server how many member and account equity uses remain and what one refresh costs, and
 * turns the chosen refresh count into LiveData texts showing how many uses each source covers and
 * what is left to pay. init must run first, because the network calls and the tag logic read those
 * three fields, and two calls cut typeCode to its first two characters. fetchSurplus fills
 * surplus, price and priceConch and then runs updateDisplay; increaseTimes and decreaseTimes
 * either re-run that step or fetch again while surplus is still null.
 */
package com.torvanex.module_pack.autorefresh;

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

public class PackAutoRefreshViewModel extends BaseViewModel {
    /**
     * Set only by init and sent with the equity, order and refresh requests.
     */
    private String baselineId;
    private String typeCode;
    private String region;
    public MutableLiveData<String> unitPriceText = new MutableLiveData<>();
    public MutableLiveData<String> memberEquityText = new MutableLiveData<>();
    public MutableLiveData<String> accountEquityText = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<String> payText = new MutableLiveData<>();
    public MutableLiveData<String> tagText = new MutableLiveData<>();
    public MutableLiveData<Boolean> buttonVisible = new MutableLiveData<>();
    /**
     * Holds the chosen refresh count as a decimal string. It starts at "3", increaseTimes and
     * decreaseTimes keep it between 1 and 30, and Integer.parseInt converts it wherever a number
     * is needed.
     */
    public MutableLiveData<String> refreshTimes = new MutableLiveData<>();
    public MutableLiveData<Boolean> memberEquityVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> accountEquityVisible = new MutableLiveData<>();

    /**
     * Per-refresh cash price and per-refresh e贝 price, parsed from the last equity response; both
     * stay 0 until fetchSurplus succeeds.
     */
    private double price;
    private double priceConch;
    /**
     * Null until fetchSurplus succeeds; updateDisplay returns at once while it is null.
     */
    public PackUserSurplusBean surplus;

    /**
     * Pack list from the last successful request; nothing in this class clears it.
     */
    private List<HousePackBean> housePackList;

    public boolean needPay; // 权益不足、需要额外支付时为 true

    /**
     * Amount strings from the last updateDisplay run that needed payment. They are written only in
     * branches that set needPay, so after a fully covered run they keep their older values.
     */
    public String priceText, conchText;

    /**
     * postValue delivers asynchronously, so these starting values reach observers later on the
     * main thread, not at once.
     */
    public PackAutoRefreshViewModel(@NonNull Application application) {
        super(application);
        refreshTimes.postValue("3");
        buttonVisible.postValue(false);
    }

    /**
     * The cache is used only when a callback is given; a call with a null callback always makes a
     * request and only refreshes the cache. The request uses the first two characters of typeCode,
     * so init must have set a code at least that long.
     */
    public void loadHousePackList(final HousePackListCallback callback) {
        // 已有缓存且有回调时直接返回缓存，否则重新请求
        if (housePackList != null && callback != null) {
            callback.onSuccess(housePackList);
            return;
        }

        // The loading indicator starts only after the cache check, so a cached return never shows
        // it.
        showLoading();
        JeqNetworkApi.getService(PackService.class)
                .getMallPacketList(region, "refreshPost", typeCode.substring(0, 2))
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> beans) {
                        hideLoading();
                        // Stored before the callback runs, so a later call with a callback gets
                        // this list without a request.
                        housePackList = beans;
                        if (callback != null) {
                            callback.onSuccess(beans);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideLoading();
                        super.onFail(code, msg);
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Only codes starting with "01" or "02" show the button and the member-equity tag. The other
     * listed prefixes only pick a tip word, and an unlisted prefix leaves that word empty. Nothing
     * happens while typeCode is null or empty.
     */
    public void updateTag() {
        if (!TextUtils.isEmpty(typeCode)) {
            String tag = "";
            if (typeCode.startsWith("01")) {
                buttonVisible.postValue(true);
                tagText.postValue("使用会员权益");
                tag = "求职招聘";
            } else if (typeCode.startsWith("02")) {
                buttonVisible.postValue(true);
                tagText.postValue("使用会员权益");
                tag = "房产";
            } else if (typeCode.startsWith("06")) {
                tag = "二手车";
            } else if (typeCode.startsWith("04")) {
                tag = "二手交易";
            } else if (typeCode.startsWith("11")) {
                tag = "生活服务";
            } else if (typeCode.startsWith("07")) {
                tag = "本地转让";
            }

            tipText.postValue("仅用于" + tag + " | 不限使用期限");
        }
    }

    /**
     * Applies member equity to the chosen count first, then account equity, and prices whatever
     * remains at price and priceConch per refresh. Each run first clears needPay and hides both
     * equity rows, so state from an earlier count never carries over.
     */
    public void updateDisplay() {
        if (surplus == null) {
            return;
        }

        needPay = false;
        memberEquityVisible.postValue(false);
        accountEquityVisible.postValue(false);

        // Worked example: times 5, member 2, account 1. The member text is 抵扣2次, the account text
        // is 抵扣1次, and 2 refreshes are left to pay, so totalAmount is price times 2 and the e贝
        // total is priceConch times 2 cut to int.
        int times = Integer.parseInt(refreshTimes.getValue());
        if (surplus.memberEquityCount > 0) {
            memberEquityVisible.postValue(true);
            if (surplus.memberEquityCount < times) {
                memberEquityText.postValue("抵扣" + surplus.memberEquityCount + "次");

                if (surplus.accountEquityCount > 0) {
                    accountEquityVisible.postValue(true);
                    // The account pool only has to cover what member equity left. With times 5 and
                    // member 2, an account count of 3 or more makes the payment 0.
                    if (surplus.accountEquityCount >= times - surplus.memberEquityCount) {
                        accountEquityText.postValue("抵扣" + (times - surplus.memberEquityCount) + "次");
                        payText.postValue("需支付￥0");
                    } else {
                        needPay = true;
                        // String.valueOf on a double gives text such as "600.0", which goes to
                        // formatQuotient with divisor "100" to build the displayed amount.
                        double totalAmount = price * (times - surplus.memberEquityCount - surplus.accountEquityCount);
                        priceText = FormatUtils.formatQuotient(String.valueOf(totalAmount), "100");
                        // The int cast drops any fraction of the e贝 total instead of rounding it.
                        int totalPriceConch = (int) (priceConch * (times - surplus.memberEquityCount - surplus.accountEquityCount));
                        conchText = totalPriceConch + "";
                        accountEquityText.postValue("抵扣" + surplus.accountEquityCount + "次");
                        payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(totalAmount), "100") + "（或" + totalPriceConch + "e贝)");
                    }
                } else {
                    needPay = true;
                    double totalAmount = price * (times - surplus.memberEquityCount);
                    priceText = FormatUtils.formatQuotient(String.valueOf(totalAmount), "100");
                    int totalPriceConch = (int) (priceConch * (times - surplus.memberEquityCount));
                    conchText = totalPriceConch + "";
                    accountEquityText.postValue("暂无套餐");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(totalAmount), "100") + "（或" + totalPriceConch + "e贝)");
                }
            } else {
                // Member equity covers the whole count here, so the account pool is shown as not
                // usable and nothing is taken from it.
                memberEquityText.postValue("抵扣" + times + "次");
                accountEquityText.postValue("暂不可用");
                payText.postValue("需支付￥0");
            }

            // For "02" codes the button is hidden when the response has no creatorId. The same
            // check appears in all three branches.
            if (typeCode.startsWith("02") && TextUtils.isEmpty(surplus.creatorId)) {
                buttonVisible.postValue(false);
            }
        } else if (surplus.accountEquityCount > 0) {
            accountEquityVisible.postValue(true);
            memberEquityText.postValue("暂无权益");
            if (surplus.accountEquityCount < times) {
                needPay = true;
                double totalAmount = price * (times - surplus.accountEquityCount);
                int totalPriceConch = (int) (priceConch * (times - surplus.accountEquityCount));
                conchText = totalPriceConch + "";
                priceText = FormatUtils.formatQuotient(String.valueOf(totalAmount), "100");
                accountEquityText.postValue("抵扣" + surplus.accountEquityCount + "次");
                payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(totalAmount), "100") + "（或" + totalPriceConch + "e贝)");
            } else {
                accountEquityText.postValue("抵扣" + times + "次");
                payText.postValue("需支付￥0");
            }

            if (typeCode.startsWith("02") && TextUtils.isEmpty(surplus.creatorId)) {
                buttonVisible.postValue(false);
            }
        } else {
            // Neither pool has uses left, so the full count is charged.
            needPay = true;
            double totalAmount = price * times;
            int totalPriceConch = (int) (priceConch * times);
            conchText = totalPriceConch + "";
            priceText = FormatUtils.formatQuotient(String.valueOf(totalAmount), "100");
            memberEquityText.postValue("暂无权益");
            accountEquityText.postValue("暂无套餐");
            payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(totalAmount), "100") + "（或" + totalPriceConch + "e贝)");
            if (typeCode.startsWith("02") && TextUtils.isEmpty(surplus.creatorId)) {
                buttonVisible.postValue(false);
            }
        }
    }

    /**
     * Must run before any call that reads these fields; nothing here checks the values.
     */
    public void init(String typeCode, String baselineId, String region) {
        this.baselineId = baselineId;
        this.typeCode = typeCode;
        this.region = region;
    }

    /**
     * Stops at 30. setValue updates the count synchronously, so updateDisplay already reads the
     * new value. LiveData requires setValue to run on the main thread.
     */
    public void increaseTimes() {
        if (Integer.parseInt(refreshTimes.getValue()) >= 30) {
            return;
        }
        refreshTimes.setValue((Integer.parseInt(refreshTimes.getValue()) + 1) + "");
        if (surplus == null) {
            // If the first equity fetch failed or has not finished, a count change starts a new
            // fetch, and that fetch runs updateDisplay when it succeeds.
            fetchSurplus();
        } else {
            updateDisplay();
        }
    }

    /**
     * Stops at 1, the counterpart of increaseTimes, so the count never reaches 0.
     */
    public void decreaseTimes() {
        if (Integer.parseInt(refreshTimes.getValue()) == 1) {
            return;
        }
        refreshTimes.setValue((Integer.parseInt(refreshTimes.getValue()) - 1) + "");
        if (surplus == null) {
            fetchSurplus();
        } else {
            updateDisplay();
        }
    }

    /**
     * Shows no loading indicator. On failure only the default observer handling runs and surplus
     * keeps its earlier value; if it is still null, the next count change retries the fetch.
     */
    public void fetchSurplus() {
        JeqNetworkApi.getService(PackService.class)
                .getEquityLeft(region, "refreshPostAuto", baselineId, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PackUserSurplusBean>() {
                    @Override
                    public void onSuccess(PackUserSurplusBean bean) {
                        // Both price strings must be numeric, since Double.parseDouble throws on
                        // null or non-numeric text.
                        surplus = bean;
                        // price is kept as read from the response and later passed with divisor
                        // "100" for display. priceConch is parsed as a double, matching the
                        // field.
                        price = Double.parseDouble(bean.price);
                        priceConch = Double.parseDouble(bean.priceConch);

                        // The unit price label uses the same divisor "100" as the totals in
                        // updateDisplay.
                        unitPriceText.postValue(FormatUtils.formatQuotient(bean.price, "100") + "元/次");

                        updateDisplay();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Sends the current refresh count as equityTimes, together with the schedule and the pay mode;
     * the callback receives the server's order response.
     */
    public void createOrder(String payType, String startTime, String intervalTime, final OrderCallback callback) {
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId);
        params.put("equityTimes", refreshTimes.getValue());
        params.put("typeCode", typeCode);
        params.put("startTime", startTime);
        // Removes the 小时 suffix, so "2小时" is sent as "2".
        params.put("intervalTime", intervalTime.replace("小时", ""));
        params.put("payMode", payType);
        params.put("region", region);
        params.put("tradeType", "APP");
        params.put("os", "android");

        JeqNetworkApi.getService(PackService.class)
                .createAutoRefreshOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideLoading();
                        super.onFail(code, msg);
                        if (callback != null) {
                            callback.onFail(code, msg);
                        }
                        // On code 3601 the equity counts are fetched again, so surplus and the
                        // payment texts match the server's current state.
                        if(code == 3601) {
                            fetchSurplus();
                        }
                    }
                });
    }

    /**
     * Sends the count as totalCount together with the schedule. Unlike createOrder, it sends no
     * pay mode, trade type or region.
     */
    public void refreshOrder(String startTime, String intervalTime, final RefreshResultCallback callback) {
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId);
        params.put("totalCount", refreshTimes.getValue());
        params.put("startTime", startTime);
        params.put("intervalTime", intervalTime.replace("小时", ""));
        params.put("typeCode", typeCode);

        JeqNetworkApi.getService(PackService.class)
                .createRefreshTimely(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        hideLoading();
                        super.onFail(code, msg);
                        if (callback != null) {
                            callback.onFail(code, msg);
                        }
                        // Code 30002 also triggers a fresh equity fetch and a display update.
                        if(code == 30002) {
                            fetchSurplus();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /**
     * Buys a pack by packetId, with typeCode cut to two characters as in loadHousePackList. On
     * failure this method also shows the message as a toast itself.
     */
    public void payPacketOrder(String payType, final String packetId, final PayOrderCallback callback) {
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payType);
        params.put("packetId", packetId);
        params.put("tradeType", "APP");
        params.put("region", region);
        params.put("os", "android");
        params.put("typeCode", typeCode.substring(0, 2));

        JeqNetworkApi.getService(PackService.class)
                .createPacketOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideLoading();
                        super.onFail(code, msg);
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
