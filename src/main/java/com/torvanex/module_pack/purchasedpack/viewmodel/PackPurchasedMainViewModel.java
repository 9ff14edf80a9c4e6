/*
 * Main purchased-pack view model; it only passes the Application through to BaseViewModel.
 */
package com.torvanex.module_pack.purchasedpack.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class PackPurchasedMainViewModel extends BaseViewModel {
    public PackPurchasedMainViewModel(@NonNull Application application) {
        super(application);
    }
}
