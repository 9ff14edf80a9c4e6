/*
 * View model for the use-purchased screen; it only passes the Application through to
 * BaseViewModel.
 */
package com.torvanex.module_pack.purchasedpack.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class PackUsePurchasedViewModel extends BaseViewModel {
    public PackUsePurchasedViewModel(@NonNull Application application) {
        super(application);
    }
}
