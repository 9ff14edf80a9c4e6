/*
 * Holds the state for the house personal page and the team actions behind it. loadMemberInfo
 * fetches the member's estate info, stores it in memberInfo and hands it to the registered
 * listener. It then derives identityStatus, companyName and the enabled flags from the companyId,
 * isCreator, memberStatus, authState and joinState fields. submitInviteCode and quitTeam show
 * loading and call the disband or exit endpoint. On success they reload member info; on failure
 * they hide loading and toast the message. sendSmsCode requests a verification code and reports
 * success only through its callback.
 */
package com.torvanex.module_house.mine;

import android.app.Application;
import android.text.TextUtils;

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

public class HouseMineViewModel extends BaseViewModel {
    /**
     * Starts at 0, and loadMemberInfo sets it to 0, 1, 2 or 3.
     */
    public MutableLiveData<Integer> identityStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> showCompanyDialog = new MutableLiveData<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<Boolean> operationEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> menuEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideMenu = new MutableLiveData<>();
    /**
     * Null until the first successful load. submitInviteCode and the fragment's handlers read
     * companyId and other fields from it.
     */
    public HouseMemberInfoResponse memberInfo;
    /**
     * setValue gives identityStatus and companyName their values at once, while menuEnabled's
     * postValue delivers true on the main thread later.
     */
    public HouseMineViewModel(@NonNull Application application) {
        super(application);
        identityStatus.setValue(0);
        companyName.setValue("");
        menuEnabled.postValue(true);
    }


    /**
     * Set by the fragment in getViewModel and called once per successful load, before any LiveData
     * post.
     */
    public MemberInfoListener listener;
    public interface MemberInfoListener{
        void onMemberInfo(HouseMemberInfoResponse info);
    }

    /**
     * Sends memberInfo's companyId with the phone and SMS code to disbandCompany, passing this
     * view model as the doOnSubscribe consumer.
     */
    public void submitInviteCode(String phone, String code) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", memberInfo.companyId);
        params.put("telephone", phone);
        params.put("code", code);
        JeqNetworkApi.getService(HouseApi.class)
                .disbandCompany(params)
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
                    public void onSuccess(String t) {
                        hideLoading();
                        loadMemberInfo();
                    }
                });
    }

    public void quitTeam() {
        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .exitAgent()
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
                    public void onSuccess(String t) {
                        hideLoading();
                        loadMemberInfo();
                    }
                });
    }

    /**
     * Requests a code for the phone with the fixed type "6" and shows no loading indicator. cb may
     * be null and runs only on success.
     */
    public void sendSmsCode(String phone, SendCodeCallback cb) {
        JeqNetworkApi.getService(HouseApi.class)
                .getVerificationCode(phone, "6")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (cb != null) {
                            cb.onComplete();
                        }

                    }
                });
    }

    public void loadMemberInfo() {
        JeqNetworkApi.getService(HouseApi.class)
                .getMyEstateInfo()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseMemberInfoResponse>() {
                    @Override
                    public void onSuccess(HouseMemberInfoResponse info) {
                        Boolean trueValue = true;
                        Boolean falseValue = false;
                        memberInfo = info;
                        if (listener!=null){
                            listener.onMemberInfo(info);
                        }
                        nickname.postValue(info.nickName);
                        avatarUrl.postValue(info.avatar);
                        // Without a companyId every field is reset, and showCompanyDialog is
                        // posted true, which makes the fragment clear its saved day flag.
                        if (TextUtils.isEmpty(info.companyId)) {
                            identityStatus.postValue(0);
                            companyName.postValue("");
                            operationEnabled.postValue(falseValue);
                            menuEnabled.postValue(falseValue);
                            showCompanyDialog.postValue(trueValue);
                        } else {
                            // Branches are tested in order, and each needs authState "3". For
                            // example, isCreator "2" with memberStatus "1" gives 1, not 2, and
                            // isCreator "1" with memberStatus "2" gives 3. Any other authState
                            // gives 0.
                            if (info.isCreator.equals("2")
                                    && info.authState.equals("3")) {
                                identityStatus.postValue(1);
                            } else if (info.memberStatus.equals("1")
                                    && info.authState.equals("3")) {
                                identityStatus.postValue(2);
                            } else if (info.memberStatus.equals("2")
                                    && info.authState.equals("3")) {
                                identityStatus.postValue(3);
                            } else {
                                identityStatus.postValue(0);
                            }
                            // These fields turn on when either authState or joinState is "3". For
                            // example, authState "1" with joinState "3" shows the company name and
                            // enables both flags, while identityStatus stays 0.
                            if (info.authState.equals("3") || info.joinState.equals("3")) {
                                companyName.postValue(info.companyName);
                                operationEnabled.postValue(trueValue);
                                menuEnabled.postValue(trueValue);
                            } else {
                                companyName.postValue("");
                                operationEnabled.postValue(falseValue);
                                menuEnabled.postValue(falseValue);
                            }
                        }


                    }

                    @Override
                    public void onFail(int code, String message) {
                        // This override touches neither memberInfo nor the LiveData fields and
                        // does not call the listener, so the page keeps its previous state.
                        super.onFail(code, message);

                    }
                });
    }

    public interface SendCodeCallback {
        void onComplete();
    }
}
