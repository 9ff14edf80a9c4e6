/*
 * Supplies the realtor list screen's view model, which hands the base list view model a
 * RealtorListModel; getModel creates a new model on each call and keeps the latest one in the
 * field.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseRealtorResponse;

public class HouseRealtorListViewModel extends MvvmBaseListViewModel<RealtorListModel, HouseRealtorResponse> {
    private RealtorListModel model;

    public HouseRealtorListViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

    @Override
    public RealtorListModel getModel() {
        model = new RealtorListModel();
        return model;
    }
}
