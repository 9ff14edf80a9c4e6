/*
 * Creates and owns the list model, forwards filter maps to it and unregisters from it when
 * cleared; initModel must run before loadWithParams, because the model field is null until then.
 */
package com.torvanex.module_house.sublist.newhouse;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;

import java.util.HashMap;

public class HouseNewListViewModel extends MvvmBaseViewModel<HouseNewListModel, HouseNewListItemViewModel> {
    public HouseNewListViewModel(Application application) {
        super(application);
    }

    public void initModel() {
        model = new HouseNewListModel();
        model.register(this);
    }

    public void loadWithParams(HashMap<String,String> queryParams) {
        model.setParamsAndRefresh(queryParams);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(model != null) {
            model.unRegister(this);
        }
    }
}
