/*
 * Empty view model for the introduction tab; it adds nothing to the base class beyond the
 * application constructor it requires.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.introduction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

/**
 * Describe：招聘 普通企业 详情-介绍
 */
public class JobCompanyOrdinaryDetailIntroductionViewModel extends BaseViewModel {
    public JobCompanyOrdinaryDetailIntroductionViewModel(@NonNull Application application) {
        super(application);
    }
}
