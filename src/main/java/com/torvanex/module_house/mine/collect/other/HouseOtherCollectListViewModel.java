/*
 * Owns the collect model for one type code: initModel creates the model with that code and
 * registers this view model, and onCleared unregisters it.
 */
package com.torvanex.module_house.mine.collect.other;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

public class HouseOtherCollectListViewModel extends MvvmBaseViewModel<HouseOtherCollectListModel, HouseSecondItemViewModel> {


    public HouseOtherCollectListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化Model
     *
     */
    public void initModel(String type) {
        // Each call builds a new model for the given type code, which replaces any model created
        // by an earlier call.
        model = new HouseOtherCollectListModel(type);
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}
