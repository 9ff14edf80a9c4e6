/*
 * Drives the urgent-card panel on the publish-success page, where the user picks between 1 and 30
 * days. The view model fetches the user's remaining member and package equity plus per-day prices,
 * and updateDisplay splits the chosen days into member deduction, package deduction and an amount
 * still to pay. The fetched surplus is shared state: the day counters load it lazily on first use,
 * and certain error codes from usage or order requests reload it. Requests leave through
 * submitUrgentEquity, createOrder and createPacketOrder, and loadHousePacks fetches and caches the
 * mall package list.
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
 * 发布成功页急招卡 ViewModel。
 */
public class RecruitPublishSuccessUrgentViewModel extends BaseViewModel {

    /**
     * Called on every press of either day counter, before the 1–30 bound check, so it fires even
     * when the count cannot change.
     */
    public DoneCallback timesListener;

    /**
     * 套餐类型，默认 "urgentCard"
     */
    public MutableLiveData<String> packetType;

    /**
     * 类型码，默认 "0102"
     */
    public MutableLiveData<String> typeCode;

    /**
     * 职位 baselineId
     */
    public MutableLiveData<String> baselineId;

    /**
     * Sent with surplus, order and package requests; its current value is read when each request
     * is built.
     */
    public MutableLiveData<String> region;

    /**
     * 需支付金额（元）
     */
    public String totalPriceText;

    /**
     * 需支付 e贝
     */
    public String totalConch;

    /**
     * 用户权益剩余信息
     */
    public PackUserSurplusBean userSurplus;

    /**
     * 单价（整数）
     */
    public int price;

    /**
     * 金额加载好的单位价格
     */
    private double unitPrice;

    /**
     * Per-day price in e贝 from the surplus response; multiplied by the days left after deductions
     * to give totalConch.
     */
    private int conchPrice;

    /**
     * 缓存的套餐列表
     */
    private List<HousePackBean> housePacks;

    /**
     * 抵扣后是否仍需支付
     */
    public boolean needPay;

    public MutableLiveData<Boolean> showPurchased;
    public MutableLiveData<String> purchasedButtonText;
    public MutableLiveData<String> useButtonText;

    public MutableLiveData<String> descriptionText;

    public MutableLiveData<String> titleText;

    public MutableLiveData<String> priceText;

    public MutableLiveData<String> countText;
    /**
     * Chosen day count kept as a decimal string; starts at "3", the counters keep it within 1 to
     * 30, and every reader parses it with Integer.parseInt.
     */
    public MutableLiveData<String> equityTimes;
    /**
     * Starts true; updateDisplay can only set it to false.
     */
    public MutableLiveData<Boolean> submitEnabled;

    /**
     * 使用会员权益
     */
    public MutableLiveData<String> memberEquityText;
    /**
     * 会员权益抵扣文案
     */
    public MutableLiveData<String> memberDeductText;

    /**
     * 套餐抵扣文案
     */
    public MutableLiveData<String> accountDeductText;

    /**
     * 需支付文案
     */
    public MutableLiveData<String> payText;

    /**
     * Reset to false at the start of each updateDisplay and set true when the surplus reports
     * member equity; hasAccountEquity below follows the same pattern for package equity.
     */
    public MutableLiveData<Boolean> hasMemberEquity;

    public MutableLiveData<Boolean> hasAccountEquity;

    /**
     * Every LiveData is created before any default is posted, because the posts need the
     * instances. packetType and typeCode use setValue, so their defaults are readable at once
     * through getValue, while the remaining defaults use postValue and only appear after the main
     * thread runs the posted task.
     */
    public RecruitPublishSuccessUrgentViewModel(@NonNull Application application) {
        super(application);
        useButtonText = new MutableLiveData<>();
        purchasedButtonText = new MutableLiveData<>();
        accountDeductText = new MutableLiveData<>();
        memberDeductText = new MutableLiveData<>();
        hasAccountEquity = new MutableLiveData<>();
        hasMemberEquity = new MutableLiveData<>();
        payText = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        memberEquityText = new MutableLiveData<>();
        submitEnabled = new MutableLiveData<>();
        descriptionText = new MutableLiveData<>();
        titleText = new MutableLiveData<>();
        priceText = new MutableLiveData<>();
        countText = new MutableLiveData<>();
        equityTimes = new MutableLiveData<>();
        showPurchased = new MutableLiveData<>();
        typeCode = new MutableLiveData<>();
        baselineId = new MutableLiveData<>();
        region = new MutableLiveData<>();
        packetType = new MutableLiveData<>();


        packetType.setValue("urgentCard");
        typeCode.setValue("0102");
        equityTimes.postValue("3");
        memberEquityText.postValue("使用会员权益");
        submitEnabled.postValue(true);
        descriptionText.postValue("      " + "发布职位信息显示“急招标签”并在急招专区展示，提升30%曝光量。");
        titleText.postValue("急招卡");
        countText.postValue("急招天数（1-30)");
        useButtonText.postValue("使用急招卡");
        purchasedButtonText.postValue("使用已购急招卡");

        showPurchased.postValue(false);
    }

