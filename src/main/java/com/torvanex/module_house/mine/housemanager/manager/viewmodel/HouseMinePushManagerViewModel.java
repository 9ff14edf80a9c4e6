/*
 * A view model with no state or behaviour of its own beyond what BaseViewModel gives.
 */
package com.torvanex.module_house.mine.housemanager.manager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class HouseMinePushManagerViewModel extends BaseViewModel {

    public HouseMinePushManagerViewModel(@NonNull Application application) {
        super(application);
    }

}
