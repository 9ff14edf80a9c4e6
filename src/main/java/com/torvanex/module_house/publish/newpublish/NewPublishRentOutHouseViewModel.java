/*
 * Holds the state of a rent-out listing form and runs its network calls. The constructor seeds
 * houseBean with type code 0212, intermediary 1 and the cached request area code, and posts
 * default labels into the LiveData fields the layout observes. loadHouseDetail can swap in a
 * server copy of houseBean, and publishHouse and saveHouse send it. publishHouse writes the
 * returned baselineId back into houseBean, and createPayOrder reads it from there, so a pay order
 * carries whatever baselineId houseBean holds at that moment. Results reach the screen through
 * view and listener, and loadReleaseLeft turns the remaining quota into freeTips.
 */
package com.torvanex.module_house.publish.newpublish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.R;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;
import com.torvanex.module_house.bean.PublishHouseResultResponse;
import com.torvanex.module_house.publish.PublishView;

import java.util.HashMap;
import java.util.Map;

public class NewPublishRentOutHouseViewModel extends BaseViewModel {

    /**
     * The one mutable model of the form. Every request reads this field when it is called, so
     * after loadHouseDetail replaces the object, any reference to the old bean held elsewhere no
     * longer sees the edits sent to the server.
     */
    public HouseNewListBean houseBean = new HouseNewListBean();
    //重新上传结果监听
    public StringValueListener listener;
    /**
     * Written only by loadReleaseLeft, which fills it with one of three formatted resource strings
     * depending on which quota remains.
     */
    public MutableLiveData<String> freeTips = new MutableLiveData<>();

    public MutableLiveData<String> hintTitle = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> buttonText = new MutableLiveData<>();
    public MutableLiveData<String> warningText = new MutableLiveData<>();
    public MutableLiveData<String> noticeText = new MutableLiveData<>();
    public MutableLiveData<String> addressHint = new MutableLiveData<>();
    public MutableLiveData<String> areaHint = new MutableLiveData<>();
    public MutableLiveData<String> priceHint = new MutableLiveData<>();
    public MutableLiveData<String> typeHint = new MutableLiveData<>();
    public MutableLiveData<String> descriptionHint = new MutableLiveData<>();
    public MutableLiveData<String> photoHint = new MutableLiveData<>();
    public MutableLiveData<String> descriptionTip = new MutableLiveData<>();
    public MutableLiveData<String> descriptionCount = new MutableLiveData<>();
    public MutableLiveData<String> ownerRole = new MutableLiveData<>();
    public MutableLiveData<String> tenantRole = new MutableLiveData<>();
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<Boolean> flag = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabledFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> showFlag = new MutableLiveData<>();
    public MutableLiveData<String> submitLabel = new MutableLiveData<>();

    /**
     * Turns the timeCycle code of the quota response into the display word used in the tips. A
     * code other than DAY, WEEK or MONTH makes get return null, and that null is passed on to
     * String.format.
     */
    private Map<String, String> timeCycleNames = new HashMap<>();
    /**
     * Replaced by each quota response. It starts as an empty instance, so code that reads it
     * before the first load does not meet null.
     */
    public HouseReleaseLeftResponse releaseLeft = new HouseReleaseLeftResponse();

    /**
     * The labels go out through postValue, so observers get them on the main thread some time
     * after construction. The fields written straight into houseBean are set at once.
     */
    public NewPublishRentOutHouseViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        // The telephone of the logged-in user, taken from UserInfoUtil, fills dateText.
        dateText.postValue(UserInfoUtil.getTelephone());
        showFlag.postValue(true);
        submitLabel.postValue("发布");
        descriptionHint.postValue("房源描述");
        descriptionTip.postValue("建议从区域范围、价格、户型、装修等方面描述(10-500字)。");
        descriptionCount.postValue("已输入0/500");
        houseBean.typeCode = "0212";
        ownerRole.postValue("业主");
        houseBean.intermediary = 1;
        // The region comes from the location cache at construction time and stays the same unless
        // loadHouseDetail replaces the bean.
        houseBean.region = LocationCache.getRequestAdCode();

