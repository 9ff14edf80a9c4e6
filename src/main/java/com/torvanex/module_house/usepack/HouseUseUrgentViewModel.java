/*
 * Holds the state of the urgent-promotion screen and talks to the server: it queries the remaining
 * urgent-card balance, then turns that count and the two packs into deduction, quantity and price
 * text plus the purchasable flag. Depending on that flag, the activity calls createOrder for a
 * paid order or useEquity to spend the balance. Both requests report back through
 * UrgentUseCallback. setPacks must be called before any balance result arrives, or updateDeduction
 * ignores it.
 */
package com.torvanex.module_house.usepack;

import android.app.Application;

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
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseEquityCountBean;

import java.util.HashMap;

/**
 * 加急推广界面 数据逻辑
 */
public class HouseUseUrgentViewModel extends BaseViewModel {
    /**
     * These fields are bound through the layout's viewModel variable. The first four start as
     * empty strings in the constructor.
     */
    public MutableLiveData<String> baselineIdLiveData = new MutableLiveData<>();
    public MutableLiveData<String> imageUrlLiveData = new MutableLiveData<>();
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> typeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> packNameLiveData = new MutableLiveData<>();
    // 抵扣
    public MutableLiveData<String> deductionLiveData = new MutableLiveData<>();
    // 详情
    public MutableLiveData<String> detailLiveData = new MutableLiveData<>();
    // 数量
    public MutableLiveData<String> countLiveData = new MutableLiveData<>();
    // 总价
    public MutableLiveData<String> priceLiveData = new MutableLiveData<>();
    // 是否可购买，否则为使用
    public MutableLiveData<Boolean> purchasable = new MutableLiveData<>();

    /**
     * typeCode and region come from setHouseInfo and are sent with requests. price and priceConch
     * are computed by updateDeduction and read by the activity for the payment dialog. calCount is
     * the last balance count.
     */
    public String typeCode;
    public String region;
    public HousePackBean defaultPack, selectPack;
    public String price, priceConch;
    public int calCount;

    public HouseUseUrgentViewModel(@NonNull Application application) {
        super(application);
        baselineIdLiveData.setValue("");
        imageUrlLiveData.setValue("");
        titleLiveData.setValue("");
        typeLiveData.setValue("");
    }

