/*
 * A view model with no behaviour of its own; it only passes the application up to BaseViewModel.
 */
package com.torvanex.module_house.mine.packshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class HousePackShopMainViewModel extends BaseViewModel {

    public HousePackShopMainViewModel(@NonNull Application application) {
        super(application);
    }
}
