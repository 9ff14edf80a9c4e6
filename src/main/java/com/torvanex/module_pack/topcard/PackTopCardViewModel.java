/*
 * Backs a screen where a user spends or buys top/urgent cards for a posting, keeping every shown
 * label and price in LiveData fields. setCardParams must run first, since the requests and
 * branches read typeCode, baselineId and region. updateCardTexts then replaces the default
 * top-card wording according to the typeCode prefix. The chosen count lives in equityTimes as a
 * string; the step methods change it and call refreshPriceText, which splits the count across
 * member equity, account equity and a paid remainder using the surplus loaded by loadUserSurplus.
 * The order methods send the current count or a package id to the server and report through
 * callbacks, reloading the surplus on some failure codes.
 */
package com.torvanex.module_pack.topcard;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackCarpoolDetailBean;
import com.torvanex.module_pack.bean.PackUserSurplusBean;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;

import java.util.HashMap;
import java.util.List;

/**
 * 置顶卡、加急卡viewmodel
 */
public class PackTopCardViewModel extends BaseViewModel {
    public MutableLiveData<String> priceText = new MutableLiveData<>(); // 加急卡单价/置顶卡单价
    public MutableLiveData<String> equityText = new MutableLiveData<>(); // 会员权益抵扣
    public MutableLiveData<String> packageText = new MutableLiveData<>(); // 套餐
    public MutableLiveData<String> usageText = new MutableLiveData<>(); // 使用说明
    public MutableLiveData<String> memberRightsText = new MutableLiveData<>(); // 使用会员权益
    public MutableLiveData<Boolean> tagVisible = new MutableLiveData<>(); // 是否显示标签
    public MutableLiveData<String> payText = new MutableLiveData<>(); // 需要支付的金额
    public MutableLiveData<String> equityTimes = new MutableLiveData<>(); // 当前选择的权益次数
    public MutableLiveData<Boolean> hasMemberEquity = new MutableLiveData<>(); // 是否有会员权益
    public MutableLiveData<Boolean> hasAccountEquity = new MutableLiveData<>(); // 是否有账户权益
    public MutableLiveData<Boolean> hourlyUnit = new MutableLiveData<>(); // 是否按小时计

    public MutableLiveData<String> cardTitle = new MutableLiveData<>(); // 卡的名称（加急卡、置顶卡）
    public MutableLiveData<String> cardDescription = new MutableLiveData<>(); // 卡的描述
    public MutableLiveData<String> durationLabel = new MutableLiveData<>(); // 使用时长标签
    public MutableLiveData<String> usedCardHint = new MutableLiveData<>(); // 使用已购卡提示
    public MutableLiveData<String> useButtonText = new MutableLiveData<>(); // 使用卡按钮文字
    public MutableLiveData<String> purchaseHint = new MutableLiveData<>(); // 购买卡提示


    /**
     * Price of one unit as returned by the server; it is displayed and charged only after division
     * by 100 through FormatUtils.formatQuotient.
     */
    private double unitPrice; // 权益的单价
    /**
     * Per-unit price in the alternative currency, multiplied by the uncovered count with int
     * arithmetic and shown without scaling.
     */
    private int conchPrice; // 权益的单价（贝壳）
    /**
     * Null until loadUserSurplus succeeds; refreshPriceText returns early while it is null, and
     * the step methods use that null to decide whether to fetch it first.
     */
    public PackUserSurplusBean userSurplus; // 用户的权益
    /**
     * Read with startsWith to choose labels and units: 03 means hourly pricing, and 02 enables the
     * empty-creator tag rule; its first two characters are sent as the category for package calls.
     */
    private String typeCode; // 行业code
    private String baselineId;
    private String region;
    /**
     * Holds the package list from the first successful loadHousePacks; it is not cleared anywhere
     * in this class.
     */
    private List<HousePackBean> housePacks;
    /**
     * Upper bound for increaseTimes; loadCarpoolDetail replaces it with the computed hour count,
     * which lies between 1 and 48.
     */
    public long maxTimes = 30; // 最大次数
    /**
     * Set by refreshPriceText; true when the selected count exceeds the available equities, which
     * is when payAmount and conchAmount are rewritten with the current remainder price.
     */
    public boolean needsPayment; // 是否需要支付
    /**
     * Only rewritten on branches that set needsPayment, so an earlier amount stays here after the
     * count becomes fully covered.
     */
    public String payAmount; // 支付金额
    public String conchAmount; // 贝壳金额

