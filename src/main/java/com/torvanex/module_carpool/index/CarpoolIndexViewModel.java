/*
 * Thin ViewModel for the carpool home page that forwards each request, the callback and the
 * selected city codes onto its CarpoolIndexModel, adding only an isLoading flag.
 */
package com.torvanex.module_carpool.index;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_carpool.bean.CarpoolListBean;

/**
 * 拼车主页 ，主页面ViewModel
 */
public class CarpoolIndexViewModel extends MvvmBaseListViewModel<CarpoolIndexModel, CarpoolListBean> {

    // 是否是loading的动画
    public MutableLiveData<Boolean> isLoading;


    public CarpoolIndexViewModel(Application application) {
        super(application);
        isLoading = new MutableLiveData<>();
        // postValue queues the update to the main thread, so getValue may still return null right
        // after construction.
        isLoading.postValue(false);
    }

    public void requestTypeInfo(String typeCode) {
        model.requestTypeInfo(typeCode);
    }

    public void requestAds(String secondLabelCode) {
        model.requestAds(secondLabelCode);
    }

    public void requestCityHistory(String typeCode) {
        model.requestCityHistory(typeCode);
    }

    @Override
    public CarpoolIndexModel getModel() {
        // Returns a new model on each call; setCallback and setCities write to the inherited model
        // field, so they affect only that instance.
        return new CarpoolIndexModel();
    }

    public void searchRoute(String typeCode, String departure, String destination) {
        model.searchRoute(typeCode, departure, destination);
    }

    public void setCallback(CarpoolIndexModel.ViewCallback callback) {
        model.callback = callback;
    }

    public void setCities(String startCityCode, String endCityCode) {
        model.startCity = startCityCode;
        model.endCity = endCityCode;
    }
}