    /**
     * 创建订单
     */
    public void createOrder(String payMode) {
        // The loading indicator shown here is hidden in both the success and the failure callback.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payMode", payMode);
        // baselineId is read from LiveData that setHouseInfo fills with postValue, so getValue
        // sees it only after the main thread has processed the post.
        params.put("packetId", selectPack.packetId);
        params.put("baselineId", baselineIdLiveData.getValue());
        params.put("region", region);
        params.put("tradeType", "APP");
        // calCount is the balance from the most recent updateDeduction and is sent as the number
        // of days to deduct.
        params.put("calCount", calCount); // 抵扣个数
        params.put("os", "android");
        params.put("typeCode", typeCode);
        JeqNetworkApi.getService(HouseApi.class)
                .createUrgentOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        // Pay mode "3" needs no client-side payment, so it goes straight to
                        // onUrgentUsed; any other mode hands the response to the activity to
                        // launch the payment SDK.
                        if (payMode.equals("3")) {
                            if (null != callback) {
                                callback.onUrgentUsed();
                            }
                        } else {
                            if (null != callback) {
                                callback.onPayResult(response, payMode);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        ToastUtils.showShort(message);
                        // On code 3601 the balance is queried again, so the deduction, price and
                        // purchasable flag are recomputed from fresh data.
                        if (code == 3601) {
                            loadEquityCount(region);
                        }
                    }
                });
    }

    /**
     * 查询余额数
     */
    public void loadEquityCount(String cityCode) {
        // On success the returned count goes into updateDeduction; on failure the balance is taken
        // as zero, so the screen falls back to buying the whole selectPack.
        JeqNetworkApi.getService(HouseApi.class)
                .getMemberEquityLeft(cityCode, "urgentCard", "")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseEquityCountBean>() {
                    @Override
                    public void onSuccess(HouseEquityCountBean data) {
                        updateDeduction(data.memberEquityCount);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        updateDeduction(0);
                    }
                });
    }

    /**
     * 使用加急推广权益
     */
    public void useEquity() {
        final HashMap<String, String> params = new HashMap<>();
        // times is equityTimes of the first packetEquityList entry, the same entry updateDeduction
        // compares the balance against.
        params.put("times", String.valueOf(selectPack.packetEquityList.get(0).equityTimes));
        params.put("baselineId", baselineIdLiveData.getValue());
        params.put("typeCode", typeCode);
        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .useUrgentEquity(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseEquityCountBean>() {
                    @Override
                    public void onSuccess(HouseEquityCountBean data) {
                        hideLoading();
                        // Status 1 means the promotion was applied. Otherwise teamCount is treated
                        // as the new balance and the screen is recomputed, which may switch
                        // purchasable to true.
                        if (data.status == 1) {
                            if (null != callback) {
                                callback.onUrgentUsed();
                            }
                        } else {
                            updateDeduction(data.teamCount);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        hideLoading();
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 设置房源信息
     */
    public void setHouseInfo(String baseLineId, String imagesUrl, String title, String type, String typeCode, String region) {
        // postValue lets this run off the main thread; typeCode and region are assigned at once.
        baselineIdLiveData.postValue(baseLineId);
        this.imageUrlLiveData.postValue(imagesUrl);
        this.titleLiveData.postValue(title);
        this.typeLiveData.postValue(type);
        this.typeCode = typeCode;
        this.region = region;
    }

    /**
     * 设置推广包的相关数据
     */
    public void setPacks(HousePackBean defaultPack, HousePackBean selectPack) {
        this.defaultPack = defaultPack;
        this.selectPack = selectPack;
    }

    /**
     * 更新界面数据
     */
    public void updateDeduction(int count) {
        if (defaultPack != null && selectPack != null) {
            calCount = count;
            packNameLiveData.postValue(selectPack.name);
            // There are three cases: no balance, a balance covering the pack's days, or a partial
            // balance topped up with defaultPack units.
            if (count > 0) {
                // 余额足够抵扣 无需购买
                if (count >= selectPack.packetEquityList.get(0).equityTimes) {
                    purchasable.postValue(false);
                    deductionLiveData.postValue("\u62b5\u6263" + selectPack.packetEquityList.get(0).equityTimes + "\u5929\u52a0\u6025\u63a8\u5e7f");
                    detailLiveData.postValue("");
                    countLiveData.postValue("\u65e0");
                    priceLiveData.postValue("0.00");
                } else {
                    purchasable.postValue(true);
                    deductionLiveData.postValue("\u62b5\u6263" + count + "\u5929\u52a0\u6025\u63a8\u5e7f");
                    detailLiveData.postValue("\uff08" + defaultPack.name + "\uff09");
                    // Example: count 3, equityTimes 7, defaultPack.price "500", priceConch "50"
                    // gives countNum 4, price = formatQuotient("2000", "100") and priceConch
                    // "200". A non-numeric price string makes parseInt throw.
                    int countNum = selectPack.packetEquityList.get(0).equityTimes - count;
                    countLiveData.postValue("x" + countNum);
                    price = FormatUtils.formatQuotient(
                            String.valueOf(Integer.parseInt(defaultPack.price) * countNum),
                            "100");
                    priceConch = String.valueOf(Integer.parseInt(defaultPack.priceConch) * countNum);
                    priceLiveData.postValue(price);
                }
            } else {
                // With no balance the whole selectPack is bought once, its price divided by 100
                // for display.
                purchasable.postValue(true);
                deductionLiveData.postValue("\u65e0");
                detailLiveData.postValue("\uff08" + selectPack.name + "\uff09");
                countLiveData.postValue("x1");
                price = FormatUtils.formatQuotient(String.valueOf(selectPack.price), "100");
                priceConch = String.valueOf(selectPack.priceConch);
                priceLiveData.postValue(price);
            }
        }
    }


    /**
     * Set by the activity in createViewModel; every call site checks it for null first.
     */
    public UrgentUseCallback callback;

    /**
     * onPayResult is called for modes that need client payment, and onUrgentUsed once the
     * promotion has been applied.
     */
    public interface UrgentUseCallback {
        void onPayResult(CreateOrderAsPayTypeResponse response, String payType);

        void onUrgentUsed();
    }
}
