/*
 * View model for the index fragment that only passes the application to BaseViewModel and holds no
 * state of its own.
 */
package com.torvanex.module_localp.index;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class LocalPIndexFragmentViewModel extends BaseViewModel {

    public LocalPIndexFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
