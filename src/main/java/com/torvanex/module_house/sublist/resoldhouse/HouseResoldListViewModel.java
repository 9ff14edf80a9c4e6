/*
 * Connects the resold list screen to HouseResoldListModel. It creates and registers the model and
 * forwards the filter map to it. The model is unregistered when the view model is cleared.
 */
package com.torvanex.module_house.sublist.resoldhouse;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

import java.util.HashMap;

public class HouseResoldListViewModel extends MvvmBaseViewModel<HouseResoldListModel, HouseSecondItemViewModel> {
    public HouseResoldListViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

    /**
     * Must run before applyFilters, which uses model directly; the activity calls it in
     * createViewModel.
     */
    public void bindModel(){
        model = new HouseResoldListModel();
        model.register(this);
    }

    public void applyFilters(HashMap<String,String> filters){
        model.setParams(filters);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check allows clearing even when bindModel never ran.
        if(model != null){
            model.unRegister(this);
        }
    }
}
