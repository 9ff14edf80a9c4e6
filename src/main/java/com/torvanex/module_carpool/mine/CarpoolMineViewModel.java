/*
 * Holds the profile values the "mine" screen binds to: nickname, avatar URL, masked phone and
 * driver status. The constructor fills them from the locally cached user info when logged in, and
 * loadUserInfo later overwrites them with the server's answer. Values are set with postValue,
 * which may be called off the main thread; observers receive them on the main thread.
 */
package com.torvanex.module_carpool.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;

public class CarpoolMineViewModel extends BaseViewModel {

    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    /**
     * Set only when the telephone has at least 11 characters; otherwise it keeps its previous
     * value, or stays unset.
     */
    public MutableLiveData<String> maskedPhone = new MutableLiveData<>();
    public MutableLiveData<String> driverStatus = new MutableLiveData<>();

    public CarpoolMineViewModel(@NonNull Application application) {
        super(application);

        if(UserInfoUtil.isLogin()){
            nickName.postValue(UserInfoUtil.getUserInfo().nickName);
            avatarUrl.postValue(UserInfoUtil.getUserInfo().imageUrl);
            if(UserInfoUtil.getUserInfo().telephone.length() >= 11){
                // hide the middle four digits of the phone number
                StringBuilder telPhone = new StringBuilder(UserInfoUtil.getUserInfo().telephone);
                // Replacing indexes 3 to 6 turns "13812345678" into "138****5678".
                String phone = telPhone.replace(3, 7, "****").toString();
                maskedPhone.postValue(phone);
            }
            driverStatus.postValue(UserInfoUtil.getUserInfo().driverStatus);
        }
    }

    /**
     * doOnSubscribe(this) passes the subscription's Disposable to this view model; on success
     * every field is overwritten from the response.
     */
    public void loadUserInfo(){
        JeqNetworkApi.getService(CarpoolApi.class)
                .getUserInfo()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        nickName.postValue(response.nickName);
                        avatarUrl.postValue(response.imageUrl);
                        // Same masking as in the constructor; a shorter number leaves the earlier
                        // masked value in place.
                        if(response.telephone.length() >= 11){
                            StringBuilder telPhone = new StringBuilder(response.telephone);
                            String phone = telPhone.replace(3, 7, "****").toString();
                            maskedPhone.postValue(phone);
                        }
                        driverStatus.postValue(response.driverStatus);
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        super.onFail(errCode, errMessage);
                    }
                });
    }
}