        timeCycleNames.put("DAY", "今天");
        timeCycleNames.put("WEEK", "本周");
        timeCycleNames.put("MONTH", "本月");

    }

    /**
     * Set by the screen. Every callback below checks it for null, so a response that arrives after
     * it is cleared is dropped.
     */
    public PublishView view;

    /**
     * Builds the order request from houseBean's baselineId, region and typeCode plus payMode. With
     * payMode 3 the view only gets onFinish(). With payMode 1 the view gets the order response and
     * the string "1" through onPayOrderCreated.
     */
    public void createPayOrder(int payMode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payMode", payMode);
        params.put("baselineId", houseBean.baselineId);
        params.put("tradeType", "APP");
        params.put("region", houseBean.region);
        params.put("os", "android");
        params.put("typeCode", houseBean.typeCode);
        // The success path and the failure path both call hideLoading, so the indicator clears
        // either way.
        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .createReleaseOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse orderResponse) {
                        hideLoading();
                        // pay mode 3 finishes directly, other modes hand the order to the view
                        if (payMode == 3) {
                            if (view != null) {
                                view.onFinish();
                            }
                        } else {
                            if (view != null) {
                                view.onPayOrderCreated(orderResponse, String.valueOf(payMode));
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // The base observer gets the failure first, and only after that does the
                        // loader close and the message show as a toast.
                        super.onFail(errorCode, errorMsg);
                        hideLoading();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Sends the whole houseBean to the rent update endpoint. The String answer is not read, and on
     * success the view gets only onCancel.
     */
    public void saveHouse() {
        showLoading();
        c.i.a.a.c(this.getClass().getName(), houseBean.toString());
        JeqNetworkApi.getService(HouseApi.class)
                .updateRentMsg(houseBean)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        hideLoading();
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        if (view != null)
                            view.onCancel();
                    }
                });
    }

    /**
     * Sends houseBean to the rent release endpoint. It needs no baselineId beforehand, because
     * this call is what supplies the baselineId that createPayOrder sends later.
     */
    public void publishHouse() {
        showLoading();
        c.i.a.a.c(this.getClass().getName(), houseBean.toString());
        JeqNetworkApi.getService(HouseApi.class)
                .releaseRentMsg(houseBean)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PublishHouseResultResponse>() {
                    @Override
                    public void onSuccess(PublishHouseResultResponse response) {
                        hideLoading();
                        // Copied into houseBean before the view is told, so a payment started from
                        // showPublishResult already sees the new baselineId.
                        houseBean.baselineId = response.baselineId;
                        if (view != null)
                            view.showPublishResult(response);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        hideLoading();
                        super.onFail(errorCode, errorMsg);
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Sends path to ApiService.checkVerificationCode and hands the returned string to listener.
     */
    public void uploadFile(String path) {
        // Unlike the other requests, no Disposable is handed to the view model and onFail is not
        // overridden, so the listener hears only of codes the server sent.
        JeqNetworkApi.getService(ApiService.class)
                .checkVerificationCode(path)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onSuccess(String authCode) {
                        if (listener != null)
                            listener.onValueSelected(authCode);
                    }
                });
    }

    /**
     * Asks for the remaining release quota for mobile, with the fixed arguments "releasePost", an
     * empty string and "0212". Nothing here shows a loader.
     */
    public void loadReleaseLeft(String mobile) {
        JeqNetworkApi.getService(HouseApi.class)
                .getEquityLeft(mobile, "releasePost", "", "0212")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseReleaseLeftResponse>() {
                    @Override
                    public void onSuccess(HouseReleaseLeftResponse response) {
                        releaseLeft = response;
                        // The price is divided by "100" through formatQuotient. For example, a
                        // price of 990 gives the quotient 9.9, in whatever text form the helper
                        // produces. Because this is done before the branch, releaseLeft holds
                        // payPriceStr as well.
                        response.payPriceStr = FormatUtils.formatQuotient(response.price, "100");
                        // Free posts come before member equity, and member equity comes before
                        // paying. With freeCount 2 and memberEquityCount 5 the free tip shows "2".
                        // Only freeCount 0 together with memberEquityCount 0 reaches the pay tip.
                        if (response.freeCount > 0) {
                            freeTips.postValue(String.format(getApplication().getResources().getString(R.string.house_publish_free_tips), timeCycleNames.get(releaseLeft.timeCycle), ("" + releaseLeft.freeCount)));
                        } else if (response.memberEquityCount > 0) {
                            freeTips.postValue(String.format(getApplication().getResources().getString(R.string.house_publish_member_tips), ("" + releaseLeft.memberEquityCount)));
                        } else {
                            // The pay tip fills in the cycle word, the price divided by 100, and
                            // priceConch.
                            freeTips.postValue(String.format(getApplication().getResources().getString(R.string.house_publish_pay_tips), timeCycleNames.get(releaseLeft.timeCycle), releaseLeft.payPriceStr, releaseLeft.priceConch));
                        }

                    }

                    // No loader was shown for this request, so a failure only passes through the
                    // base observer and shows a toast.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }

    /**
     * Replaces houseBean as a whole with the server copy. After that, typeCode, region and
     * intermediary are whatever the server sent, not the constructor defaults. A failure goes to
     * view.onFailure instead of a toast.
     */
    public void loadHouseDetail(String id) {
        JeqNetworkApi.getService(HouseApi.class)
                .getRentReleaseDetail(id)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseNewListBean>() {
                    @Override
                    public void onSuccess(HouseNewListBean houserNewListBean) {
                        houseBean = houserNewListBean;
                        if (view != null) {
                            view.onHouseSaved(houserNewListBean);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (view != null) {
                            view.onFailure(errorCode, errorMsg);
                        }
                    }
                });

    }

}