    /**
     * Starts at a count of 3 with top-card wording; posted values reach each LiveData once the
     * main thread runs the posted task.
     */
    public PackTopCardViewModel(@NonNull Application application) {
        super(application);
        equityTimes.postValue("3");
        tagVisible.postValue(false);
        hourlyUnit.postValue(false);
        // 默认是置顶卡
        cardDescription.postValue("发布信息在列表中显示“置顶标签”且优先展示，提升50%曝光量。");
        cardTitle.postValue("置顶卡");
        usedCardHint.postValue("使用已购置顶卡");
        durationLabel.postValue("置顶天数（1-30)");
        useButtonText.postValue("使用置顶卡");
        purchaseHint.postValue("购买置顶卡套餐，价格更优惠");
    }

    /**
     * 加急卡次数加
     */
    public void increaseTimes() {
        // Stops at maxTimes, so with the default 30 a count of 30 stays unchanged; setValue below
        // has to run on the main thread, as LiveData requires.
        if(Integer.parseInt(equityTimes.getValue()) >= maxTimes) {
            return;
        }
        int value = Integer.parseInt(equityTimes.getValue());
        value += 1;
        equityTimes.setValue(value +"");

        // Without a loaded surplus no price can be computed, so the surplus is fetched, and
        // loadUserSurplus calls refreshPriceText on success.
        if (userSurplus == null) {
            loadUserSurplus();
        } else {
            refreshPriceText();
        }
    }

    /**
     * 加急卡次数减
     */
    public void decreaseTimes() {
        // The lower bound is 1; a count of 1 is left as it is.
        if(Integer.parseInt(equityTimes.getValue()) == 1) {
            return;
        }
        int value = Integer.parseInt(equityTimes.getValue());
        value -= 1;
        equityTimes.setValue(value +"");

        if (userSurplus == null) {
            loadUserSurplus();
        } else {
            refreshPriceText();
        }
    }

