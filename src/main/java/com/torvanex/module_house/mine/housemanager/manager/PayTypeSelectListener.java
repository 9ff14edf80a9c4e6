/*
 * Receives the pay type chosen in the payment dialog and creates an order for the captured row. It
 * shows loading, then sends the type as a string together with the row's baselineId, region and
 * typeCode. The reply goes to a CreateOrderCallback, which keeps the int type to pick the payment
 * path.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel;

/**
 *
 * <des>支付方式选择监听器</des>
 */
class PayTypeSelectListener implements PayDialog.OnPayTypeListener {
     final HouseMinePushManagerChirldFragment fragment;
     final HouseMinePushManagerChirdItemViewModel model;
     final int position;

    PayTypeSelectListener(HouseMinePushManagerChirldFragment fragment,
                          HouseMinePushManagerChirdItemViewModel model,
                          int position) {
        this.fragment = fragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onPayTypeSelected(final int payType) {
        fragment.viewModel.isShowLoading.postValue(true);
        fragment.viewModel.createOrder(String.valueOf(payType), model.baselineId, model.region,
                model.typeCode, new CreateOrderCallback(this,payType));
    }
}
