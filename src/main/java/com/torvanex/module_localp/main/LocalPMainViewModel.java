/*
 * View model for the main screen. It holds no state and only passes the Application to
 * BaseViewModel.
 */
package com.torvanex.module_localp.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class LocalPMainViewModel extends BaseViewModel {


    public LocalPMainViewModel(@NonNull Application application) {
        super(application);
    }
}
