/*
 * Owns the factory list model, registering itself on it when the model is created and
 * unregistering when cleared, and passes filter changes straight through to it.
 */
package com.torvanex.module_house.sublist.factoryhouse;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

import java.util.HashMap;

public class HouseFactoryListViewModel extends MvvmBaseViewModel<HouseFactoryListModel, HouseSecondItemViewModel> {

    public HouseFactoryListViewModel(Application application) {
        super(application);
    }

    public void createModel() {
        // model stays null until this runs, so applyFilter depends on this being called first.
        model = new HouseFactoryListModel();
        model.register(this);
    }

    public void applyFilter(HashMap<String, String> filterParams) {
        model.applyFilter(filterParams);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Guarded because createModel may never have run.
        if (model != null) {
            model.unRegister(this);
        }
    }

}
