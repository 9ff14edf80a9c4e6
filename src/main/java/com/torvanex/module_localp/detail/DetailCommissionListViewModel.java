/*
 * Holds the claim list's header strings and forwards the baselineId to its
 * CommissionRecordListModel.
 */
package com.torvanex.module_localp.detail;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_localp.bean.CommissionRecordBean;

public class DetailCommissionListViewModel extends MvvmBaseListViewModel<CommissionRecordListModel, CommissionRecordBean> {

    private CommissionRecordListModel model;

    public MutableLiveData<String> remainingText = new MutableLiveData<>();
    public MutableLiveData<String> headerText = new MutableLiveData<>();


    public DetailCommissionListViewModel(Application application) {
        super(application);
    }

    @Override
    public CommissionRecordListModel getModel() {
        // model is assigned only here and is replaced on each call, so setBaselineId works only
        // after getModel has run; it hands the baselineId to the model's setUserId.
        model = new CommissionRecordListModel();
        return model;
    }

    public void setBaselineId(String baselineId){
        model.setUserId(baselineId);
    }
}
