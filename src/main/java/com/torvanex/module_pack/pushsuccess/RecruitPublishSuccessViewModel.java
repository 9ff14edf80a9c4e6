/*
 * Holds the publish-success page's job id, region and packet type, fetches the user's remaining
 * super-urgent equity and per-day prices, and exposes a price label to the view. loadSurplus reads
 * the LiveData values at call time, caches the bean and prices, then calls onSurplusLoaded, which
 * is empty here and can be overridden in a subclass.
 */
package com.torvanex.module_pack.pushsuccess;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackUserSurplusBean;

/**
 * 发布成功页 ViewModel。
 * <p>
 * 设置 baselineId/region，加载用户套餐剩余。
 */
public class RecruitPublishSuccessViewModel extends BaseViewModel {

    /**
     * 套餐类型，默认 "superUrgentCard"。
     */
    public MutableLiveData<String> packetType;

    /**
     * 类型码。
     */
    public MutableLiveData<String> typeCode;

    /**
     * 职位 baselineId。
     */
    public MutableLiveData<String> baselineId;

    /**
     * Read by loadSurplus when the request is built; set through setBaselineAndRegion.
     */
    public MutableLiveData<String> region;

    /**
     * 用户套餐剩余数据。
     */
    public PackUserSurplusBean userSurplus;

    /**
     * 单价。
     */
    public double unitPrice;

    /**
     * e贝 单价（e贝）。
     */
    public int conchPrice;

    /** 单价文案（"X元/天"） */
    public MutableLiveData<String> priceText;
    /** 是否展示已购按钮 */
    public MutableLiveData<Boolean> showPurchased;
    /** 已使用急招卡或超级急招卡 */
    public MutableLiveData<Boolean> flag;

    /**
     * packetType uses setValue, so "superUrgentCard" is readable at once; typeCode gets no default
     * here and is sent with whatever value it holds.
     */
    public RecruitPublishSuccessViewModel(@NonNull Application application) {
        super(application);
        flag = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        priceText = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        showPurchased = new MutableLiveData<>();
        typeCode = new MutableLiveData<>();
        baselineId = new MutableLiveData<>();
        region = new MutableLiveData<>();
        packetType = new MutableLiveData<>();
        packetType.setValue("superUrgentCard");

        showPurchased.postValue(false);
    }

    /**
     * Uses postValue, so the new values reach getValue only after the main thread runs the posted
     * task; a loadSurplus call made straight after on the main thread still sends the old values.
     */
    public void setBaselineAndRegion(String baseline, String region) {
        this.baselineId.postValue(baseline);
        this.region.postValue(region);
    }

    /**
     * 加载用户套餐剩余数据。
     */
    public void loadSurplus() {
        JeqNetworkApi.getService(PackService.class)
                .getEquityLeft(region.getValue(), packetType.getValue(), baselineId.getValue(), typeCode.getValue())
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PackUserSurplusBean>() {
                    @Override
                    public void onSuccess(PackUserSurplusBean bean) {
                        // The bean and both unit prices are cached before the hook runs, so an
                        // override can read them. A failure keeps the earlier values and skips the
                        // hook.
                        userSurplus = bean;
                        unitPrice = Double.parseDouble(bean.price);
                        conchPrice = Integer.parseInt(bean.priceConch);
                        priceText.postValue(FormatUtils.formatQuotient(bean.price, "100") + "元/天");
                        onSurplusLoaded();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                    }
                });
    }

    /**
     * 权益加载完成后回调。
     */
    public void onSurplusLoaded() {

    }

}
