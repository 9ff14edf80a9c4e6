/*
 * Confirm handler for the free shelve prompt. It shows loading and calls viewModel.getPushList
 * with the item's baselineId and typeCode, passing the reply to PushSubmitCallback; cancel does
 * nothing.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

class PushSubmitListener implements DialogClickListener {
    final PushPayCallback payCallback;

    PushSubmitListener(PushPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Override
    public void onClickSubmit() {
        payCallback.fragment.viewModel.isShowLoading.postValue(true);
        payCallback.fragment.viewModel.getPushList(payCallback.item.baselineId, payCallback.item.typeCode, new PushSubmitCallback(this));
    }

    @Override
    public void onClickCancel() {
    }
}
