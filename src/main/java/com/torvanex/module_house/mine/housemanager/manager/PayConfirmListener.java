/*
 * Connects the price confirmation to the payment-type dialog: submit calls the fragment's
 * showPayDialog with the position and item held by the PublishUpCallback, plus the unformatted
 * price and diamond strings, and cancel does nothing.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

/**
 *
 * <des>确认支付监听器</des>
 */
class PayConfirmListener implements DialogClickListener {
     final PublishUpCallback publishUpCallback;
     final String s;
     final String eNumber;

    PayConfirmListener(PublishUpCallback publishUpCallback,String s,String eNumber) {
        this.publishUpCallback = publishUpCallback;
        this.s = s;
        this.eNumber = eNumber;
    }

    @Override
    public void onClickSubmit() {
        publishUpCallback.fragment.showPayDialog(publishUpCallback.position, s, eNumber, publishUpCallback.model);
    }

    @Override
    public void onClickCancel() {

    }
}
