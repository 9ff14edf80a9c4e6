/*
 * Page-level view model for choosing a house through the house manager, adding nothing to
 * BaseViewModel beyond its constructor.
 */
package com.torvanex.module_house.usepack.selecthouse.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

// 使用房管家选择房源
public class HouseUseSelectHouseMainViewModel extends BaseViewModel {
    public HouseUseSelectHouseMainViewModel(@NonNull Application application) {
        super(application);
    }
}
