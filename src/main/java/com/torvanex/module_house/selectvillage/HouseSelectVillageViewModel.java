/*
 * Holds the model for the village picker. createModel builds it with a keyword and registers this
 * ViewModel with it, and onCleared unregisters it. createModel must therefore be called before the
 * ViewModel is cleared, or model is still null when onCleared runs.
 */
package com.torvanex.module_house.selectvillage;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.bean.HouseVillageBean;

/**
 * 选择小区viewModel
 */
public class HouseSelectVillageViewModel extends MvvmBaseViewModel<HouseVillageModel, HouseVillageBean> {

    public HouseSelectVillageViewModel(@NonNull Application application) {
        super(application);
    }

    public void createModel(String keyword){
        model = new HouseVillageModel(keyword);
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}