    /**
     * 拼车加急卡需要 出发时间 - 当前时间 确认最大加急小时数
     */
    public void loadCarpoolDetail(String windmillId) {
        JeqNetworkApi.getService(PackService.class).getWindmillDetail(windmillId).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<PackCarpoolDetailBean>() {

            @Override
            public void onSuccess(PackCarpoolDetailBean packCarpoolDetailBean) {
                // 不超过1小时时，按1小时计算
                // 超过1小时时，按四舍五入取整小时数
                long value = TimeUtils.getTimeSpan(packCarpoolDetailBean.departureTime, 60 * 1000);
                if (value > 60) {
                    long mod = value % 60;
                    if (mod >= 30) {
                        value = (value / 60 + 1);
                    } else {
                        value = value / 60;
                    }
                } else {
                    value = 1L;
                }

                // 最多48小时
                if (value >= 48) {
                    value = 48;
                }

                // The shown count and the increaseTimes limit both become the hour count, so the
                // user starts at the maximum and can only step down.
                equityTimes.postValue(value+"");
                maxTimes = value;
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }


    /**
     * 获取用户剩余的权益
     */
    public void loadUserSurplus() {
        // Requests the remaining equities with the fixed card type "urgentCard"; region,
        // baselineId and typeCode come from setCardParams.
        JeqNetworkApi.getService(PackService.class).getEquityLeft(
                region,
                "urgentCard",
                baselineId,
                typeCode
        ).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<PackUserSurplusBean>() {

            @Override
            public void onSuccess(PackUserSurplusBean netCarpoolUserSurplusBean) {
                userSurplus = netCarpoolUserSurplusBean;
                // price and priceConch arrive as strings and are parsed here, so a non-numeric
                // value makes these parses throw inside onSuccess.
                unitPrice = Double.parseDouble(netCarpoolUserSurplusBean.price);
                conchPrice = Integer.parseInt(netCarpoolUserSurplusBean.priceConch);

                // The unit label follows the type: 03 codes are priced per hour, every other code
                // per day.
                if (typeCode.startsWith("03")) {
                    priceText.postValue(FormatUtils.formatQuotient(netCarpoolUserSurplusBean.price, "100") + "元/小时");
                } else {
                    priceText.postValue(FormatUtils.formatQuotient(netCarpoolUserSurplusBean.price, "100") + "元/天");
                }
                refreshPriceText();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * 权益次数改变后需要刷新界面
     */
    public void refreshPriceText() {
        // 刷新界面
        if (userSurplus == null) {
            return;
        }

        // Resets the payment flag and both equity flags on each call, so only the branch taken
        // below can turn them on.
        needsPayment = false;
        hasAccountEquity.postValue(false);
        hasMemberEquity.postValue(false);
        // 当前置顶/加急天数
        int onlyTimes = Integer.parseInt(equityTimes.getValue());
        // Member equity is spent before account equity, and only what both leave uncovered is
        // charged.
        if (userSurplus.memberEquityCount > 0) {
            hasMemberEquity.postValue(true); // 有会员权益
            // Example: 3 selected with 5 member equities deducts 3 with nothing to pay, and the
            // package row reads as unavailable.
            if (userSurplus.memberEquityCount >= onlyTimes) {
                equityText.postValue("抵扣" + onlyTimes + "次");
                packageText.postValue("暂不可用");
                payText.postValue("需支付￥0");
            } else {
                // 当前置顶/加急天数-赠送的会员权益
                equityText.postValue("抵扣" + userSurplus.memberEquityCount + "次");
                if (userSurplus.accountEquityCount > 0) {
                    hasAccountEquity.postValue(true); // 有账号权益
                    if (userSurplus.accountEquityCount >= onlyTimes - userSurplus.memberEquityCount) {
                        packageText.postValue("抵扣" + (onlyTimes - userSurplus.memberEquityCount) + "次");
                        payText.postValue("需支付￥0");
                    } else {
                        needsPayment = true;
                        // 当前置顶/加急天数-赠送的会员权益-赠送的账号权益
                        double payPrice = unitPrice * ((onlyTimes - userSurplus.memberEquityCount - userSurplus.accountEquityCount));
                        payAmount = FormatUtils.formatQuotient(String.valueOf(payPrice), "100");
                        int conch = (conchPrice * (onlyTimes - userSurplus.memberEquityCount - userSurplus.accountEquityCount));
                        conchAmount = String.valueOf(conch);
                        packageText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                        payText.postValue("需支付￥" + payAmount + "（或" + conch + "e贝)");
                    }
                } else {
                    needsPayment = true;
                    double payPrice = unitPrice * (onlyTimes - userSurplus.memberEquityCount);
                    payAmount = FormatUtils.formatQuotient(String.valueOf(payPrice), "100");
                    int conch = (conchPrice * (onlyTimes - userSurplus.memberEquityCount));
                    conchAmount = String.valueOf(conch);
                    packageText.postValue("暂无套餐");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(payPrice), "100") + "（或" + conch + "e贝)");
                }
            }
            // For 02 codes a missing creatorId hides the tag; a non-empty creatorId leaves
            // tagVisible as it was. The other two branches repeat this check.
            if (typeCode.startsWith("02")) {
                if (TextUtils.isEmpty(userSurplus.creatorId)) {
                    tagVisible.postValue(false);
                }
            }
        } else {
            // Without member equity, account equity covers the count alone, and for 03 codes the
            // deduction is labelled in hours instead of times.
            if (userSurplus.accountEquityCount > 0) {
                hasAccountEquity.postValue(true); // 账户权益
                equityText.postValue("暂无权益");
                if (userSurplus.accountEquityCount >= onlyTimes) {
                    if (typeCode.startsWith("03")) {
                        packageText.postValue("抵扣" + onlyTimes + "小时");
                    } else {
                        packageText.postValue("抵扣" + onlyTimes + "次");
                    }
                    payText.postValue("需支付￥0");
                } else {
                    needsPayment = true;
                    double payPrice = unitPrice * (onlyTimes - userSurplus.accountEquityCount);
                    payAmount = FormatUtils.formatQuotient(String.valueOf(payPrice), "100");
                    int conch = (conchPrice * (onlyTimes - userSurplus.accountEquityCount));
                    conchAmount = String.valueOf(conch);
                    if (typeCode.startsWith("03")) {
                        packageText.postValue("抵扣" + userSurplus.accountEquityCount + "小时");
                    } else {
                        packageText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                    }
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(payPrice), "100") + "（或" + conch + "e贝)");
                }
                if (typeCode.startsWith("02")) {
                    if (TextUtils.isEmpty(userSurplus.creatorId)) {
                        tagVisible.postValue(false);
                    }
                }
            } else {
                // With no equity of either kind the whole count is paid, for example 3 days at
                // unitPrice 500 gives 1500.0 before division by 100.
                needsPayment = true;
                double payPrice = unitPrice * onlyTimes;
                payAmount = FormatUtils.formatQuotient(String.valueOf(payPrice), "100");
                int conch = (conchPrice * onlyTimes);
                conchAmount = String.valueOf(conch);
                equityText.postValue("暂无权益");
                packageText.postValue("暂无套餐");
                payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(payPrice), "100") + "（或" + conch + "e贝)");
                if (typeCode.startsWith("02")) {
                    if (TextUtils.isEmpty(userSurplus.creatorId)) {
                        tagVisible.postValue(false);
                    }
                }
            }
        }
    }

    /**
     * 更新卡片相关的文本
     */
    public void updateCardTexts() {
        // A null or empty typeCode leaves all default top-card labels untouched.
        if (!TextUtils.isEmpty(typeCode)) {
            String title = "";
            // Prefixes are tested in order: 01 and 02 replace the card wording and show the tag,
            // 03 only switches to an hourly duration label, and 06, 04, 11 and 07 keep the
            // top-card wording and change only the usage title.
            if (typeCode.startsWith("01")) {
                // 招聘 职位
                tagVisible.postValue(true);
                cardDescription.postValue("发布职位信息显示“急招标签”并在急招专区展示，提升30%曝光量。");
                cardTitle.postValue("急招卡");
                durationLabel.postValue("急招天数（1-30)");
                useButtonText.postValue("使用急招卡");
                usedCardHint.postValue("使用已购急招卡");
                memberRightsText.postValue("使用会员权益");
                purchaseHint.postValue("购买急招卡套餐，价格更优惠");
                title = "求职招聘";
            } else if (typeCode.startsWith("02")) {
                // 房产
                tagVisible.postValue(true);
                cardDescription.postValue("发布信息显示“急售/急租标签”且在列表中优先展示，提升30%曝光量。");
                cardTitle.postValue("加急卡");
                durationLabel.postValue("加急天数（1-30)");
                useButtonText.postValue("使用加急卡");
                usedCardHint.postValue("使用已购加急卡");
                memberRightsText.postValue("使用会员权益");
                purchaseHint.postValue("购买加急卡套餐，价格更优惠");
                title = "房产";
            } else if (typeCode.startsWith("06")) {
                // 二手车
                title = "二手车";
            } else if (typeCode.startsWith("04")) {
                // 二手交易
                title = "二手交易";
            } else if (typeCode.startsWith("11")) {
                // 生活服务
                title = "生活服务";
            } else if (typeCode.startsWith("07")) {
                // 本地转让
                title = "本地转让";
            } else if (typeCode.startsWith("03")) {
                durationLabel.postValue("置顶时间（小时)");
                hourlyUnit.postValue(true);
                title = "拼车出行";
            }
            // A prefix not listed leaves title empty, so the usage line carries no category name.
            usageText.postValue("仅用于" + title + " | 不限使用期限");
        }
    }

    /**
     * 设置卡的相关参数
     */
    public void setCardParams(String typeCode, String baselineId, String region) {
        // Must be called before any request or text update; later methods call startsWith and
        // substring(0, 2) on typeCode, so the package calls need at least two characters in it.
        this.baselineId = baselineId;
        this.typeCode = typeCode;
        this.region = region;
    }

    /**
     * 购买使用权益，生成订单
     *
     * @param payType   支付类型
     * @param callback  回调函数
     */
    public void createOrder(String payType, OrderCallback callback) {
        // Loading is shown before the request and hidden in both outcomes, ahead of the callback.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("baselineId", baselineId);
        // Sends the current string in equityTimes, the same count the displayed price was computed
        // from.
        map.put("equityTimes", equityTimes.getValue());
        map.put("typeCode", typeCode);
        map.put("payMode", payType);
        map.put("region", region);
        map.put("tradeType", "APP");
        map.put("os", "android");
        JeqNetworkApi.getService(PackService.class).createUrgentOrder(map).doOnSubscribe(PackTopCardViewModel.this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {

            @Override
            public void onSuccess(CreateOrderAsPayTypeResponse createOrderAsPayTypeResponse) {
                hideLoading();
                if (callback != null) {
                    callback.onSuccess(createOrderAsPayTypeResponse);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideLoading();
                super.onFail(code, msg);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
                // On code 3601 the surplus is fetched again, so the deduction and price texts are
                // recomputed from server data; other codes only reach the callback.
                if (code == 3601) {
                    loadUserSurplus();
                }
            }
        });
    }

    /**
     * 调用接口生成使用权益订单
     *
     * @param callback 回调函数
     */
    public void createEquityOrder(RefreshResultCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("baselineId", baselineId);
        // Sends the count under the key times, with no pay mode, region or platform fields.
        map.put("times", equityTimes.getValue());
        map.put("typeCode", typeCode);
        JeqNetworkApi.getService(PackService.class).useUrgent(map).doOnSubscribe(PackTopCardViewModel.this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {

            @Override
            public void onSuccess(String packCreateEquityOrderResponse) {
                hideLoading();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideLoading();
                super.onFail(code, msg);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
                // Code 30002 triggers the same surplus reload that 3601 does in createOrder.
                if (code == 30002) {
                    loadUserSurplus();
                }
            }
        });
    }



    /**
     * 加载多买多优惠权益
     * 请求权益列表
     */
    public void loadHousePacks(HousePackListCallback callback) {
        // The stored list is returned without a request only when a callback is given; with a null
        // callback the list is requested again and stored.
        if (housePacks != null && callback != null) {
            callback.onSuccess(housePacks);
        } else {
            showLoading();
            // The category sent is the first two characters of typeCode, so codes with the same
            // prefix share one package list.
            JeqNetworkApi.getService(PackService.class).getMallPacketList(
                    region,
                    "urgentCard",
                    typeCode.substring(0, 2)
            ).doOnSubscribe(PackTopCardViewModel.this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<List<HousePackBean>>() {

                @Override
                public void onSuccess(List<HousePackBean> netHousePackBeans) {
                    hideLoading();
                    housePacks = netHousePackBeans;
                    if (callback != null) {
                        callback.onSuccess(netHousePackBeans);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    hideLoading();
                    super.onFail(code, msg);
                    if (callback != null) {
                        callback.onFail(msg);
                    }
                    // A failure is reported both through the callback message and as a short
                    // toast.
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    /**
     * 加急卡-购买权益套餐
     *
     * @param payMode    支付方式
     * @param mPackageId 当前选择购买的权益id
     */
    public void createPacketOrder(String payMode, String mPackageId, PayOrderCallback callback) {
        // Buys the chosen package rather than spending equities, and passes the created order to
        // the callback.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("payMode", payMode);
        map.put("packetId", mPackageId);
        map.put("tradeType", "APP");
        map.put("region", region);
        map.put("os", "android");
        // Sends only the two-character type prefix, as loadHousePacks does.
        map.put("typeCode", typeCode.substring(0, 2));
        JeqNetworkApi.getService(PackService.class).createPacketOrder(map).doOnSubscribe(PackTopCardViewModel.this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {

            @Override
            public void onSuccess(CreateOrderAsPayTypeResponse requestCreatePacketOrderBean) {
                hideLoading();
                if (callback != null) {
                    callback.onSuccess(requestCreatePacketOrderBean);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideLoading();
                super.onFail(code, msg);
                if (callback != null) {
                    callback.onFail(msg);
                }
                // As in loadHousePacks, the failure message is also shown as a toast after the
                // callback.
                ToastUtils.showShort(msg);
            }
        });
    }
}
