/*
 * Dialog listener whose cancel and submit callbacks are both empty, used where a notice only needs
 * to be acknowledged.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

/**
 *
 * <des>空弹窗监听器</des>
 */
class EmptyDialogListener implements DialogClickListener {
    EmptyDialogListener(CreateOrderCallback createOrderCallback) {
    }

    @Override
    public void onClickCancel() {

    }

    @Override
    public void onClickSubmit() {

    }
}
