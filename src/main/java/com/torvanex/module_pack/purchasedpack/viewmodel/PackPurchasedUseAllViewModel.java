/*
 * Holds a PackPurchasedAllModel for the all-packs screen. initModel creates the model and
 * registers this view model with it. onCleared unregisters only if initModel ran, since model
 * stays null until then.
 */
package com.torvanex.module_pack.purchasedpack.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_pack.purchasedpack.model.PackPurchasedAllModel;

public class PackPurchasedUseAllViewModel extends MvvmBaseViewModel<PackPurchasedAllModel, PackPurchasedItemViewModel> {
    public PackPurchasedUseAllViewModel(@NonNull Application application) {
        super(application);
    }

    public void initModel() {
        model = new PackPurchasedAllModel();
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.unRegister(this);
        }
    }
}
