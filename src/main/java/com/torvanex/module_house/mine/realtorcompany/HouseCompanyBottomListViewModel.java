/*
 * Holds the CompanyHouseListModel for one company house list page. initModel creates the model for
 * a company id and house type and registers this view model with it. onCleared unregisters it, so
 * initModel has to have run before the view model is cleared.
 */
package com.torvanex.module_house.mine.realtorcompany;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

public class HouseCompanyBottomListViewModel extends MvvmBaseViewModel<CompanyHouseListModel, HouseSecondItemViewModel> {

    public HouseCompanyBottomListViewModel(@NonNull Application application) {
        super(application);
    }

    public void initModel(String companyId,String houseType){
        model = new CompanyHouseListModel(companyId,houseType);
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }

}
