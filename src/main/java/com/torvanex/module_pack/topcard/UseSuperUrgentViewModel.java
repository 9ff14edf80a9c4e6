/*
 * Backs a screen where the user picks a number of days (1 to 30, starting at 3) for a card on a
 * baseline, then sees how many of those days member equity and account equity cover and what is
 * left to pay in money or in e贝. The plus and minus steps change `times`. Each step calls
 * `loadSurplus` on first use, or `refreshPayInfo` once balances are known. `loadSurplus` stores
 * the balance and prices, then calls `refreshPayInfo`, which writes the shared `needPay`,
 * `payAmount` and `conchAmount`. From there the caller either creates a paid order, spends equity
 * with `submitBaseline`, or buys a pack. `region` and `baselineId` must be set before any request,
 * because each request reads them from LiveData when it is built.
 */
package com.torvanex.module_pack.topcard;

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
import com.torvanex.module_pack.callback.DoneCallback;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;
import com.torvanex.module_pack.callback2.OrderCallback;

import java.util.HashMap;
import java.util.List;

public class UseSuperUrgentViewModel extends BaseViewModel {

    public MutableLiveData<String> actionTitle = new MutableLiveData<>();
    public MutableLiveData<String> descriptionText = new MutableLiveData<>();
    public MutableLiveData<String> cardName = new MutableLiveData<>();
    public MutableLiveData<String> dailyPriceText = new MutableLiveData<>();
    public MutableLiveData<String> daysHint = new MutableLiveData<>();
    /**
     * Day count kept as text and parsed by every calculation. The step methods keep it between 1
     * and 30, but a direct `setValue` is not checked.
     */
    public MutableLiveData<String> times = new MutableLiveData<>();
    public MutableLiveData<Boolean> canPay = new MutableLiveData<>();
    public MutableLiveData<String> memberBenefitText = new MutableLiveData<>();
    public MutableLiveData<String> memberEquityText = new MutableLiveData<>();
    public MutableLiveData<String> ownedCardText = new MutableLiveData<>();
    public MutableLiveData<String> accountEquityText = new MutableLiveData<>();
    public MutableLiveData<String> noticeText = new MutableLiveData<>();
    public MutableLiveData<String> payText = new MutableLiveData<>();
    public MutableLiveData<Boolean> memberEquityVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> accountEquityVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> hintVisible = new MutableLiveData<>();
    /**
     * Its first two characters are sent as the category for pack listing and pack orders, so it
     * must have at least two characters. The full code goes to the equity and order requests.
     */
    public MutableLiveData<String> typeCode = new MutableLiveData<>();
    public MutableLiveData<String> baselineId = new MutableLiveData<>();

    /**
     * Fired on every plus or minus press, even when the count is already at its limit and does not
     * change.
     */
    public DoneCallback timesListener;
    /**
     * Stays 0 until `loadSurplus` succeeds. `refreshPayInfo` only runs after that, so its prices
     * come from the loaded balance.
     */
    private double unitPrice;
    private int conchPrice;
    /**
     * `payAmount`, `conchAmount` and `needPay` are written only by `refreshPayInfo`. When
     * `needPay` is false, the two amounts keep whatever the last paid case left in them.
     */
    public String payAmount;
    public String conchAmount;
    public boolean needPay;
    /**
     * Null until the first successful `loadSurplus`. The step methods use the null check to choose
     * between loading and recomputing.
     */
    public PackUserSurplusBean surplus;

    public MutableLiveData<String> cardType = new MutableLiveData<>();

    public MutableLiveData<String> region = new MutableLiveData<>();
    /**
     * Cache for `loadHousePacks`. Once filled it is never cleared, so later calls reuse the first
     * list.
     */
    private List<HousePackBean> housePacks;

    /**
     * `cardType` and `typeCode` use `setValue`, so they can be read right away. The other values
     * are posted, so `times` only has a value once the main thread has run the post. A step method
     * called before that would parse null.
     */
    public UseSuperUrgentViewModel(@NonNull Application application) {
        super(application);
        cardType.setValue("superUrgentCard");
        typeCode.setValue("0102");
        times.postValue("3");
        canPay.postValue(true);
        descriptionText.postValue("发布职位信息显示“超级急招标签”并在急招专区和聚E起App首页展示，提升50%曝光量。");
        cardName.postValue("超级急招卡");
        ownedCardText.postValue("使用已购超级急招卡");
        daysHint.postValue("超级急招天数（1-30)");
        actionTitle.postValue("使用超级急招卡");
        memberBenefitText.postValue("使用会员权益");
        hintVisible.postValue(false);
        noticeText.postValue("仅用于求职招聘 | 不限使用期限");
    }

