package com.torvanex.module_house.sublist.askrentbuy;

import android.app.Application;

import com.torvanex.library_base.viewModel.BaseViewModel;

/**
 * View model with no state of its own; it only passes the application to BaseViewModel.
 */
public class HouseAskRentBuyViewModel extends BaseViewModel {
    public HouseAskRentBuyViewModel(Application application) {
        super(application);
    }
}
