/*
 * Manages a screen for buying a super urgent card for a posting, or for spending equity on one.
 * The posting is identified by baselineId, region and typeCode. The day count in times, kept
 * between 1 and 30, drives the screen: increaseDays and decreaseDays change it, then either fetch
 * remaining equity through loadSurplus or recompute through updatePriceDisplay. Prices appear only
 * after loadSurplus succeeds, because userSurplus, unitPrice and priceConch are filled there.
 * Orders, package lists and equity use each call a PackService endpoint, show and hide the loader,
 * and report to an optional callback; specific failure codes trigger a fresh loadSurplus.
 */
package com.torvanex.module_pack.pushsuccess;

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
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;

import java.util.HashMap;
import java.util.List;

/**
 * 超级急招卡
 */
public class RecruitPublishSuccessSUrgentViewModel extends BaseViewModel {

    /**
     * Integer copy of the per-day price from the surplus response, filled in loadSurplus alongside
     * unitPrice.
     */
    public int price;
    /**
     * Per-day cost in the currency shown as e贝; multiplied by the unpaid day count to give
     * totalConch.
     */
    private int priceConch;
    /**
     * 提示文案
     */
    public MutableLiveData<String> description = new MutableLiveData<>();
    /**
     * 标题
     */
    public MutableLiveData<String> cardTitle = new MutableLiveData<>();
    /**
     * Label text for the use-card option, fixed in the constructor.
     */
    public MutableLiveData<String> useCardText = new MutableLiveData<>();
    /**
     * 每天的价格
     */
    public MutableLiveData<String> dailyPrice = new MutableLiveData<>();
    /**
     * 天数标签
     */
    public MutableLiveData<String> daysLabel = new MutableLiveData<>();
    /**
     * 购买次数
     */
    public MutableLiveData<String> times = new MutableLiveData<>();
    /**
     * 提交按钮的状态
     */
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    /**
     * 会员权益文案
     */
    public MutableLiveData<String> useMemberText = new MutableLiveData<>();
    /**
     * 会员权益抵扣文案
     */
    public MutableLiveData<String> memberDeductText = new MutableLiveData<>();
    /**
     * 已购买的卡
     */
    public MutableLiveData<String> purchasedCardText = new MutableLiveData<>();
    /**
     * 账号权益抵扣文案
     */
    public MutableLiveData<String> accountDeductText = new MutableLiveData<>();
    /**
     * 需支付 人民币/e贝
     */
    public MutableLiveData<String> payText = new MutableLiveData<>();
    /**
     * 会员权益是否可用
     */
    public MutableLiveData<Boolean> memberEquityEnabled = new MutableLiveData<>();
    /**
     * 账号权益是否可用
     */
    public MutableLiveData<Boolean> accountEquityEnabled = new MutableLiveData<>();
    /**
     * Starts false in the constructor; no method of this class changes it.
     */
    public MutableLiveData<Boolean> cardSelected = new MutableLiveData<>();
    /**
     * True when the chosen days exceed the member and account equity that applies, so part of the
     * order must be paid; reset to false on every updatePriceDisplay run that gets past its null
     * check.
     */
    public boolean needsPayment;
    /**
     * Per-day price parsed as a double; multiplied by the unpaid day count before being passed to
     * FormatUtils.formatQuotient with "100".
     */
    private double unitPrice;
    /**
     * 剩余权益及价格
     */
    public PackUserSurplusBean userSurplus;
    /**
     * 需要支付多少钱
     */
    public String totalPrice;
    /**
     * 需要多少e贝
     */
    public String totalConch;
    /**
     * 类型编码
     */
    public MutableLiveData<String> typeCode = new MutableLiveData<>();
    /**
     * Identifies the posting; read with getValue by the surplus, order and equity-use requests, so
     * it must be set before they run.
     */
    public MutableLiveData<String> baselineId = new MutableLiveData<>();
    /**
     * Region sent with every request in this class.
     */
    public MutableLiveData<String> region = new MutableLiveData<>();
    /**
     * Fixed to "superUrgentCard" in the constructor and sent as the packet argument of
     * getEquityLeft.
     */
    public MutableLiveData<String> packetId = new MutableLiveData<>();
    /**
     * Notified at the start of every increaseDays and decreaseDays call, before the bounds check,
     * so it fires even when the count is already at a limit.
     */
    public DoneCallback changeListener;
    /**
     * Holds the package list from the first successful loadHousePacks; later calls that pass a
     * callback reuse it instead of requesting again.
     */
    private List<HousePackBean> housePacks;

