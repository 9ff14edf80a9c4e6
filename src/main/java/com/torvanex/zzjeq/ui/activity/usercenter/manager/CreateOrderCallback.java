/*
 * Handles the reply to creating an order for the chosen pay type. Failure shows the message and
 * hides loading. Success hides loading and records the row on the fragment. It then starts WeChat
 * payment for type 1 or Alipay for type 2; any other type drops the row and shows the under-review
 * notice. All fragment state is reached through the PayMethodListener that created it.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;

class CreateOrderCallback implements PushManageModel.OrderPayCallback {
    final PayMethodListener payMethodListener;
    final int payType;

    CreateOrderCallback(PayMethodListener payMethodListener, int payType) {
        this.payMethodListener = payMethodListener;
        this.payType = payType;
    }

    @Override
    public void onFail(String message) {
        ToastUtils.showShort(message);
        payMethodListener.fragment.viewModel.isShowLoading.postValue(false);
    }

    @Override
    public void onSuccess(CreateOrderAsPayTypeResponse data) {
        payMethodListener.fragment.viewModel.isShowLoading.postValue(false);
        // Set before payment starts because the result arrives later in the fragment's onbus,
        // which removes the row at pendingPosition.
        payMethodListener.fragment.pendingPosition = payMethodListener.position;
        if (payType == 1) {
            PayManager.getInstance().init(payMethodListener.fragment.getActivity()).payWeChat(data.weChartPay, payMethodListener.fragment.pageTag);
        } else if (payType == 2) {
            PayManager.getInstance().init(payMethodListener.fragment.getActivity()).payAlipay(data.aliPay, payMethodListener.fragment.pageTag);
        } else {
            // Types other than 1 and 2 start no payment here, so the row is removed right away.
            payMethodListener.fragment.items.remove(payMethodListener.position);
            payMethodListener.fragment.adapter.notifyDataSetChanged();
            DialogManager.getInstance().showMultiFieldDialog(payMethodListener.fragment.getContext(), "信息已提交审核，请耐心等待", null, null, null, "确定", new EmptyConfirmListener(this));
        }
    }
}
