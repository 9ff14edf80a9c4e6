/*
 * Empty ViewModel for the map picker; it only hands the Application to BaseViewModel.
 */
package com.torvanex.module_house.map;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class HousePublishAmapViewModel extends BaseViewModel {

    public HousePublishAmapViewModel(@NonNull Application application){
        super(application);
    }
}
