/*
 * List view model for the company picker. The base class loads pages from the
 * HouseRealtorCompanyListModel that getModel creates, and search puts a keyword into that same
 * model before the activity refreshes.
 */
package com.torvanex.module_house.mine.team;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;

public class HouseJoinCompanyListViewModel extends MvvmBaseListViewModel<HouseRealtorCompanyListModel, HouseRealtorCompanyResponse> {
    private HouseRealtorCompanyListModel model;
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> searchLoading = new MutableLiveData<>();
    public HouseJoinCompanyListViewModel(Application application) {
        super(application);
        searchLoading.postValue(false);
    }

    @Override
    public HouseRealtorCompanyListModel getModel() {
        // Stores the created instance so that search sets the keyword on the most recently created
        // model.
        return model = new HouseRealtorCompanyListModel();
    }

    public void search(String keyword) {
        model.setKeyword(keyword);
    }
}
