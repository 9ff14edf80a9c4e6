/*
 * Dialog listener whose confirm and cancel do nothing, used for the one-button notice after an
 * order succeeds.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

class EmptyConfirmListener implements DialogClickListener {
    EmptyConfirmListener(CreateOrderCallback createOrderCallback) {
    }

    @Override
    public void onClickSubmit() {
    }

    @Override
    public void onClickCancel() {
    }
}