    /**
     * packetId and typeCode use setValue, so they can be read at once. The other values use
     * postValue and only land when the main thread runs. times starts at "3".
     */
    public RecruitPublishSuccessSUrgentViewModel(@NonNull Application application) {
        super(application);
        packetId.setValue("superUrgentCard");
        typeCode.setValue("0102");
        times.postValue("3");
        submitEnabled.postValue(true);
        this.description.postValue("       发布职位信息显示“超级急招标签”并在急招专区和乐聘App首页展示，提升50%曝光量。");
        this.cardTitle.postValue("超级急招卡");
        this.purchasedCardText.postValue("使用已购超级急招卡");
        this.daysLabel.postValue("超级急招天数（1-30)");
        this.useCardText.postValue("使用超级急招卡");
        this.useMemberText.postValue("使用会员权益");
        this.cardSelected.postValue(false);
    }

    /**
     * 天数增加
     */
    public void increaseDays() {
        // Copying the field first means a reset of changeListener between the null check and the
        // call cannot cause a NullPointerException.
        DoneCallback tempListener = changeListener;
        if (tempListener != null) {
            tempListener.onDone();
        }

        // The upper bound of 30 matches the 1-30 range in daysLabel; at 30 the method returns
        // without recomputing.
        if (Integer.parseInt(times.getValue()) >= 30) {
            return;
        }
        // setValue, not postValue, makes the new count visible to getValue at once, which
        // updatePriceDisplay relies on; setValue requires the main thread.
        times.setValue((Integer.parseInt(times.getValue()) + 1) + "");
        // Without a surplus there are no prices; the fetch calls updatePriceDisplay itself when it
        // succeeds.
        if (userSurplus == null) {
            loadSurplus();
        } else {
            updatePriceDisplay();
        }
    }

