/*
 * Holds no state of its own; the success screen needs only the BaseViewModel behaviour built from
 * the Application.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobvippay;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class JobVipPaySuccessViewModel extends BaseViewModel {
    public JobVipPaySuccessViewModel(@NonNull Application application) {
        super(application);
    }
}
