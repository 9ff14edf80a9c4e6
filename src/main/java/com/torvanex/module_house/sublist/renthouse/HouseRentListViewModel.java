/*
 * Links the rental list screen to HouseRentListModel. initModel creates and registers the model,
 * which loadList needs before its first call, and onCleared unregisters it.
 */
package com.torvanex.module_house.sublist.renthouse;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

import java.util.HashMap;

public class HouseRentListViewModel extends MvvmBaseViewModel<HouseRentListModel, HouseSecondItemViewModel> {

    public HouseRentListViewModel(Application application) {
        super(application);
    }

    public void initModel() {
        model = new HouseRentListModel();
        model.register(this);
    }

    /**
     * Passes the map by reference, and the model restarts from page 1 with it.
     */
    public void loadList(HashMap<String, String> queryParams) {
        model.setQueryParams(queryParams);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.unRegister(this);
        }
    }
}
