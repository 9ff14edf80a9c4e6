/*
 * Holds no state or behaviour of its own; it only hands the Application to BaseViewModel.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class UserCenterPushManageMainViewModel extends BaseViewModel {

    public UserCenterPushManageMainViewModel(@NonNull Application application) {
        super(application);
    }
}
