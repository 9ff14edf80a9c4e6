/*
 * Empty view model for the publish type-choice screen; it only passes the Application up to
 * BaseViewModel.
 */
package com.torvanex.module_localp.publish.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class LocalpPublishChooseTypeViewModel extends BaseViewModel {


    public LocalpPublishChooseTypeViewModel(@NonNull Application application) {
        super(application);
    }
}
