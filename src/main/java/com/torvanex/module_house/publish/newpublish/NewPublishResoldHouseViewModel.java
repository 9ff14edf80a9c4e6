/*
 * Holds the state of a resale listing form and runs its network calls. The constructor sets
 * houseBean's type code to 0211, its region to the cached area code and intermediary to 1, and
 * posts default labels into the LiveData fields bound by the layout. publishHouse sends houseBean
 * to the sell release endpoint and stores the returned baselineId, which createPayOrder sends
 * later. saveHouse and loadHouseDetail use the sell update and detail endpoints. Results go to the
 * PublishView in view, and uploaded or requested codes go to listener. loadReleaseLeft picks one
 * of three quota tips for freeTips.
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

public class NewPublishResoldHouseViewModel extends BaseViewModel {

    /**
     * The single model that every request reads at call time. A successful loadHouseDetail assigns
     * a new object here, so a copy of the reference taken earlier points to a bean that is no
     * longer sent.
     */
    public HouseNewListBean houseBean = new HouseNewListBean();
    // 重新上传结果监听
    public StringValueListener listener;
    /**
     * Written only by loadReleaseLeft: the free, member or pay tip, whichever the quota response
     * selects.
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
    public MutableLiveData<String> decorationHint = new MutableLiveData<>();
    public MutableLiveData<String> photoHint = new MutableLiveData<>();
    public MutableLiveData<String> floorHint = new MutableLiveData<>();
    public MutableLiveData<String> yearHint = new MutableLiveData<>();
    public MutableLiveData<String> orientationHint = new MutableLiveData<>();
    public MutableLiveData<String> descriptionHint = new MutableLiveData<>();
    public MutableLiveData<String> descriptionTip = new MutableLiveData<>();
    public MutableLiveData<String> descriptionCount = new MutableLiveData<>();
    public MutableLiveData<String> ownerRole = new MutableLiveData<>();
    public MutableLiveData<String> tenantRole = new MutableLiveData<>();
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<Boolean> flag = new MutableLiveData<>();
    public MutableLiveData<Boolean> flagLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> showFlag = new MutableLiveData<>();
    public MutableLiveData<String> submitLabel = new MutableLiveData<>();
    /** The description block's label, which its layout binds beside the ones above. */
    public MutableLiveData<String> descriptionLabel = new MutableLiveData<>();

    /**
     * Declared final and assigned only in the constructor, so Java requires that single assignment
     * before the constructor finishes. It maps DAY, WEEK and MONTH to display words, and any other
     * cycle code gives null.
     */
    private final HashMap<Object, Object> timeCycleNames;
    /**
     * Starts as an empty response so it is never null. Each quota load replaces it.
     */
    public HouseReleaseLeftResponse releaseLeft = new HouseReleaseLeftResponse();

    /**
     * The label defaults are sent with postValue and reach observers later on the main thread. The
     * houseBean fields, by contrast, are set immediately.
     */
    public NewPublishResoldHouseViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        // dateText is filled with the telephone of the logged-in user.
        dateText.postValue(UserInfoUtil.getTelephone());
        showFlag.postValue(true);
        submitLabel.postValue("发布");
        descriptionHint.postValue("房源描述");
        descriptionTip.postValue("建议从区域范围、价格、户型、装修等方面描述(10-500字)。");
        descriptionCount.postValue("已输入0/500");
        // This is the type sent by createPayOrder. loadHouseDetail replaces it with whatever value
        // the server's bean carries.
        houseBean.typeCode = "0211";
        houseBean.region = LocationCache.getRequestAdCode();
        timeCycleNames = new HashMap<>();
        timeCycleNames.put("DAY", "今天");
        timeCycleNames.put("WEEK", "本周");
        timeCycleNames.put("MONTH", "本月");
        ownerRole.postValue("业主");
        houseBean.intermediary = 1;
    }

    /**
     * Assigned by the screen. All callbacks check it for null and do nothing when it is absent.
     */
    public PublishView view;

    /**
     * The request uses payMode together with houseBean's baselineId, region and typeCode, so
     * publishHouse or loadHouseDetail has to put a baselineId into houseBean first. For payMode 3
     * a successful order just calls onFinish. For payMode 2 the response and the string "2" go to
     * onPayOrderCreated.
     */
    public void createPayOrder(int payMode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payMode", payMode);
        params.put("baselineId", houseBean.baselineId);
        params.put("tradeType", "APP");
        params.put("region", houseBean.region);
        params.put("os", "android");
        params.put("typeCode", houseBean.typeCode);
        // Both paths of the observer call hideLoading.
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
                        // The base observer handles the failure before the loader closes and the
                        // server message is toasted.
                        super.onFail(errorCode, errorMsg);
                        hideLoading();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Sends houseBean to the sell update endpoint. The returned string is ignored, and on success
     * the view gets onCancel.
     */
    public void saveHouse() {
        showLoading();
        c.i.a.a.c(this.getClass().getName(), houseBean.toString());
        JeqNetworkApi.getService(HouseApi.class)
                .updateSellMsg(houseBean)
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
     * Unlike saveHouse, this sends the bean without logging it first. The loader closes on both
     * paths.
     */
    public void publishHouse() {
        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .releaseSellMsg(houseBean)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PublishHouseResultResponse>() {
                    @Override
                    public void onSuccess(PublishHouseResultResponse response) {
                        hideLoading();
                        // The new baselineId is stored before showPublishResult, so createPayOrder
                        // called from that result already has it.
                        houseBean.baselineId = response.baselineId;
                        if (view != null)
                            view.showPublishResult(response);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        hideLoading();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Sends path through ApiService.uploadFile and gives the returned string to listener. That is
     * the same listener requestAuthCode uses, so a caller cannot tell the two answers apart by the
     * callback alone.
     */
    public void uploadFile(String path) {
        // The view model receives the Disposable through doOnSubscribe, and without an onFail
        // override the listener is only called when the upload succeeds.
        JeqNetworkApi.getService(ApiService.class)
                .uploadFile(path)
                .doOnSubscribe(this)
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
     * Fetches the remaining release quota for mobile with the literal arguments "releasePost", an
     * empty string and "0212", without showing a loader.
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
                        // price is divided by "100" before the branch, so releaseLeft keeps the
                        // text result as well. For example, a price of 2500 becomes the quotient
                        // 25.
                        response.payPriceStr = FormatUtils.formatQuotient(response.price, "100");
                        // The order is free posts, then member equity, then paying. freeCount 1
                        // shows the free tip even if memberEquityCount is 3. The pay tip appears
                        // only when both counts are 0 or less.
                        if (response.freeCount > 0) {
                            freeTips.postValue(String.format(getApplication().getResources().getString(R.string.house_publish_free_tips), timeCycleNames.get(releaseLeft.timeCycle), ("" + releaseLeft.freeCount)));
                        } else if (response.memberEquityCount > 0) {
                            freeTips.postValue(String.format(getApplication().getResources().getString(R.string.house_publish_member_tips), ("" + releaseLeft.memberEquityCount)));
                        } else {
                            // The pay tip takes the cycle word, payPriceStr and priceConch. A
                            // cycle code outside the map passes null here.
                            freeTips.postValue(String.format(getApplication().getResources().getString(R.string.house_publish_pay_tips), timeCycleNames.get(releaseLeft.timeCycle), releaseLeft.payPriceStr, releaseLeft.priceConch));
                        }
                    }

                    // No loader was started, so a failure only reaches the base observer and a
                    // toast.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * On success the server bean replaces houseBean and goes to onHouseSaved. On failure the code
     * and message go to onFailure, with no toast and no call to the base onFail.
     */
    public void loadHouseDetail(String id) {
        JeqNetworkApi.getService(HouseApi.class)
                .getSellReleaseDetail(id)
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

    /**
     * Sends the verification code to the telephone; the code the server answers goes to the listener.
     */
    public void requestAuthCode(String telephone) {
        // There is no doOnSubscribe here and onFail is not overridden, so the listener hears only
        // about successful replies.
        JeqNetworkApi.getService(ApiService.class).checkVerificationCode(telephone).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String authCode) {
                if (listener != null) {
                    listener.onValueSelected(authCode);
                }
            }
        });
    }
}
