/*
 * Loads the user's saved real-name record and submits a new one. loadAuthInfo passes the whole
 * response to the callback, then copies name, ID number and rejection state into LiveData.
 * submitAuth reads name and ID number from that LiveData, so they must be filled by loading or by
 * the bound layout before submitting. The fragment sets callback when it creates this view model.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.app.utils.ToastUtils;

import java.util.HashMap;

public class UserCenterIdAutoViewModel extends BaseViewModel {

    public IdAutoCallback callback;

    public MutableLiveData<String> realName = new MutableLiveData<>();//真实姓名
    public MutableLiveData<String> idNumber = new MutableLiveData<>();//身份证号
    /**
     * Starts false and is only ever set to true afterwards, by a rejected check state or a failed
     * submit; nothing here resets it.
     */
    public MutableLiveData<Boolean> isRejected = new MutableLiveData<>();
    public MutableLiveData<String> rejectReason = new MutableLiveData<>();

    public interface IdAutoCallback {
        void onSubmitSuccess();

        void onSubmitError(int code, String errorMessage);

        void onAuthMessage(UserCenterAutoMessageBean userCenterIdAutoMessageBean);

        void onLoadError(int code, String errorMessage);
    }

    public UserCenterIdAutoViewModel(@NonNull Application application) {
        super(application);
        // Posted rather than set, so getValue may return null until the main thread processes the
        // post.
        isRejected.postValue(false);
    }

    public void loadAuthInfo() {
        showLoading();
        JeqNetworkApi.getService(ApiService.class)
                .getAuthDetail()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<UserCenterAutoMessageBean>() {
                    @Override
                    public void onSuccess(UserCenterAutoMessageBean bean) {
                        hideLoading();
                        // The callback runs before the LiveData are updated, so inside
                        // onAuthMessage they still hold their old values.
                        if (callback != null) callback.onAuthMessage(bean);
                        if (bean.realNameAuthentication != null) {
                            // Check states "1" and "3" mark the record as rejected and publish the
                            // server's reason; any other state leaves isRejected as it was.
                            if (bean.realNameAuthentication.realNameCheckState.equals("1") || bean.realNameAuthentication.realNameCheckState.equals("3")) {
                                isRejected.postValue(true);
                                rejectReason.postValue(bean.realNameAuthentication.reason);
                            }
                            // Name and ID number are copied whether or not the record was
                            // rejected.
                            realName.postValue(bean.realNameAuthentication.realName);
                            idNumber.postValue(bean.realNameAuthentication.idNumber);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        hideLoading();
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) callback.onLoadError(errorCode, errorMessage);
                    }
                });
    }

    public void submitAuth(String frontImagePath, String rearImagePath) {
        // Checks run in order (name, ID number, front image, back image); the first failure shows
        // a toast and nothing is sent.
        if (TextUtils.isEmpty(realName.getValue())) {
            ToastUtils.showToastShort("请输入姓名");
            return;
        }
        // Only the length is checked: an 18-character value such as 17 digits plus "X" passes, and
        // 17 characters fails.
        if (TextUtils.isEmpty(idNumber.getValue()) || (idNumber.getValue().length() != 18)) {
            ToastUtils.showToastShort("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(frontImagePath)) {
            ToastUtils.showToastShort("请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(rearImagePath)) {
            ToastUtils.showToastShort("请上传身份证国徽面");
            return;
        }
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("realName", realName.getValue());
        map.put("idNumber", idNumber.getValue());
        map.put("frontImage", frontImagePath);
        map.put("rearImage", rearImagePath);
        JeqNetworkApi.getService(ApiService.class)
                .addRealName(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        hideLoading();
                        if (callback != null) callback.onSubmitSuccess();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        hideLoading();
                        super.onFail(errorCode, errorMessage);
                        if (callback != null) callback.onSubmitError(errorCode, errorMessage);
                        // Any submit failure, whether network or server, marks the record as
                        // rejected and shows the error message as the reason.
                        isRejected.postValue(true);
                        rejectReason.postValue(errorMessage);
                    }
                });
    }

}
