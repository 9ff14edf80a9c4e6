/*
 * Holds the state of a driver's carpool posting form and sends it to the carpool, pack and common
 * services. Screen fields live in LiveData, and the request body is built up in the shared
 * pushRequest, which validateInput fills with name and phone before publish or submitCarpool send
 * it. publish stores the returned baselineId, and later createOrder and submitCarpool send that
 * id, so publish is expected to succeed before either of them is used. Loaders send the detail and
 * car data they fetch to the PushCallback listener, while quota data goes into surplusInfo and
 * tipMessage.
 */
package com.torvanex.module_carpool.push;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PushResultResponse;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolCarMessageBean;
import com.torvanex.module_carpool.bean.CarpoolDetailBean;
import com.torvanex.module_carpool.bean.CarpoolPushRequest;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackUserSurplusBean;

import java.util.HashMap;
import java.util.Map;

public class CarpoolDriverPushViewModel extends BaseViewModel {
    public MutableLiveData<String> driverName = new MutableLiveData<>();
    public MutableLiveData<String> telephone = new MutableLiveData<>();
    public MutableLiveData<String> codeInput = new MutableLiveData<>();
    public MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public MutableLiveData<String> tipMessage = new MutableLiveData<>();
    /**
     * Shared request body: callers fill the trip fields, validateInput copies name and phone into
     * it, and publish and submitCarpool send it as is.
     */
    public CarpoolPushRequest pushRequest = new CarpoolPushRequest();
    /**
     * Replaced as a whole by each successful loadSurplusInfo, with its payPriceStr filled in
     * there.
     */
    public PackUserSurplusBean surplusInfo = new PackUserSurplusBean();
    /**
     * The code returned by sendVerifyCode and the phone it was requested for, kept so
     * validateInput can check the code locally.
     */
    private String verifyCode;
    private String verifyPhone;
    /**
     * Set from the publish response and sent by createOrder and submitCarpool; it stays null until
     * a publish succeeds.
     */
    public String baselineId;
    /**
     * Maps the surplus timeCycle values DAY, WEEK and MONTH to the words used in the quota tip.
     */
    private Map<String, String> timeCycleNames;
    /**
     * Result hooks for the screen; each is called only after its request succeeds, on the thread
     * the schedulers in RxUtil deliver on.
     */
    public interface PushCallback {
        void onPublished(PushResultResponse response);
        void onDetailLoaded(CarpoolDetailBean bean);
        void onCarMessageLoaded(CarpoolCarMessageBean bean);
        void onVerifyCodeSent(String code);
        void onSubmitSuccess();
        void onPayCompleted();
        void onOrderCreated(CreateOrderAsPayTypeResponse response, String payType);
    }

    /**
     * May be null: every callback site checks it first, so results that arrive while it is unset
     * are dropped.
     */
    public PushCallback listener;

    /**
     * postValue applies the values later on the main thread, so loggedIn and telephone read back
     * their old values until then.
     */
    public CarpoolDriverPushViewModel(@NonNull Application application) {
        super(application);
        loggedIn.postValue(true);
        timeCycleNames = new HashMap<>();
        timeCycleNames.put("DAY", "今天");
        timeCycleNames.put("WEEK", "本周");
        timeCycleNames.put("MONTH", "本月");
        telephone.postValue(UserInfoUtil.getTelephone());
    }

