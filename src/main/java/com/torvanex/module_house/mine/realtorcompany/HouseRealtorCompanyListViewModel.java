/*
 * Connects the company list screen to the base list view model's paging by supplying a
 * RealtorCompanyListModel as the data source.
 */
package com.torvanex.module_house.mine.realtorcompany;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;

public class HouseRealtorCompanyListViewModel extends MvvmBaseListViewModel<RealtorCompanyListModel, HouseRealtorCompanyResponse> {
    private RealtorCompanyListModel model;

    public HouseRealtorCompanyListViewModel(Application application) {
        super(application);
        // Created and not kept.
        new MutableLiveData<>();
    }

    @Override
    public RealtorCompanyListModel getModel() {
        // Builds a new model on every call and overwrites the field, so the field holds only the
        // most recent instance.
        model = new RealtorCompanyListModel();
        return model;
    }

}