    /**
     * 初始化 获取到剩余权益
     */
    public void loadSurplus() {
        // Requests remaining equity and unit prices for the current region, packetId, baselineId
        // and typeCode. doOnSubscribe(this) hands the subscription to the base view model, and
        // rxSchedulerHelper sets the threads.
        JeqNetworkApi.getService(PackService.class).getEquityLeft(region.getValue(), packetId.getValue()
                        , baselineId.getValue(), typeCode.getValue())
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PackUserSurplusBean>() {
                    @Override
                    public void onSuccess(PackUserSurplusBean result) {
                        // Storing the result lets later day changes skip the request and recompute
                        // locally.
                        RecruitPublishSuccessSUrgentViewModel.this.userSurplus = result;
                        // Integer.parseInt on the next lines throws NumberFormatException for a
                        // null price or one containing a decimal point, while parseDouble here
                        // accepts decimals.
                        unitPrice = Double.parseDouble(result.price);
                        price = Integer.parseInt(result.price);
                        priceConch = Integer.parseInt(result.priceConch);
                        // This local String hides the int field price; it holds the raw price
                        // passed through formatQuotient with "100" and feeds only the per-day
                        // label.
                        String price = FormatUtils.formatQuotient(result.price, "100");
                        dailyPrice.postValue(price + "元/天");
                        updatePriceDisplay();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        // Only the default observer handling runs, so userSurplus stays null and
                        // the next day change requests it again.
                        super.onFail(errorCode, errorMessage);
                    }
                });
    }

    /**
     * 更新页面上价格显示等等
     */
    public void updatePriceDisplay() {
        // Nothing can be priced until loadSurplus has succeeded.
        if (userSurplus == null) {
            return;
        }
        // Both flags are reset before branching. LiveData postValue keeps only the last pending
        // value, so posting false and then true within one call delivers just true.
        needsPayment = false;
        memberEquityEnabled.postValue(false);
        accountEquityEnabled.postValue(false);
        //天数
        int days = Integer.parseInt(times.getValue());
        // Member equity is spent first, account equity covers only what member equity leaves, and
        // the rest is paid. Example: 5 days, member 2, account 1 gives 抵扣2次, 抵扣1次, and payment for
        // 2 days (unitPrice*2 and priceConch*2).
        if (userSurplus.memberEquityCount > 0) {
            this.memberEquityEnabled.postValue(true);
            // Member equity alone covers all the days, so account equity is shown as unavailable
            // even if some remains.
            if (userSurplus.memberEquityCount >= days) {
                this.memberDeductText.postValue("抵扣" + days + "次");
                accountDeductText.postValue("暂不可用");
                payText.postValue("需支付￥0");
            } else {
                this.memberDeductText.postValue("抵扣" + userSurplus.memberEquityCount + "次");
                if (userSurplus.accountEquityCount > 0) {
                    accountEquityEnabled.postValue(true);
                    // Compares account equity with the days left after member equity; for example,
                    // 5 days, member 2, account 3 gives an account deduction of 3 and nothing to
                    // pay.
                    if (userSurplus.accountEquityCount >= (days - userSurplus.memberEquityCount)) {
                        accountDeductText.postValue("抵扣" + (days -
                                userSurplus.memberEquityCount) + "次");
                        payText.postValue("需支付￥0");
                    } else {
                        needsPayment = true;
                        totalPrice = FormatUtils.formatQuotient(String.valueOf(unitPrice * (days -
                                userSurplus.memberEquityCount - userSurplus.accountEquityCount)), "100");
                        totalConch = String.valueOf(priceConch * (days - userSurplus
                                .memberEquityCount - userSurplus.accountEquityCount));
                        accountDeductText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                        payText.postValue("需支付￥" + totalPrice + "（或" + totalConch + "e贝)");
                    }
                } else {
                    // With no account equity, the days beyond member equity are paid; for example,
                    // 4 days and member 1 gives 3 paid days. payText recomputes the same amount as
                    // totalPrice.
                    needsPayment = true;
                    totalPrice = FormatUtils.formatQuotient(String.valueOf(unitPrice * (days -
                            userSurplus.memberEquityCount)), "100");
                    totalConch = String.valueOf(priceConch * (days - userSurplus
                            .memberEquityCount));
                    accountDeductText.postValue("暂无套餐");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(unitPrice * (days -
                            userSurplus.memberEquityCount)), "100") + "（或" + totalConch + "e贝)");
                }
            }
        } else if (userSurplus.accountEquityCount > 0) {
            // Only account equity exists; it covers up to the chosen days, and any rest is paid as
            // in the member branch.
            accountEquityEnabled.postValue(true);
            this.memberDeductText.postValue("暂无权益");
            if (userSurplus.accountEquityCount >= days) {
                accountDeductText.postValue("抵扣" + days + "次");
                payText.postValue("需支付￥0");
            } else {
                needsPayment = true;
                totalPrice = FormatUtils.formatQuotient(String.valueOf(unitPrice * (days -
                        userSurplus.accountEquityCount)), "100");
                totalConch = String.valueOf(priceConch * (days - userSurplus
                        .accountEquityCount));
                accountDeductText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(unitPrice * (days -
                        userSurplus.accountEquityCount)), "100") + "（或" + totalConch + "e贝)");
            }
        } else {
            // With no equity of either kind, every day is paid; for example, 3 days gives
            // unitPrice*3 formatted and priceConch*3.
            needsPayment = true;
            totalPrice = FormatUtils.formatQuotient(String.valueOf(unitPrice * days), "100");
            totalConch = String.valueOf(priceConch * days);
            this.memberDeductText.postValue("暂无权益");
            accountDeductText.postValue("暂无套餐");
            payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(unitPrice * days), "100") + "（或" + totalConch + "e贝)");
            //typeCode以02开头且没有creatorId时，按钮置灰
            if (this.typeCode.getValue().startsWith("02") && TextUtils.isEmpty(userSurplus.creatorId)) {
                // With the constructor's typeCode "0102" this condition is false; it applies only
                // if typeCode is changed to start with "02".
                submitEnabled.postValue(false);
            }
        }
    }

    /**
     * 创建超级急招卡订单
     *
     * @param payMode 支付方式
     */
    public void createOrder(String payMode, OrderCallback callback) {
        // Both outcomes below call hideLoading, so the loader clears on success and on failure.
        showLoading();
        // equityTimes is the current day count, so the order matches what updatePriceDisplay last
        // priced.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("baselineId", baselineId.getValue());
        dataMap.put("equityTimes", times.getValue());
        dataMap.put("typeCode", typeCode.getValue());
        dataMap.put("payMode", payMode);
        dataMap.put("region", region.getValue());
        dataMap.put("tradeType", "APP");
        dataMap.put("os", "android");
        JeqNetworkApi.getService(PackService.class).createSuperUrgentOrder(dataMap)
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse result) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        hideLoading();
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) {
                            callback.onFail(errorCode, errorMessage);
                        }
                        // The callback is told first; code 3601 then reloads the surplus so the
                        // display reflects fresh equity.
                        if (errorCode == 3601) {
                            loadSurplus();
                        }
                    }
                });
    }

    /**
     * 天数减少
     */
    public void decreaseDays() {
        DoneCallback tempListener = changeListener;
        if (tempListener != null) {
            tempListener.onDone();
        }

        // The count never drops below 1; at 1 the method returns after notifying the listener.
        if (Integer.parseInt(times.getValue()) == 1) {
            return;
        }
        // Uses setValue for the same reason as increaseDays: the recompute below must read the new
        // count at once.
        times.setValue((Integer.parseInt(times.getValue()) - 1) + "");
        if (userSurplus == null) {
            loadSurplus();
        } else {
            updatePriceDisplay();
        }
    }

    /**
     * 加载超级急招卡套餐列表
     */
    public void loadHousePacks(HousePackListCallback housePackListCallback) {
        // The stored list is returned only when a callback is present; with a null callback the
        // list is requested again.
        if (housePacks != null && housePackListCallback != null) {
            housePackListCallback.onSuccess(housePacks);
            return;
        }
        showLoading();
        // The packet type is fixed to "superUrgentCard" and only the first two characters of
        // typeCode are sent, so typeCode must have at least two characters or substring throws.
        JeqNetworkApi.getService(PackService.class).getMallPacketList(region.getValue(), "superUrgentCard"
                        , typeCode.getValue().substring(0, 2))
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> result) {
                        hideLoading();
                        // Stored before notifying, so later calls skip the request.
                        housePacks = result;
                        if (housePackListCallback != null) {
                            housePackListCallback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        hideLoading();
                        super.onFail(errorCode, errorMessage);
                        if (housePackListCallback != null) {
                            housePackListCallback.onFail(errorMessage);
                        }
                        // A failure shows a toast in addition to notifying the callback.
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    /**
     * 创建套餐的订单
     *
     * @param payMode   创建订单方式
     * @param packetId  套餐id
     * @param callback2 回调
     */
    public void createPacketOrder(String payMode, String packetId, PayOrderCallback callback2) {
        // The package is chosen by the packetId parameter, not the packetId field; like
        // loadHousePacks, only the two-character typeCode prefix is sent.
        showLoading();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("payMode", payMode);
        dataMap.put("packetId", packetId);
        dataMap.put("tradeType", "APP");
        dataMap.put("region", region.getValue());
        dataMap.put("os", "android");
        dataMap.put("typeCode", typeCode.getValue().substring(0, 2));
        JeqNetworkApi.getService(PackService.class).createPacketOrder(dataMap)
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse result) {
                        hideLoading();
                        if (callback2 != null) {
                            callback2.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        hideLoading();
                        super.onFail(errorCode, errorMessage);
                        if (callback2 != null) {
                            callback2.onFail(errorMessage);
                        }
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    /**
     * 权益抵扣
     */
    public void confirmEquity(RefreshResultCallback callback) {
        // Spends equity for the current day count, sent under the key "times" here but
        // "equityTimes" in createOrder.
        showLoading();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("baselineId", baselineId.getValue());
        dataMap.put("times", times.getValue());
        dataMap.put("typeCode", typeCode.getValue());
        JeqNetworkApi.getService(PackService.class).useSuperUrgent(dataMap)
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        hideLoading();
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) {
                            callback.onFail(errorCode, errorMessage);
                        }
                        // The callback is notified before any refresh, so it sees the failure
                        // before new surplus data arrives.
                        if (errorCode == 30002) {
                            //重新获取剩余权益
                            loadSurplus();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Nothing is refreshed on success; userSurplus keeps its old counts until
                        // loadSurplus runs again.
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }
}
