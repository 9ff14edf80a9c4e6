/*
 * Holds profile and membership state as LiveData and fills it from the getMyEstateInfo request in
 * refreshMemberInfo. verifyInviteCode and loadAuthStatus each show loading, call a service, set
 * isCreator and, on success, call refreshMemberInfo, so the flags are recomputed from the server's
 * answer. memberInfo keeps the last loaded response for later requests. memberInfoListener is told
 * about each load after the flags are posted.
 */
package com.torvanex.module_house.realtor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseMemberInfoResponse;

import java.util.HashMap;

public class RealtorIndexViewModel extends BaseViewModel {
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> avatar = new MutableLiveData<>();
    public MutableLiveData<String> authStateText = new MutableLiveData<>();
    public MutableLiveData<String> joinStateText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCreator = new MutableLiveData<>();
    public MutableLiveData<Boolean> canManageCompany = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAuthEntry = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMemberActive = new MutableLiveData<>();
    public MutableLiveData<Boolean> showJoinEntry = new MutableLiveData<>();
    /**
     * Null until refreshMemberInfo succeeds. verifyInviteCode reads companyId from it, so it must
     * be loaded first.
     */
    public HouseMemberInfoResponse memberInfo;
    /**
     * Optional. It receives each loaded response after all LiveData updates for it have been
     * posted.
     */
    public MemberInfoCallback memberInfoListener;

    
    public RealtorIndexViewModel(@NonNull Application application) {
        super(application);
        // postValue delivers later on the main thread, so getValue can still return null right
        // after construction. Observers see these defaults until refreshMemberInfo replaces them.
        canManageCompany.postValue(false);
        isCreator.postValue(false);
        showAuthEntry.postValue(false);
        isMemberActive.postValue(false);
        showJoinEntry.postValue(false);
        companyName.postValue("未加入公司");
        authStateText.postValue("申请入驻");
        joinStateText.postValue("申请加入");
    }

    public void verifyInviteCode(String telephone, String code) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // companyId comes from memberInfo, so this throws if no member info has been loaded yet.
        params.put("companyId", memberInfo.companyId);
        params.put("telephone", telephone);
        params.put("code", code);
        // The request goes to the service's disbandCompany call. Success sets isCreator to true
        // and reloads member info. Failure shows the server message.
        JeqNetworkApi.getService(HouseApi.class).disbandCompany(params).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                isCreator.postValue(true);
                hideLoading();
                refreshMemberInfo();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                hideLoading();
                super.onFail(errorCode, msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    public void loadAuthStatus() {
        showLoading();
        // Calls the service's exitAgent. Success sets isCreator to false and reloads member info.
        JeqNetworkApi.getService(HouseApi.class).exitAgent().doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                isCreator.postValue(false);
                hideLoading();
                refreshMemberInfo();
            }

            @Override
            public void onFail(int code, String msg) {
                hideLoading();
                super.onFail(code, msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    public void sendVerifyCode(String telephone, SimpleCallback callback) {
        // The fixed argument "6" is sent with the telephone. The callback runs only on success,
        // and failures show the server message.
        JeqNetworkApi.getService(HouseApi.class).getVerificationCode(telephone, "6").doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    public void refreshMemberInfo() {
        requestData();
        JeqNetworkApi.getService(HouseApi.class).getMyEstateInfo().doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<HouseMemberInfoResponse>() {
            @Override
            public void onSuccess(HouseMemberInfoResponse data) {
                onLoadSuccess();
                memberInfo = data;
                nickName.postValue(data.nickName);
                avatar.postValue(data.avatar);
                // The blocks below are not exclusive. With postValue, only the last value posted
                // for each flag before the main thread runs reaches observers, so later blocks
                // win.
                if ("1".equals(data.authState) || "4".equals(data.authState) || "5".equals(data.authState) || "1".equals(data.joinState) || "4".equals(data.joinState)) {
                    showJoinEntry.postValue(false);
                    canManageCompany.postValue(false);
                    showAuthEntry.postValue(false);

                }
                // authStateText and joinStateText change only in these state "2" branches.
                // Otherwise they keep their previous value, starting with the constructor default.
                if ("2".equals(data.authState)) {
                    showJoinEntry.postValue(false);
                    canManageCompany.postValue(false);
                    showAuthEntry.postValue(true);
                    authStateText.postValue("审核中");
                }
                if ("2".equals(data.joinState)) {
                    showJoinEntry.postValue(false);
                    canManageCompany.postValue(false);
                    showAuthEntry.postValue(false);
                    joinStateText.postValue("审核中");
                }
                // Example: authState "3", isCreator "1" and memberStatus "1" set showJoinEntry,
                // isCreator, canManageCompany and isMemberActive all to true. authState "1" with
                // joinState "3" still sets showJoinEntry to true here, but canManageCompany stays
                // false because it also needs authState "3".
                if ("3".equals(data.authState) || "3".equals(data.joinState)) {
                    showJoinEntry.postValue(true);
                    isCreator.postValue("1".equals(data.isCreator));
                    companyName.postValue(data.companyName);
                    canManageCompany.postValue("1".equals(data.isCreator) && "3".equals(data.authState));
                    isMemberActive.postValue("1".equals(data.memberStatus));
                }
                // The listener gets the raw response after the flags are posted.
                if (memberInfoListener != null) {
                    memberInfoListener.onMemberInfoLoaded(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    public interface SimpleCallback {
        void onComplete();
    }

    public interface MemberInfoCallback {
        void onMemberInfoLoaded(HouseMemberInfoResponse data);
    }
}
