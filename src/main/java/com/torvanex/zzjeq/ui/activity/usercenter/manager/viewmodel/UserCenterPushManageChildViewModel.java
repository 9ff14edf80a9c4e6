/*
 * Thin view-model layer over PushManageModel. initModel creates the model for one user and value
 * type and registers this view model with it. Each other public method passes its arguments and
 * callback to a single model call, so results reach the caller only through that callback.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;

public class UserCenterPushManageChildViewModel extends MvvmBaseViewModel<PushManageModel, PushManageItem> {

    public UserCenterPushManageChildViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before getPushList, pay, refresh or getReleaseInfo, because each of them
     * dereferences model. A second call builds and registers a new model.
     */
    public void initModel(String userId, String valueType) {
        model = new PushManageModel(userId, valueType);
        model.register(this);
    }


    public void getPushList(String userId, String valueType, PushManageModel.OfflineCallback callback){
        model.takeOffline(userId, valueType, callback);
    }

    public void pay(String baselineId,String payMethodValue,String type,String extra, PushManageModel.OrderPayCallback callback){
        model.createPayOrder(baselineId, payMethodValue, type, extra, callback);
    }

    public void refresh(String ids, String isAll, String type, PushManageModel.UpdateCallback callback){
        model.updatePublishStatus(ids, isAll, type, callback);
    }

    public void getReleaseInfo(String userId,String type, PushManageModel.ReleaseQuotaCallback callback){
        model.loadReleaseQuota(userId, type, callback);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a view model that is cleared before initModel ever ran.
        if(model != null){
            model.unRegister(this);
        }
    }
}
