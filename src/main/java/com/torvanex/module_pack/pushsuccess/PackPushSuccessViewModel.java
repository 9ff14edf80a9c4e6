/*
 * Backs the screen shown after a post is published, where the user picks how many days (1 to 30)
 * to apply a promotion card and sees how those days split between member equity, account equity
 * and a cash or e贝 payment. setParams supplies the type code, baseline id and region that every
 * request reuses, so it must run before any load or order call. A day change fetches the surplus
 * once through loadUserSurplus, caches it in userSurplus, and then refreshPayInfo turns it into
 * the LiveData texts. updateCardInfo swaps labels by type prefix, and the remaining methods order
 * days or packages or spend equity, reloading the surplus after certain error codes.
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
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;

import java.util.HashMap;
import java.util.List;

//套餐发布，置顶界面
public class PackPushSuccessViewModel extends BaseViewModel {
    /**
     * Stays null until loadUserSurplus succeeds; refreshPayInfo does nothing while it is null, and
     * addDay and subtractDay use that null to decide whether to fetch first.
     */
    public PackUserSurplusBean userSurplus;//服务器剩余的套餐数量
    public boolean needsPayment;//还需要付款

    /**
     * Parsed from the same price string as intPrice, so the server price must be a whole number of
     * hundredths; refreshPayInfo multiplies this by the days still unpaid and divides the product
     * by 100.
     */
    private double unitPrice;
    private String typeCode;
    public int intPrice; //99999  实际 999.99
    /**
     * Multiplied by the unpaid day count to get conchAmount; for example 5 per day over 2 unpaid
     * days gives 10.
     */
    private int conchPrice;//海螺币价格，单位：个

    private String region;
    private String baselineId;
    private List<HousePackBean> housePacks;//已加载的套餐列表

    /**
     * Written only in the branches that set needsPayment, so when equity covers every day it keeps
     * whatever amount the last paying branch left.
     */
    public String payAmount;//需支付的金额

    public MutableLiveData<String> manageTitle = new MutableLiveData<>();//发布管理      我的房产
    public MutableLiveData<String> useCardText = new MutableLiveData<>();//使用置顶卡    使用加急卡
    public MutableLiveData<String> tipText = new MutableLiveData<>();//提示          置顶的作用···
    public MutableLiveData<String> cardName = new MutableLiveData<>();//置顶卡       加急卡
    public MutableLiveData<String> dailyPriceText = new MutableLiveData<>();//一天的价格
    public MutableLiveData<String> dayCountHint = new MutableLiveData<>();//提示 置顶天数      加急天数
    public MutableLiveData<String> dayCount = new MutableLiveData<>();//次数或天数

    public MutableLiveData<Boolean> showPayTip = new MutableLiveData<>();//是否显示支付文字

    /**
     * Like payAmount, refreshed only when some days remain unpaid.
     */
    public String conchAmount;
    public MutableLiveData<String> useMemberEquityText = new MutableLiveData<>();//使用会员权益
    public MutableLiveData<String> memberEquityText = new MutableLiveData<>();//会员权益抵扣的次数
    public MutableLiveData<String> usedCardText = new MutableLiveData<>();//使用已购置顶卡   使用已购加急卡

    public MutableLiveData<String> accountEquityText = new MutableLiveData<>();//账户权益抵扣的次数

    public MutableLiveData<String> usageHint = new MutableLiveData<>();// 仅用于XX  不限使用期限

    public MutableLiveData<String> payText = new MutableLiveData<>();//还需支付
    public MutableLiveData<String> buyHint = new MutableLiveData<>();//购买置顶卡套餐，价格更优惠     购买加急卡套餐，价格更优惠

    public MutableLiveData<Boolean> showMemberEquity = new MutableLiveData<>();//是否显示使用会员权益
    public MutableLiveData<Boolean> showAccountEquity = new MutableLiveData<>();//是否显示账户权益的那条布局

    public MutableLiveData<Boolean> showBuyHint = new MutableLiveData<>();//是否显示 购买套餐优惠
    public MutableLiveData<Boolean> showBuyButton = new MutableLiveData<>();//购买按钮是否可用

    /**
     * The initial labels describe the top-placement card; updateCardInfo overwrites them only for
     * type prefixes 01 and 02, so every other type keeps these texts.
     */
    public PackPushSuccessViewModel(@NonNull Application application) {
        super(application);

        dayCount.postValue("3");
        showPayTip.postValue(false);

        tipText.postValue("      发布信息在列表中显示“置顶标签”且优先展示，提升50%曝光量。");
        cardName.postValue("置顶卡");
        usedCardText.postValue("使用已购置顶卡");

        dayCountHint.postValue("置顶天数（1-30)");
        useCardText.postValue("使用置顶卡");
        manageTitle.postValue("发布管理");
        buyHint.postValue("购买置顶卡套餐，价格更优惠");

        showBuyHint.postValue(false);
        showBuyButton.postValue(true);

    }


    //天数加一，并刷新支付信息
    public void addDay() {

        // Together with the check in subtractDay this keeps the count within 1 to 30.
        if (Integer.parseInt(dayCount.getValue()) >= 30) {//最多30天
            return;
        }

        int days = Integer.parseInt(dayCount.getValue());
        days++;
        // setValue rather than postValue, so the refreshPayInfo call below already reads the new
        // count through getValue.
        dayCount.setValue(days + "");

        if (userSurplus == null) {//还没有剩余次数信息，先查询
            loadUserSurplus();
        } else {
            refreshPayInfo();
        }
    }

    //查询剩余次数
    public void loadUserSurplus() {
        // The card kind is fixed to "urgentCard"; region, baselineId and typeCode come from
        // setParams.
        JeqNetworkApi.getService(PackService.class)
                .getEquityLeft(region, "urgentCard", baselineId, typeCode)
                .doOnSubscribe(PackPushSuccessViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PackUserSurplusBean>() {
                    @Override
                    public void onSuccess(PackUserSurplusBean result) {
                        userSurplus = result;

                        // The price is in hundredths of a yuan, matching the comment on intPrice.
                        unitPrice = Double.parseDouble(result.price);
                        intPrice = Integer.parseInt(result.price);

                        conchPrice = Integer.parseInt(result.priceConch);

                        // Divides the price by 100 for display, so a price of 500 shows as 5 per
                        // day.
                        dailyPriceText.postValue(FormatUtils.formatQuotient(result.price, "100") + "元/天");

                        refreshPayInfo();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        // On failure userSurplus stays null, so refreshPayInfo keeps returning
                        // early and the next day change queries again.
                        super.onFail(errCode, errMessage);
                        //错误直接就不调了 本地显示几天 就默认几天
                    }
                });
    }


    //根据会员权益、账户权益和所选天数计算抵扣次数和需支付金额
    public void refreshPayInfo() {

        //三种情况 显示哪个就置显示 支付字段根据显示的内容来
        if (userSurplus == null) {
            return;
        }
        // Both visibility flags are posted false before any branch may post true; posted values
        // are delivered once on the main thread, so observers get only the last one posted.
        needsPayment = false;//还需要付钱
        showMemberEquity.postValue(false);//不显示批量权益     这俩只是是否能用 能用还是得判断够不够
        showAccountEquity.postValue(false);//不显示次卡权益

        // Equity is consumed in a fixed order: member equity first, then account equity, and only
        // the rest is priced.
        int currentDay = Integer.parseInt(dayCount.getValue());//当前选择的天数

        if (userSurplus.memberEquityCount > 0) {//有会员权益
            showMemberEquity.postValue(true);//显示批量权益
            // When member equity covers every day the account row stays hidden and nothing is
            // paid.
            if (userSurplus.memberEquityCount >= currentDay) {
                memberEquityText.postValue("抵扣" + currentDay + "次");
                accountEquityText.postValue("暂不可用");
                payText.postValue("需支付￥0");
            } else {
                memberEquityText.postValue("抵扣" + userSurplus.memberEquityCount + "次");//显示用了所有的批量权益

                // Example: 5 days with 2 member and 1 account equity leaves 3 here; 1 account use
                // is not enough, so 2 days are priced below.
                int abc = currentDay - userSurplus.memberEquityCount;//会员权益抵扣后剩余的天数
                if (userSurplus.accountEquityCount > 0) { //有 次卡
                    showAccountEquity.postValue(true);//显示次卡权益

                    if (userSurplus.accountEquityCount >= abc) {
                        accountEquityText.postValue("抵扣" + (currentDay - userSurplus.memberEquityCount) + "次");
                        payText.postValue("需支付￥0");

                    } else {//使用了次卡  但是 次卡不够
                        needsPayment = true;

                        // With unitPrice 500 and 2 unpaid days, 1000.0 is converted to the string
                        // "1000.0" and divided by 100, giving 10 yuan; conchPrice 5 gives 10 e贝.
                        payAmount = FormatUtils.formatQuotient(String.valueOf(unitPrice * (currentDay - userSurplus.memberEquityCount - userSurplus.accountEquityCount)), "100");

                        int integer = conchPrice * (currentDay - userSurplus.memberEquityCount - userSurplus.accountEquityCount);
                        conchAmount = String.valueOf(integer);

                        accountEquityText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                        payText.postValue("需支付￥" + payAmount + "（或" + integer + "e贝)");

                    }
                } else {//有会员  但是没有 可用的次卡
                    needsPayment = true;

                    // All days beyond the member equity are priced because there is no account
                    // equity to draw on.
                    payAmount = FormatUtils.formatQuotient(String.valueOf(unitPrice * (currentDay - userSurplus.memberEquityCount)), "100");

                    int integer = conchPrice * (currentDay - userSurplus.memberEquityCount);
                    conchAmount = String.valueOf(integer);

                    accountEquityText.postValue("暂无套餐");
                    payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(unitPrice * (currentDay - userSurplus.memberEquityCount)), "100") + "（或" + integer + "e贝)");
                }
            }

            // For type prefix 02 with an empty creatorId the pay tip is hidden; no branch of this
            // method shows it again, only updateCardInfo does.
            if (typeCode.startsWith("02") && TextUtils.isEmpty(userSurplus.creatorId)) {
                showPayTip.postValue(false);
            }
            return;
        }

        //没有会员权益
        if (userSurplus.accountEquityCount > 0) { //有 次卡
            showAccountEquity.postValue(true);//显示次卡权益
            memberEquityText.postValue("暂无权益");

            // Reached only when member equity is zero, so account equity alone is set against all
            // chosen days.
            if (userSurplus.accountEquityCount >= currentDay) {
                accountEquityText.postValue("抵扣" + currentDay + "次");
                payText.postValue("需支付￥0");

            } else {//使用了次卡  但是 次卡不够
                needsPayment = true;

                // For example 4 days against 1 account use prices 3 days at unitPrice each,
                // divided by 100.
                payAmount = FormatUtils.formatQuotient(String.valueOf(unitPrice * (currentDay - userSurplus.accountEquityCount)), "100");


                int integer = conchPrice * (currentDay - userSurplus.accountEquityCount);
                conchAmount = String.valueOf(integer);


                accountEquityText.postValue("抵扣" + userSurplus.accountEquityCount + "次");
                payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(unitPrice * (currentDay - userSurplus.accountEquityCount)), "100") + "（或" + integer + "e贝)");

            }
            if (typeCode.startsWith("02") && TextUtils.isEmpty(userSurplus.creatorId)) {
                showPayTip.postValue(false);
            }
            return;
        }

        //批量权益 次卡 都没有
        needsPayment = true;

        // Neither equity applies, so every chosen day is priced; 3 days at 500 gives 1500.0
        // divided by 100, that is 15 yuan.
        payAmount = FormatUtils.formatQuotient(String.valueOf(unitPrice * (currentDay)), "100");

        int integer = conchPrice * (currentDay);
        conchAmount = String.valueOf(integer);

        memberEquityText.postValue("暂无权益");
        accountEquityText.postValue("暂无套餐");
        payText.postValue("需支付￥" + FormatUtils.formatQuotient(String.valueOf(unitPrice * (currentDay)), "100") + "（或" + integer + "e贝)");

        if (typeCode.startsWith("02") && TextUtils.isEmpty(userSurplus.creatorId)) {
            showPayTip.postValue(false);
        }
    }

    //根据类型切换界面文字
    public void updateCardInfo() {

        // Without a type code set by setParams the constructor texts remain.
        if (TextUtils.isEmpty(typeCode)) {
            return;
        }

        String pname = "";
        // Only prefixes 01 and 02 change the card texts and show the pay tip; the other known
        // prefixes only set the category name used in usageHint.
        if (typeCode.startsWith("01")) {//求职招聘

            showPayTip.postValue(true);
            tipText.postValue("      发布职位信息显示“急招标签”并在急招专区展示，提升30%曝光量。");
            cardName.postValue("急招卡");
            dayCountHint.postValue("急招天数（1-30)");
            useCardText.postValue("使用急招卡");
            usedCardText.postValue("使用已购急招卡");
            useMemberEquityText.postValue("使用会员权益");
            manageTitle.postValue("职位管理");

            buyHint.postValue("购买急招卡套餐，价格更优惠");

            pname = "求职招聘";
        } else if (typeCode.startsWith("02")) {//房产

            showPayTip.postValue(true);
            tipText.postValue("      发布信息显示“急售/急租标签”且在列表中优先展示，提升30%曝光量。");
            cardName.postValue("加急卡");
            dayCountHint.postValue("加急天数（1-30)");
            useCardText.postValue("使用加急卡");
            usedCardText.postValue("使用已购加急卡");
            useMemberEquityText.postValue("使用会员权益");
            manageTitle.postValue("我的房产");

            buyHint.postValue("购买加急卡套餐，价格更优惠");

            pname = "房产";

        } else if (typeCode.startsWith("06")) {//二手车
            pname = "二手车";

        } else if (typeCode.startsWith("04")) {
            pname = "二手交易";

        } else if (typeCode.startsWith("11")) {
            pname = "生活服务";

        } else if (typeCode.startsWith("07")) {
            pname = "本地转让";

        }

        // An unmatched prefix leaves pname empty, so the hint reads "仅用于 | 不限使用期限".
        usageHint.postValue("仅用于" + pname + " | 不限使用期限");

    }

    /**
     * Must be called before any network method, since each one reads these three fields.
     */
    public void setParams(String typeCode, String baselineId, String region) {
        this.baselineId = baselineId;
        this.typeCode = typeCode;
        this.region = region;
    }

    /**
     * Orders the chosen number of days, sent as equityTimes along with the full type code;
     * failures reach the callback but show no toast here.
     */
    public void createOrder(String payMode, OrderCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId);
        params.put("equityTimes", dayCount.getValue());
        params.put("typeCode", typeCode);
        params.put("payMode", payMode);
        params.put("region", region);
        params.put("tradeType", "APP");
        params.put("os", "android");

        JeqNetworkApi.getService(PackService.class)
                .createUrgentOrder(params)
                .doOnSubscribe(PackPushSuccessViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse result) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        hideLoading();
                        super.onFail(errCode, errMessage);
                        if (callback != null) {
                            callback.onFail(errCode, errMessage);
                        }

                        // On this code the surplus is fetched again, and its success runs
                        // refreshPayInfo so the equity and price texts follow the server's current
                        // counts.
                        if (errCode == 3601) {
                            loadUserSurplus();//重新加载剩余次数
                        }
                    }
                });
    }

    //天数减一，并刷新支付信息
    public void subtractDay() {

        // Stops at 1 so the count never reaches zero.
        if (Integer.parseInt(dayCount.getValue()) == 1) {
            return;
        }

        int days = Integer.parseInt(dayCount.getValue());
        days--;
        dayCount.setValue(days + "");

        if (userSurplus == null) {//还没有剩余次数信息，先查询
            loadUserSurplus();
        } else {
            refreshPayInfo();
        }
    }


    //加载可购买的套餐，已加载过则直接返回
    public void loadHousePacks(HousePackListCallback callback) {

        // The cached list is returned only when a callback is given; a call with a null callback
        // fetches again.
        if (housePacks != null && callback != null) {
            callback.onSuccess(housePacks);
            return;
        }

        showLoading();
        JeqNetworkApi.getService(PackService.class)
                .getMallPacketList(region, "urgentCard", typeCode.substring(0, 2))
                .doOnSubscribe(PackPushSuccessViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> result) {
                        hideLoading();
                        // Cached only on success, so after a failure housePacks stays null and the
                        // next call retries the request.
                        housePacks = result;
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        hideLoading();
                        super.onFail(errCode, errMessage);
                        if (callback != null) {
                            callback.onFail(errMessage);
                        }
                        ToastUtils.showShort(errMessage);
                    }
                });
    }


    /**
     * Buys a package rather than days; unlike createOrder it sends only the two-character type
     * prefix, so typeCode must hold at least two characters.
     */
    public void createPacketOrder(String payMode, String packetId, PayOrderCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payMode);
        params.put("packetId", packetId);
        params.put("tradeType", "APP");
        params.put("region", region);
        params.put("os", "android");
        // Substring of the first two characters, the same prefix loadHousePacks uses to list
        // packages.
        params.put("typeCode", typeCode.substring(0, 2));

        JeqNetworkApi.getService(PackService.class)
                .createPacketOrder(params)
                .doOnSubscribe(PackPushSuccessViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse result) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        hideLoading();
                        super.onFail(errCode, errMessage);
                        if (callback != null) {
                            callback.onFail(errMessage);
                        }
                        ToastUtils.showShort(errMessage);
                    }
                });
    }

    /**
     * Spends existing equity for the chosen day count; success carries no result to the callback,
     * so any refresh of counts is left to the caller.
     */
    public void useEquity(RefreshResultCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId);
        params.put("times", dayCount.getValue());
        params.put("typeCode", typeCode);

        JeqNetworkApi.getService(PackService.class)
                .useUrgent(params)
                .doOnSubscribe(PackPushSuccessViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errCode, String errMessage) {
                        hideLoading();
                        super.onFail(errCode, errMessage);
                        if (callback != null) {
                            callback.onFail(errCode, errMessage);
                        }
                        // On this code the surplus is reloaded, which in turn reruns
                        // refreshPayInfo with the new counts.
                        if (errCode == 30002) {//重新加载剩余次数
                            loadUserSurplus();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }


}
