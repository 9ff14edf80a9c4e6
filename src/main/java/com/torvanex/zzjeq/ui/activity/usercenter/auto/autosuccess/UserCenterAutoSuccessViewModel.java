/*
 * Holds the texts and flags for the auth success screen as LiveData and fills them from one
 * auth-detail request. The constructor sets defaults. loadAuthInfo then posts the name and masked
 * ID texts and may clear the driver-pending flag, depending on the authType the activity copied
 * in.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.ApiService;

public class UserCenterAutoSuccessViewModel extends BaseViewModel {

    public MutableLiveData<String> realNameText = new MutableLiveData<>();

    public MutableLiveData<String> idNumberText = new MutableLiveData<>();

    public MutableLiveData<Boolean> isCarOwner = new MutableLiveData<>();

    public MutableLiveData<Boolean> isDriverPending = new MutableLiveData<>();

    public MutableLiveData<String> titleText = new MutableLiveData<>();

    /**
     * Set by the activity when the view model is created; only the value 1 lets a passed driver
     * check clear isDriverPending.
     */
    public int authType;

    public UserCenterAutoSuccessViewModel(@NonNull Application application) {
        super(application);
        // Defaults are not a car owner, title 车主认证, and driver check pending; postValue applies
        // them on the main thread rather than at once.
        isCarOwner.postValue(false);
        titleText.postValue("车主认证");
        isDriverPending.postValue(true);
    }

    public void loadAuthInfo() {
        JeqNetworkApi.getService(ApiService.class)
                .getAuthDetail()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<UserCenterAutoMessageBean>() {
                    @Override
                    public void onSuccess(UserCenterAutoMessageBean result) {
                        if (result.realNameAuthentication != null) {
                            realNameText.postValue("真实姓名：" + result.realNameAuthentication.realName);

                            // IDs shorter than 18 characters leave idNumberText unset. replace(4,
                            // 11, ...) swaps characters 4 to 10 for eleven asterisks. An
                            // 18-character ID keeps its first 4 and last 7 characters and becomes
                            // 22 characters long.
                            if (result.realNameAuthentication.idNumber.length() >= 18) {
                                StringBuilder idNumberStringBuilder = new StringBuilder(result.realNameAuthentication.idNumber);
                                idNumberStringBuilder.replace(4, 11, "***********");
                                String idNumber = idNumberStringBuilder.toString();
                                idNumberText.postValue("身份证号：" + idNumber);
                            }

                        }
                        if (result.driverAuthentication != null) {
                            // A driver state of "2" clears the pending flag only when authType is
                            // 1; other types keep the default true.
                            if (result.driverAuthentication.driverCheckState.equals("2") && authType == 1) {
                                isDriverPending.postValue(false);
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String message) {
                        super.onFail(i,message);
                    }
                });
    }
}
