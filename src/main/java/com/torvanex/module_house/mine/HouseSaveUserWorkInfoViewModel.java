/*
 * Backs a work-info screen: it holds LiveData fields for the view and a work-info bean, fetches
 * the current agent info from the house API and sends the edited bean back. Neither request writes
 * into the bean or the LiveData fields; each success is only forwarded to the callback, so the
 * owner must set the callback before calling either request method. The constructor seeds the
 * company label, sets the submitting flag to false and posts the user's telephone into cityName.
 */
package com.torvanex.module_house.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseEditUserWorkInfoBean;
import com.torvanex.module_house.api.HouseApi;

public class HouseSaveUserWorkInfoViewModel extends BaseViewModel {

    public StringValueListener listener;

    /**
     * Set by the owning screen; both request methods check it for null, so results that arrive
     * while it is unset are dropped silently.
     */
    public WorkInfoCallback callback;

    public MutableLiveData<String> companyLabel = new MutableLiveData<>();

    public MutableLiveData<String> cityName = new MutableLiveData<>();

    public MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingState;

    public MutableLiveData<String> messageText;

    /**
     * Request body for submitWorkInfo; the constructor makes it a fresh empty bean, so it is never
     * null, and loadWorkInfo does not fill it.
     */
    public HouseEditUserWorkInfoBean workInfo;

    public MutableLiveData<Boolean> submitting;

    public interface WorkInfoCallback {
        void onWorkInfoLoaded(HouseEditUserWorkInfoBean response);
        void onSaveSuccess();
    }

    public HouseSaveUserWorkInfoViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
        messageText = new MutableLiveData<>();
        workInfo = new HouseEditUserWorkInfoBean();
        submitting = new MutableLiveData<>();
        companyLabel.postValue("所在公司：");
        // setValue stores the value at once, unlike the postValue calls around it, which apply
        // later on the main thread; a getValue right after construction returns false here but may
        // still return null for the posted fields.
        submitting.setValue(false);
        cityName.postValue(UserInfoUtil.getTelephone());
    }

    /**
     * Sends the current workInfo as-is; the ViewModel itself is passed to doOnSubscribe, and
     * success only calls onSaveSuccess, with no response data passed on.
     */
    public void submitWorkInfo() {
        JeqNetworkApi.getService(HouseApi.class)
                .updateMyAgentInfo(workInfo)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            callback.onSaveSuccess();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Failures go to the default observer handling only; the callback is not
                        // told.
                        super.onFail(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Fetches the saved work info and hands the response bean to the callback without storing it
     * in workInfo, so the owner decides what to copy into the form.
     */
    public void loadWorkInfo() {
        JeqNetworkApi.getService(HouseApi.class)
                .getMyAgentInfo()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseEditUserWorkInfoBean>() {
                    @Override
                    public void onSuccess(HouseEditUserWorkInfoBean response) {
                        if (callback != null) {
                            callback.onWorkInfoLoaded(response);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }
                });
    }
}
