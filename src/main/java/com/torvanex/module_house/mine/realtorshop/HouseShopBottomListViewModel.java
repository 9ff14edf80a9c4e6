/*
 * Connects the shop listing screen to a HouseShopListModel built for one user and type code. It
 * registers itself with that model and unregisters when cleared.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

public class HouseShopBottomListViewModel extends MvvmBaseViewModel<HouseShopListModel, HouseSecondItemViewModel> {
    public HouseShopBottomListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call creates and registers a fresh model, and onCleared unregisters only the last one.
     */
    public void bindModel(String userId, String houseType) {
        model = new HouseShopListModel(userId, houseType);
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}
