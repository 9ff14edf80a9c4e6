/*
 * Owns the new-home collect model and ties its lifetime to this view model: initModel creates and
 * registers a model, and onCleared unregisters it.
 */
package com.torvanex.module_house.mine.collect.newhouse;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

public class HouseNewHouseCollectListViewModel extends MvvmBaseViewModel<HouseNewCollectListModel, HouseNewListItemViewModel> {


    public HouseNewHouseCollectListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化Model
     *
     */
    public void initModel() {
        // Each call builds a new model, which replaces any model created by an earlier call.
        model = new HouseNewCollectListModel();
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}
