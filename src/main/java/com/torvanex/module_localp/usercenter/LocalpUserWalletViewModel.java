/*
 * Loads the wallet balance for LocalpUserWalletActivity. loadBalance posts the balance divided by
 * 100 to the LiveData, or "0" when dib is empty or exactly "0". It also passes the raw
 * LocalUserInfo to the TaskCallback in view, so the activity can keep the undivided amount.
 * Failures are ignored, leaving the last posted balance in place.
 */
package com.torvanex.module_localp.usercenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalUserInfo;
import com.torvanex.module_localp.callback.TaskCallback;

public class LocalpUserWalletViewModel extends BaseViewModel {
    public LocalpUserWalletViewModel(@NonNull Application application) {
        super(application);
    }
     /**
      * Set by the activity when it creates this ViewModel; the success handler checks it for null.
      */
     public TaskCallback view;
     //金额/元
    public MutableLiveData<String> balance = new MutableLiveData();

    public void loadBalance() {
        JeqNetworkApi.getService(LocalpService.class)
                .getMySpreadInfo()
                .doOnSubscribe(LocalpUserWalletViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<LocalUserInfo>() {

                    @Override
                    public void onSuccess(LocalUserInfo localUserInfo) {
                        if (!TextUtils.isEmpty(localUserInfo.dib)){
                            // Same rule as in the user center: "1250" becomes 12.5 in value, and
                            // "0" skips the division.
                            balance.postValue("0".equals(localUserInfo.dib)?"0":FormatUtils.divideDecimal(localUserInfo.dib, "100").toString());
                        }else {
                            balance.postValue("0");
                        }
                        if (view != null) {
                            view.onUserInfoLoaded(localUserInfo);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }
}
