/*
 * Empty view model for the publish-category screen that only passes the Application to
 * BaseViewModel.
 */
package com.torvanex.module_house.publish;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class HousePublishBaseViewModel extends BaseViewModel {
    public HousePublishBaseViewModel(@NonNull Application application) {
        super(application);
    }

}
