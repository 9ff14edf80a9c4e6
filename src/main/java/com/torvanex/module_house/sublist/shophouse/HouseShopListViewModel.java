/*
 * Connects the shop list screen to HouseShopListModel. registerModel creates and registers the
 * model and must run before searchHouses, which passes the filter map on and restarts paging.
 * onCleared unregisters the model when the view model is cleared.
 */
package com.torvanex.module_house.sublist.shophouse;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

import java.util.HashMap;

public class HouseShopListViewModel extends MvvmBaseViewModel<HouseShopListModel, HouseSecondItemViewModel> {


    public HouseShopListViewModel(Application application) {
        super(application);
    }

    public void registerModel() {
        model = new HouseShopListModel();
        model.register(this);
    }

    public void searchHouses(HashMap<String, String> param) {
        model.setParams(param);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.unRegister(this);
        }
    }
}
