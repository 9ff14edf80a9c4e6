/*
 * Holds the realtor-entry form request and the LiveData the layout binds to, and runs the load,
 * create and update calls. loadRealtorInfo replaces the request with the server copy, maps its
 * authState to button text and edit flags, and passes it to the view. submit sends an update when
 * the request's authState is "3" and a create in every other case; both report success through the
 * view with the authState loaded earlier.
 */
package com.torvanex.module_house.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import c.i.a.a;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.RealtorEnterRequest;
import com.torvanex.module_house.api.HouseApi;

public class RealtorEnterViewModel extends BaseViewModel {

    /**
     * Set by the activity when it creates this ViewModel; every callback checks it for null first.
     */
    public RealtorEnterView view;

    /**
     * Holds a local path or a stored key, set by the activity; the validator only checks the
     * value.
     */
    public MutableLiveData<String> businessLicenseUrl = new MutableLiveData<>();

    public MutableLiveData<String> logoUrl = new MutableLiveData<>();

    public MutableLiveData<String> submitText = new MutableLiveData<>();

    public MutableLiveData<String> authState = new MutableLiveData<>();

    public MutableLiveData<Boolean> isReviewing = new MutableLiveData<>();
    /**
     * Starts false and is set true by the activity after an image pick; the activity uses it to
     * decide whether images must be uploaded again.
     */
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
    public MutableLiveData<Boolean> canEdit = new MutableLiveData<>();

    /**
     * Replaced whole by the loaded response, so earlier writes to the old object are lost once a
     * load succeeds.
     */
    public RealtorEnterRequest request = new RealtorEnterRequest();

    public RealtorEnterViewModel(@NonNull Application application) {
        super(application);
        submitText.postValue("提交审核");
        canSubmit.postValue(false);
        canEdit.postValue(true);
    }

    /**
     * Maps the state: "1" shows "提交审核" and clears reviewing; "2" shows "审核中", locks editing, sets
     * reviewing and toasts; "3" locks editing, clears reviewing and shows "更新资料"; any other value
     * changes only authState.
     */
    public void updateAuthState(String newState) {
        // setValue applies at once, so later getValue calls in the submit callbacks read this
        // state.
        authState.setValue(newState);
        if ("1".equals(newState)) {
            submitText.postValue("提交审核");
            isReviewing.postValue(false);
        } else if ("2".equals(newState)) {
            submitText.postValue("审核中");
            canEdit.postValue(false);
            isReviewing.postValue(true);
            ToastUtils.showToast("审核中请耐心等待", 1);
        } else if ("3".equals(newState)) {
            isReviewing.postValue(false);
            canEdit.postValue(false);
            submitText.postValue("更新资料");
        }
    }

    public void submit() {
        a.b("enterRequest.authState========" + request.authState);
        // Uses the request's authState, not the LiveData, to choose between updating an approved
        // record and creating a new entry.
        if ("3".equals(request.authState)) {
            updateRealtorInfo();
        } else {
            submitRealtorEnter();
        }
    }

    public void submitRealtorEnter() {
        // The current user id is filled in just before sending, so the form never has to set it.
        this.request.userId = UserInfoUtil.getUserId();
        showLoading();
        a.c(this.getClass().getName(), request.toString());
        JeqNetworkApi.getService(HouseApi.class)
                .saveCompany(request)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String authState) {
                        hideLoading();
                        if (view != null) {
                            // Passes the authState loaded earlier, not the string returned by the
                            // server.
                            view.onSubmitSuccess(RealtorEnterViewModel.this.authState.getValue());
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        hideLoading();
                        super.onFail(code, errorMsg);
                        ToastUtils.showShort("中介入驻失败");
                    }
                });
    }

    public void updateRealtorInfo() {
        a.c(this.getClass().getName(), request.toString());
        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .updateCompany(request)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        if (view != null) {
                            view.onSubmitSuccess(RealtorEnterViewModel.this.authState.getValue());
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        hideLoading();
                        super.onFail(code, errorMsg);
                        ToastUtils.showShort("更新资料失败");
                    }
                });
    }

    public void loadRealtorInfo() {
        // requestData and onLoadSuccess bracket the load; failure also calls onLoadSuccess, so the
        // loading state ends either way and the form stays empty.
        requestData();
        JeqNetworkApi.getService(HouseApi.class)
                .getCompanyDetail()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<RealtorEnterRequest>() {
                    @Override
                    public void onSuccess(RealtorEnterRequest response) {
                        onLoadSuccess();
                        request = response;
                        request.companyId = response.companyId;
                        // The state is applied before the view is filled, so button text and edit
                        // flags match the data the view shows.
                        updateAuthState(response.authState);
                        if (view != null) {
                            view.showRealtorInfo(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        onLoadSuccess();
                    }
                });
    }
}
