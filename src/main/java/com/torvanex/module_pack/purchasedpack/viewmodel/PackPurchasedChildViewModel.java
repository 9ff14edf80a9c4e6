/*
 * Passes a child screen's purchased-pack work to a PackPurchasedModel. initModel builds the model
 * from the type, region and equity flag and registers this view model with it. requestPacks and
 * payOrder forward to the model with their callbacks, and onCleared unregisters.
 */
package com.torvanex.module_pack.purchasedpack.viewmodel;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.purchasedpack.model.PackPurchasedModel;

public class PackPurchasedChildViewModel extends MvvmBaseViewModel<PackPurchasedModel, PackPurchasedItemViewModel> {
    public PackPurchasedChildViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before requestPacks or payOrder, because both use model without a null check.
     */
    public void initModel(String typeCode, String regionCode, boolean useEquity) {
        model = new PackPurchasedModel(typeCode, regionCode, useEquity);
        model.register(this);
    }

    public void requestPacks(String typeCode, HousePackListCallback callback) {
        model.loadHousePacks(typeCode, callback);
    }

    public void payOrder(String packCode, String typeCode, String regionCode, PayOrderCallback callback) {
        model.createOrder(packCode, typeCode, regionCode, callback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.unRegister(this);
        }
    }
}