    /**
     * Copies name and phone from the LiveData into pushRequest, then checks fields in a fixed
     * order; the first failure shows one toast and returns false, so the user only sees the first
     * problem.
     */
    private boolean validateInput() {
        pushRequest.nickName = driverName.getValue();
        pushRequest.telephone = telephone.getValue();
        // A departureTime of 0 is treated as not chosen, and a peopleCounts of 0 is treated the
        // same way below.
        if (pushRequest.departureTime == 0L) {
            ToastUtils.showShort("请选择出发时间");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.departureCode)) {
            ToastUtils.showShort("请选择出发城市");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.passengerLocation)) {
            ToastUtils.showShort("请填写您具体位置，描述需准确");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.destinationCode)) {
            ToastUtils.showShort("请选择到达城市");
            return false;
        }
        // Rejects a route text that still contains the literal "XX", such as "XX to XX".
        if(pushRequest.pathway.contains("XX")){
            ToastUtils.showShort("请把【途径地点】中的“XX”修改为您的真实路线信息，内容越详实拼车成功率越高。");
            return false;
        }
        if (pushRequest.peopleCounts == 0) {
            ToastUtils.showShort("请选择空余座位数量");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.brand)) {
            ToastUtils.showShort("请填写品牌与车型");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.nickName)) {
            ToastUtils.showShort("请填写您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }

        // Only users who are not logged in must pass the code checks, which all run on this
        // device.
        if (!loggedIn.getValue()) {
            // The code must have been fetched for the number now in the field: a code fetched for
            // one number fails here once the field is changed to another number.
            if (TextUtils.isEmpty(verifyCode) || !pushRequest.telephone.equals(verifyPhone)) {
                ToastUtils.showShort("请获取验证码");
                return false;
            }
            if (TextUtils.isEmpty(codeInput.getValue())) {
                ToastUtils.showShort("请输入验证码");
                return false;
            }
            if (!verifyCode.equals(codeInput.getValue())) {
                ToastUtils.showShort("验证码输入错误");
                return false;
            }
        }


        return true;
    }

    /**
     * Builds the order for the last published post, using baselineId and the region in
     * pushRequest.source. For example, payMode 3 reports onPayCompleted, while payMode 1 reports
     * onOrderCreated with payType "1" so the caller can start that payment.
     */
    public void createOrder(int payMode){
            HashMap<String, Object> param = new HashMap<>();
            param.put("payMode", payMode);
            param.put("baselineId", baselineId);
            param.put("tradeType", "APP");
            param.put("region", pushRequest.source);
            param.put("os", "android");
            param.put("typeCode", "0303");
            showLoading();
            // doOnSubscribe(this) hands the subscription's Disposable to this view model, which
            // must act as the Consumer that RxJava requires.
            JeqNetworkApi.getService(CarpoolApi.class)
                    .createReleaseOrder(param)
                    .doOnSubscribe(this)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                        @Override
                        public void onSuccess(CreateOrderAsPayTypeResponse response) {
                            hideLoading();
                            if(payMode == 3){
                                if (listener != null) {
                                    listener.onPayCompleted();
                                }

                            }else{
                                if (listener != null) {
                                    listener.onOrderCreated(response, String.valueOf(payMode));
                                }
                            }
                        }

                        // The loading indicator is hidden on failure as well as on success, so it
                        // never stays on screen after a finished request.
                        @Override
                        public void onFail(int code, String message) {
                            super.onFail(code, message);
                            hideLoading();
                            ToastUtils.showShort(message);
                        }
                    });
        }

    /**
     * Sends the validated form as an update, tied to the post by the stored baselineId. Unlike
     * publish, it does not change baselineId.
     */
    public void submitCarpool() {
        if (!validateInput()) {
            return;
        }
        pushRequest.baselineId = baselineId;
        showLoading();
        JeqNetworkApi.getService(CarpoolApi.class)
                .updateWindmillMsg(pushRequest)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        if (listener != null) {
                            listener.onSubmitSuccess();
                        }
                    }
                });
    }

    /**
     * The phone is read before the request, so the stored code stays bound to that number even if
     * the field changes while the request runs.
     */
    public void sendVerifyCode() {
          final String phone = telephone.getValue();
          JeqNetworkApi.getService(ApiService.class)
                .getVerifyCode(phone)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    // Failures have no override here, so no toast or state change is added beyond
                    // the DefaultObserver behaviour.
                    @Override
                    public void onSuccess(String s) {

                        // Stored for the local comparison in validateInput and also passed to the
                        // listener.
                        verifyCode = s;
                        verifyPhone = phone;
                        if (listener != null) {
                            listener.onVerifyCodeSent(s);
                        }
                    }
                });
    }

    /**
     * Fills driverName from the real-name details, leaving it unchanged when there is no
     * authenticated name.
     */
    public void loadDriverName() {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getAuthDetail()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<UserCenterAutoMessageBean>() {
                    @Override
                    public void onSuccess(UserCenterAutoMessageBean userCenterAutoMessageBean) {
                        if (userCenterAutoMessageBean.realNameAuthentication != null && !TextUtils.isEmpty(userCenterAutoMessageBean.realNameAuthentication.realName)) {
                            // Keeps only the first character and adds "师傅": a real name whose
                            // first character is X becomes "X师傅".
                            driverName.postValue(userCenterAutoMessageBean.realNameAuthentication.realName.substring(0,1)+"师傅");
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }

    /**
     * Sends the driver's saved car data to the listener, which decides how to prefill the form.
     */
    public void loadCarMessage() {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getMyCarMsg()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolCarMessageBean>() {
                    @Override
                    public void onSuccess(CarpoolCarMessageBean bean) {
                        if(listener != null){
                            listener.onCarMessageLoaded(bean);

                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }

    /**
     * Fetches one post by id; the result goes through the same onDetailLoaded as loadLatestDetail,
     * so the listener cannot tell the two apart.
     */
    public void loadCarpoolDetail(String id) {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getWindmillDetail(id)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolDetailBean>() {
                    @Override
                    public void onSuccess(CarpoolDetailBean bean) {
                        if(listener != null){
                            listener.onDetailLoaded(bean);
                        }
                    }

                    // Detail and car loaders only call super on failure, so the form simply stays
                    // as it is.
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }

    /**
     * Fetches the most recent post for type "0303", the same type code that createOrder sends.
     */
    public void loadLatestDetail() {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getWindmillDetailLast("0303")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolDetailBean>() {
                    @Override
                    public void onSuccess(CarpoolDetailBean bean) {
                        if(listener != null){
                            listener.onDetailLoaded(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }

    /**
     * Asks how many posts remain for the given time and turns the answer into surplusInfo and a
     * tip line.
     */
    public void loadSurplusInfo(String postingTime){
        JeqNetworkApi.getService(PackService.class)
                .getEquityLeft(postingTime, "releasePost", "", "0303")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PackUserSurplusBean>() {
                    @Override
                    public void onSuccess(PackUserSurplusBean bean) {
                        surplusInfo = bean;
                        // payPriceStr is produced by FormatUtils from price and the divisor "100".
                        surplusInfo.payPriceStr = FormatUtils.divideAndFormat(bean.price, "100");
                        // Free quota wins over team equity, which wins over paying: with freeCount
                        // 0 and memberEquityCount 2, the tip names team equity and the count 2.
                        if (bean.freeCount > 0) {
                            tipMessage.postValue("欢迎使用示例平台，本月可免费发布" + surplusInfo.freeCount + "条车主信息");
                        } else if (bean.memberEquityCount > 0) {
                            tipMessage.postValue("欢迎使用示例平台，可用团队权益发布" + surplusInfo.memberEquityCount + "条车主信息");
                        } else {
                            // The period word comes from timeCycleNames, and the tip quotes both
                            // the formatted cash price and priceConch.
                            tipMessage.postValue(timeCycleNames.get(surplusInfo.timeCycle) + "免费发布次数已用完，本条信息需支付" + surplusInfo.payPriceStr + "元或" + surplusInfo.priceConch + "e贝");
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Validates, then saves the form as a new post; loading is shown only after validation passes,
     * so a rejected form never shows it.
     */
    public void publish() {
        if (!validateInput()) {
            return;
        }
        showLoading();
        JeqNetworkApi.getService(CarpoolApi.class)
                .saveWindmillOwnerMsg(pushRequest)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PushResultResponse>() {
                    @Override
                    public void onSuccess(PushResultResponse pushResultResponse) {
                        hideLoading();
                        // baselineId is stored before the listener runs, so a listener that calls
                        // createOrder right away already sends the new id.
                        baselineId = pushResultResponse.baselineId;
                        if(listener != null){
                            listener.onPublished(pushResultResponse);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        ToastUtils.showShort(message);
                    }
                });
    }

}
