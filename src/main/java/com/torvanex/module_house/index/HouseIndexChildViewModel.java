/*
 * Holds the list model for the house index child screen. initModel builds a HouseIndexListModel
 * for a city code and publish type, then registers this view model to receive its results.
 * onCleared unregisters it.
 */
package com.torvanex.module_house.index;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

public class HouseIndexChildViewModel extends MvvmBaseViewModel<HouseIndexListModel, HouseSecondItemViewModel> {


    public HouseIndexChildViewModel(@NonNull Application application) {
        super(application);
    }

    public void initModel(String cityCode,String publishType){
        // This must run before onCleared, or model is null there and unRegister throws
        // NullPointerException.
        model = new HouseIndexListModel(cityCode,publishType);
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregistering stops the model from calling back into a cleared view model.
        model.unRegister(this);
    }
}
