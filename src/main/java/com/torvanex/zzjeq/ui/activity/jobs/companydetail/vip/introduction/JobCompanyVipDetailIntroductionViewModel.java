/*
 * Empty view model for the VIP company introduction tab; it only passes the Application to
 * BaseViewModel.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.introduction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class JobCompanyVipDetailIntroductionViewModel extends BaseViewModel {
    public JobCompanyVipDetailIntroductionViewModel(@NonNull Application application) {
        super(application);
    }
}
