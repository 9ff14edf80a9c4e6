/*
 * Connects the published-listings list screen to PushManagerListModel. initModel creates the model
 * for one pushType and searchKey and registers this view model with it. The four action methods
 * pass straight through to the model, so initModel must run before any of them, or model is null.
 */
package com.torvanex.module_house.mine.housemanager.manager.viewmodel;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.mine.housemanager.manager.model.PushManagerListModel;

public class HouseMinePushManagerChirdViewModel extends MvvmBaseViewModel<PushManagerListModel,HouseMinePushManagerChirdItemViewModel> {
    public HouseMinePushManagerChirdViewModel(Application application) {
        super(application);
    }

    public void initModel(String pushType, String searchKey){
        model=new PushManagerListModel(pushType,searchKey);
        // Registering makes this view model a listener of the model's list loads.
        model.register(this);
    }

    public void deletePush(String  baselineId, String typeCode, PushManagerListModel.DeleteCallback callback){
       model.deletePush(baselineId, typeCode ,callback);
    }

    public void createOrder(String payby, String baselineId, String distChildId, String typeCode, PushManagerListModel.OrderPayCallback  callback){
        model.createOrder(payby, baselineId, distChildId, typeCode, callback);
    }

    public void  changeReleaseState(String  baselineId, String  typeCode ,String releaseState, PushManagerListModel.ReleaseStateCallback  callback){
        model.changeReleaseState(baselineId, typeCode ,releaseState,callback);
    }

    public void  loadReleaseLeft(String typeCode,String distChildId,PushManagerListModel.ReleaseLeftCallback callback){
        model.loadReleaseLeft(typeCode,distChildId, callback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // model stays null if initModel never ran, so the check keeps clearing from failing.
        // Unregistering detaches this view model from a model whose requests may still finish.
        if (model != null) {
            model.unRegister(this);
        }
    }

}