    /**
     * Increments the day count and recomputes the cost, loading the balance first if it has not
     * been fetched.
     */
    public void increaseTimes() {
        if (null != timesListener) {
            timesListener.onDone();
        }
        // Upper bound: at 30 or more, the listener has still fired, but nothing changes.
        if (Integer.parseInt(times.getValue()) >= 30) {
            return;
        }
        times.setValue((Integer.parseInt(times.getValue()) + 1) + "");
        // On the first press no balance exists yet. `loadSurplus` will call `refreshPayInfo`
        // itself when it succeeds.
        if (surplus == null) {
            loadSurplus();
        } else {
            refreshPayInfo();
        }
    }

    /**
     * Fetches the remaining equity and prices for the current region, card type, baseline and type
     * code. The request is tied to this ViewModel through `doOnSubscribe(this)`.
     */
    public void loadSurplus() {
      JeqNetworkApi.getService(PackService.class)
              .getEquityLeft(region.getValue(),cardType.getValue(), this.baselineId.getValue(), typeCode.getValue())
              .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PackUserSurplusBean>() {
                    @Override
                    public void onSuccess(PackUserSurplusBean bean) {
                        // Stored before the prices are parsed. A non-numeric `price` or
                        // `priceConch` throws after `surplus` is already set.
                        surplus = bean;
                        unitPrice = Double.parseDouble(bean.price);
                        conchPrice = Integer.parseInt(bean.priceConch);
                        // The price text is passed with "100" to `FormatUtils.formatQuotient`, and
                        // the result is shown with a per-day suffix.
                        dailyPriceText.postValue(FormatUtils.formatQuotient(bean.price, "100") + "元/天");
                        refreshPayInfo();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // On failure `surplus` stays as it was. If the balance was never loaded,
                        // the next step press tries again.
                        super.onFail(code, message);
                    }
                });
    }

    // Member equity is deducted first, then account equity; any remaining days must be paid.
    public void refreshPayInfo() {
        // Nothing can be computed before a balance is loaded.
        if (surplus == null) {
            return;
        }
        // Resets the flags and hides both equity rows first, so a count that is now fully covered
        // does not keep showing the previous payment state.
        needPay = false;
        memberEquityVisible.postValue(false);
        accountEquityVisible.postValue(false);
        int times = Integer.parseInt(this.times.getValue());
        // Member equity is used first. Example: times 5, member 2, account 1. Member deducts 2,
        // account deducts the remaining 1 of the 3 left, and 2 days are paid at `unitPrice` × 2
        // and `conchPrice` × 2.
        if (surplus.memberEquityCount > 0) {
            memberEquityVisible.postValue(true);
            // Member equity alone covers every day, so the account row shows as unavailable even
            // when account equity exists.
            if (surplus.memberEquityCount >= times) {
                memberEquityText.postValue("抵扣" + times + "次");
                accountEquityText.postValue("暂不可用");
                payText.postValue("需支付￥0");
            } else {
                memberEquityText.postValue("抵扣" + surplus.memberEquityCount + "次");
                if (surplus.accountEquityCount > 0) {
                    accountEquityVisible.postValue(true);
                    // Account equity only has to cover the days left after member equity: times −
                    // memberEquityCount.
                    if (surplus.accountEquityCount >= (times - surplus.memberEquityCount)) {
                        accountEquityText.postValue("抵扣" + (times - surplus.memberEquityCount) + "次");
                        payText.postValue("需支付￥0");
                    } else {
                        needPay = true;
                        // The money total is `unitPrice` × uncovered days, turned into a string
                        // and passed with "100" to `formatQuotient`. The e贝 total is plain integer
                        // multiplication.
                        payAmount = FormatUtils.formatQuotient(String.valueOf(unitPrice * (times - surplus.memberEquityCount - surplus.accountEquityCount)), "100");
                        int amount = conchPrice * (times - surplus.memberEquityCount - surplus.accountEquityCount);
                        conchAmount = String.valueOf(amount);
                        accountEquityText.postValue("抵扣" + surplus.accountEquityCount + "次");
                        payText.postValue("需支付￥" + payAmount + "（或" + amount + "e贝)");
                    }
                } else {
                    // No account equity: every day beyond member equity is paid. Example: times 4,
                    // member 1 gives 3 paid days.
                    needPay = true;
                    double v = unitPrice * (times - surplus.memberEquityCount);
                    payAmount = FormatUtils.formatQuotient(String.valueOf(v), "100");
                    int conAmount = conchPrice * (times - surplus.memberEquityCount);
                    conchAmount = String.valueOf(conAmount);
                    accountEquityText.postValue("暂无套餐");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(v), "100") + "（或" + conAmount + "e贝)");
                }
            }
        } else {
            // No member equity: account equity is the only deduction. Example: times 6, account 4
            // gives 2 paid days.
            if (surplus.accountEquityCount > 0) {
                accountEquityVisible.postValue(true);
                memberEquityText.postValue("暂无权益");
                if (surplus.accountEquityCount >= times) {
                    accountEquityText.postValue("抵扣" + times + "次");
                    payText.postValue("需支付￥0");
                } else {
                    needPay = true;
                    double v = unitPrice * (times - surplus.accountEquityCount);
                    payAmount = FormatUtils.formatQuotient(String.valueOf(v), "100");
                    int conAmount = conchPrice * (times - surplus.accountEquityCount);
                    conchAmount = String.valueOf(conAmount);
                    accountEquityText.postValue("抵扣" + surplus.accountEquityCount + "次");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(v), "100") + "（或" + conAmount + "e贝)");
                }
            } else {
                // No equity of either kind, so every selected day is paid.
                needPay = true;
                double v = unitPrice * times;
                payAmount = FormatUtils.formatQuotient(String.valueOf(v), "100");
                int conAmount = conchPrice * times;
                conchAmount = String.valueOf(conAmount);
                memberEquityText.postValue("暂无权益");
                accountEquityText.postValue("暂无套餐");
                payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(v), "100") + "（或" + conAmount + "e贝)");
                // For type codes starting with "02", an empty `creatorId` disables payment.
                // Nothing in this class sets `canPay` back to true.
                if (typeCode.getValue().startsWith("02")) {
                    if (TextUtils.isEmpty(surplus.creatorId)) {
                        canPay.postValue(false);
                    }
                }
            }
        }
    }

    /**
     * Creates a paid order for the current day count and type code, with the chosen pay mode.
     * Loading is shown until the request answers.
     */
    public void createOrder(String payMode, final OrderCallback orderCallback) {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("baselineId", baselineId.getValue());
        param.put("equityTimes", times.getValue());
        param.put("typeCode", typeCode.getValue());
        param.put("payMode", payMode);
        param.put("region", region.getValue());
        param.put("tradeType", "APP");
        param.put("os", "android");

        JeqNetworkApi.getService(PackService.class)
                .createSuperUrgentOrder(param)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        // Loading is hidden before the callback runs, so the callback can open the
                        // next screen.
                        hideLoading();
                        if (orderCallback != null) {
                            orderCallback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        if (orderCallback != null) {
                            orderCallback.onFail(code, message);
                        }
                        // On failure code 3601 the balance is fetched again, which recomputes the
                        // texts and amounts.
                        if (code == 3601) {
                            loadSurplus();
                        }
                    }
                });
    }

    /**
     * Decrements the day count and recomputes the cost, loading the balance first if needed.
     */
    public void decreaseTimes() {
        if (null != timesListener) {
            timesListener.onDone();
        }
        // Lower bound: only an exact 1 stops the decrement. A count already below 1 keeps going
        // down.
        if (Integer.parseInt(times.getValue()) == 1) {
            return;
        }
        times.setValue((Integer.parseInt(times.getValue()) - 1) + "");
        if (surplus == null) {
            loadSurplus();
        } else {
            refreshPayInfo();
        }
    }

    /**
     * Returns the cached pack list when there is one and a callback to receive it. A null callback
     * always starts a new request.
     */
    public void loadHousePacks(final HousePackListCallback callback) {
        if (this.housePacks != null && callback != null) {
            callback.onSuccess(this.housePacks);
            return;
        }
        showLoading();
        JeqNetworkApi.getService(PackService.class)
                .getMallPacketList(region.getValue(), "superUrgentCard", typeCode.getValue().substring(0, 2))
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> list) {
                        hideLoading();
                        // Cached only on success, so a failed load is retried on the next call.
                        housePacks = list;
                        if (null != callback) {
                            callback.onSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        if (null != callback) {
                            callback.onFail(message);
                        }
                        // A failure reaches the user twice: through the callback message and
                        // through a toast.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Buys a pack by `packetId`. Unlike `createOrder`, it sends no baseline or day count, and only
     * the two-character category of `typeCode`.
     */
    public void createPacketOrder(String payType, String packetId, final PayOrderCallback callback) {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("payMode", payType);
        param.put("packetId", packetId);
        param.put("tradeType", "APP");
        param.put("region", region.getValue());
        param.put("os", "android");
        param.put("typeCode", typeCode.getValue().substring(0, 2));

        JeqNetworkApi.getService(PackService.class)
                .createPacketOrder(param)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse list) {
                        hideLoading();
                        if (null != callback) {
                            callback.onSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        if (null != callback) {
                            callback.onFail(message);
                        }
                        // The failure message is both passed to the callback and shown as a toast.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Spends equity for the current day count on the baseline, with no payment step.
     */
    public void submitBaseline(final RefreshResultCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("baselineId", baselineId.getValue());
        map.put("times", times.getValue());
        map.put("typeCode", typeCode.getValue());
        JeqNetworkApi.getService(PackService.class)
                .useSuperUrgent(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        if (callback != null) {
                            callback.onFail(code, message);
                        }
                        // On failure code 30002 the balance is fetched again, so the displayed
                        // deductions follow the server's current counts.
                        if (code == 30002) {
                            loadSurplus();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response string is ignored. Success is reported to the callback with
                        // no data.
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }
}