    /**
     * Adds one day, up to a ceiling of 30; at "30" it returns unchanged. After a change it
     * recomputes the breakdown, or first loads the surplus if none is cached, whose success then
     * runs updateDisplay. It uses setValue, so it must run on the main thread.
     */
    public void increaseTimes() {
        if (timesListener != null) {
            timesListener.onDone();
        }
        if (Integer.parseInt(equityTimes.getValue()) >= 30) {
            return;
        }
        equityTimes.setValue(Integer.parseInt(equityTimes.getValue()) + 1 + "");
        if (userSurplus == null) {
            loadUserSurplus();
        } else {
            updateDisplay();
        }
    }

    /**
     * Mirrors increaseTimes with a floor of 1: from "3", two presses reach "1" and a third is
     * ignored.
     */
    public void decreaseTimes() {
        if (timesListener != null) {
            timesListener.onDone();
        }

        if (Integer.parseInt(equityTimes.getValue()) == 1) {
            return;
        }
        equityTimes.setValue(Integer.parseInt(equityTimes.getValue()) - 1 + "");
        if (userSurplus == null) {
            loadUserSurplus();
        } else {
            updateDisplay();
        }

    }

    /**
     * On success it caches the bean and its prices, posts the price label, then recomputes the
     * breakdown. A failure goes only to the default observer handling and leaves any earlier
     * surplus in place.
     */
    public void loadUserSurplus() {
        JeqNetworkApi.getService(PackService.class).getEquityLeft(region.getValue(), packetType.getValue(), baselineId.getValue(), typeCode.getValue()).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<PackUserSurplusBean>() {
            @Override
            public void onSuccess(PackUserSurplusBean packUserSurplusBean) {
                userSurplus = packUserSurplusBean;
                // The same price string feeds unitPrice, which is used for amount math, and the
                // int price field; Integer.parseInt accepts only an integer string.
                unitPrice = Double.parseDouble(packUserSurplusBean.price);
                price = Integer.parseInt(packUserSurplusBean.price);
                conchPrice = Integer.parseInt(packUserSurplusBean.priceConch);
                priceText.postValue(FormatUtils.formatQuotient(packUserSurplusBean.price, "100") + "元/天");
                updateDisplay();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * Sends baselineId, the day count under the key "times", and typeCode. On failure the callback
     * hears first, and error code 30002 additionally refetches the surplus, which reruns
     * updateDisplay.
     */
    public void submitUrgentEquity(RefreshResultCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId.getValue());
        params.put("times", equityTimes.getValue());
        params.put("typeCode", typeCode.getValue());
        JeqNetworkApi.getService(PackService.class).useUrgent(params).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                hideLoading();
                super.onFail(errCode, errMsg);
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
                if (errCode == 30002) {
                    RecruitPublishSuccessUrgentViewModel.this.loadUserSurplus();
                }
            }

            @Override
            public void onSuccess(String o) {
                hideLoading();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Uses member equity first, then package equity, then payment, posting a deduction label for
     * each source and the pay text. needPay and both visibility flags are reset first; because
     * LiveData delivers only the last posted value, a reset followed by true shows true. Example:
     * 5 days, 2 member and 1 package give 抵扣2次 and 抵扣1次, and 2 days are paid at unitPrice×2 and
     * conchPrice×2. Nothing happens until a surplus is loaded.
     */
    public void updateDisplay() {
        if (userSurplus == null) {
            return;
        }
        needPay = false;
        hasMemberEquity.postValue(false);
        hasAccountEquity.postValue(false);

        int itemcount = Integer.parseInt(equityTimes.getValue());
        if (userSurplus.memberEquityCount > 0) {
            hasMemberEquity.postValue(true);
            // Member equity covers only part of the days, so the rest falls to the package or to
            // payment.
            if (userSurplus.memberEquityCount < itemcount) {
                memberDeductText.postValue("抵扣" + userSurplus.memberEquityCount + "次");
                if (userSurplus.accountEquityCount > 0) {
                    hasAccountEquity.postValue(true);
                    // The package covers the remainder. For example, 5 days, 2 member and 4
                    // package deduct 3 from the package and pay ¥0.
                    if (userSurplus.accountEquityCount >= itemcount - userSurplus.memberEquityCount) {
                        accountDeductText.postValue("抵扣" + (itemcount - userSurplus.memberEquityCount) + "次");
                        payText.postValue("需支付￥0");
                    } else {
                        // Both sources fall short, so the paid days are the total minus both
                        // counts. For example, 10 days, 2 member and 3 package pay for 5 days.
                        needPay = true;
                        double price = unitPrice * (itemcount - userSurplus.memberEquityCount - userSurplus.accountEquityCount);
                        totalPriceText = FormatUtils.formatQuotient(String.valueOf(price), "100");
                        int conch = conchPrice * (itemcount - userSurplus.memberEquityCount - userSurplus.accountEquityCount);
                        totalConch = String.valueOf(conch);
                        accountDeductText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                        payText.postValue("需支付￥" + totalPriceText + "（或" + conch + "e贝)");
                    }
                } else {
                    // With no package, every day beyond the member count is paid.
                    needPay = true;
                    double price = unitPrice * (itemcount - userSurplus.memberEquityCount);
                    totalPriceText = FormatUtils.formatQuotient(String.valueOf(price), "100");
                    int conch = conchPrice * (itemcount - userSurplus.memberEquityCount);
                    totalConch = String.valueOf(conch);
                    accountDeductText.postValue("暂无套餐");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(price), "100") + "（或" + conch + "e贝)");
                }
            } else {
                // Member equity covers all the days, so the package is not touched and nothing is
                // paid.
                memberDeductText.postValue("抵扣" + itemcount + "次");
                accountDeductText.postValue("暂不可用");
                payText.postValue("需支付￥0");
            }
        } else {
            // With no member equity, the package alone deducts and any shortfall is paid.
            memberDeductText.postValue("暂无权益");
            if (userSurplus.accountEquityCount > 0) {
                hasAccountEquity.postValue(true);
                if (userSurplus.accountEquityCount < itemcount) {
                    needPay = true;
                    double price = unitPrice * (itemcount - userSurplus.accountEquityCount);
                    totalPriceText = FormatUtils.formatQuotient(String.valueOf(price), "100");
                    int conch = conchPrice * (itemcount - userSurplus.accountEquityCount);
                    totalConch = String.valueOf(conch);
                    accountDeductText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(price), "100") + "（或" + conch + "e贝)");
                } else {
                    accountDeductText.postValue("抵扣" + itemcount + "次");
                    payText.postValue("需支付￥0");
                }
            } else {
                // With no equity at all, every chosen day is paid.
                needPay = true;
                double price = unitPrice * itemcount;
                totalPriceText = FormatUtils.formatQuotient(String.valueOf(price), "100");
                int conch = conchPrice * itemcount;
                totalConch = String.valueOf(conch);
                accountDeductText.postValue("暂无套餐");
                payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(price), "100") + "（或" + conch + "e贝)");
                // 无任何权益时，02 类型且无创建者则不可提交
                if (typeCode.getValue().startsWith("02") && TextUtils.isEmpty(userSurplus.creatorId)) {
                    // With the default typeCode "0102" this condition is false; updateDisplay
                    // never sets submitEnabled back to true.
                    submitEnabled.postValue(false);
                }
            }
        }
    }

    /**
     * Builds a pay order for the chosen days, sent under the key equityTimes, with the fixed
     * values tradeType APP and os android. Error code 3601 triggers a surplus reload after the
     * callback.
     */
    public void createOrder(String payMode, OrderCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId.getValue());
        params.put("equityTimes", equityTimes.getValue());
        params.put("typeCode", typeCode.getValue());
        params.put("payMode", payMode);
        params.put("region", region.getValue());
        params.put("tradeType", "APP");
        params.put("os", "android");


        JeqNetworkApi.getService(PackService.class).createUrgentOrder(params).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
            @Override
            public void onSuccess(CreateOrderAsPayTypeResponse response) {
                hideLoading();
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }


            @Override
            public void onFail(int errCode, String errMsg) {
                hideLoading();
                super.onFail(errCode, errMsg);
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
                if (errCode == 3601) {
                    RecruitPublishSuccessUrgentViewModel.this.loadUserSurplus();
                }
            }
        });
    }

    /**
     * Once the list is cached it is returned without a request, but only when a callback is given;
     * a null callback always refetches. The request uses the literal "urgentCard" and the first
     * two characters of typeCode, so "0102" gives "01". Only a successful response fills the
     * cache.
     */
    public void loadHousePacks(HousePackListCallback callback) {
        if (housePacks != null && callback != null) {
            callback.onSuccess(housePacks);
            return;
        }
        showLoading();
        JeqNetworkApi.getService(PackService.class).getMallPacketList(region.getValue(), "urgentCard", typeCode.getValue().substring(0, 2)).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<List<HousePackBean>>() {
            @Override
            public void onSuccess(List<HousePackBean> housePackBeans) {
                hideLoading();
                housePacks = housePackBeans;
                if (callback != null) {
                    callback.onSuccess(housePackBeans);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                hideLoading();
                super.onFail(errCode, errMsg);
                if (callback != null) {
                    callback.onFail(errMsg);
                }
                // The failure message is shown as a toast in addition to being passed to the
                // callback.
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * Orders a mall package by id, using the same two-character type prefix as loadHousePacks. On
     * failure it reloads nothing and toasts the message.
     */
    public void createPacketOrder(String payMode, String packetId, PayOrderCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payMode);
        params.put("packetId", packetId);
        params.put("tradeType", "APP");
        params.put("region", region.getValue());
        params.put("os", "android");
        params.put("typeCode", typeCode.getValue().substring(0, 2));
        JeqNetworkApi.getService(PackService.class).createPacketOrder(params).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
            @Override
            public void onSuccess(CreateOrderAsPayTypeResponse response) {
                hideLoading();
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }


            @Override
            public void onFail(int errCode, String errMsg) {
                hideLoading();
                super.onFail(errCode, errMsg);
                if (callback != null) {
                    callback.onFail(errMsg);
                }
                ToastUtils.showShort(errMsg);
            }
        });
    }
}
