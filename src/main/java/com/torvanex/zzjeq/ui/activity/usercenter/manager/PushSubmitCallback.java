/*
 * Handles the reply to the free shelve submit started by PushSubmitListener. Success hides
 * loading, removes the submitted row from the fragment's list, redraws it and shows a one-button
 * under-review notice. Failure hides loading and toasts the message.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;

class PushSubmitCallback implements PushManageModel.OfflineCallback {
    final PushSubmitListener submitListener;

    PushSubmitCallback(PushSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onSuccess() {
        submitListener.payCallback.fragment.viewModel.isShowLoading.postValue(false);
        // Removes by the position captured when the shelve button was tapped, so the list must not
        // have shifted since.
        submitListener.payCallback.fragment.items.remove(submitListener.payCallback.position);
        submitListener.payCallback.fragment.adapter.notifyDataSetChanged();
        DialogManager.getInstance().showMultiFieldDialog(submitListener.payCallback.fragment.getContext(), "信息已提交审核，请耐心等待", null, null, null, "确定", new DialogClickListener() {
            @Override
            public void onClickSubmit() {
            }

            @Override
            public void onClickCancel() {
            }
        });
    }

    @Override
    public void onFail(String message) {
        submitListener.payCallback.fragment.viewModel.isShowLoading.postValue(false);
        ToastUtils.showShort(message);
    }
}
