/*
 * Empty view model that only satisfies BaseViewModel for the payment success screen.
 */
package com.torvanex.module_house.vip;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class MemberPaySuccessViewModel extends BaseViewModel {
    public MemberPaySuccessViewModel(@NonNull Application application) {
        super(application);
    }
}
