/*
 * View model for the route-manager screen that adds nothing to BaseViewModel beyond passing the
 * Application to its constructor.
 */
package com.torvanex.module_carpool.mine.routemanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class CarpoolRouteManagerViewModel extends BaseViewModel {

    public CarpoolRouteManagerViewModel(@NonNull Application application) {
        super(application);
    }
}
