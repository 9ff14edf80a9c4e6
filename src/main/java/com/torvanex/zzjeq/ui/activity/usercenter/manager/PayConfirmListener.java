/*
 * Confirm handler for the shelve price prompt. On confirm it opens the fragment's pay-type dialog
 * for the row, item and amounts captured from PushPayCallback; cancel does nothing.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

class PayConfirmListener implements DialogClickListener {
    final PushPayCallback payCallback;
    final String ebeans;
    final String priceMaoeMb;

    PayConfirmListener(PushPayCallback payCallback, String ebeans, String priceMaoeMb) {
        this.payCallback = payCallback;
        this.ebeans = ebeans;
        this.priceMaoeMb = priceMaoeMb;
    }

    @Override
    public void onClickSubmit() {
        payCallback.fragment.showPayDialog(payCallback.position, ebeans, priceMaoeMb, payCallback.item);
    }

    @Override
    public void onClickCancel() {
    }
}
