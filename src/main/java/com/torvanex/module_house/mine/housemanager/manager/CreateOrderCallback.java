/*
 * Handles the server's reply to an order created to put a row back on the shelf. With payType 1 or
 * 2, the returned payment data goes to PayManager and the row is removed later, when the payment
 * result arrives. With any other pay type, the row is removed at once. It reaches the fragment
 * only through the PayTypeSelectListener that created it, using that listener's fragment and row
 * position.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_house.mine.housemanager.manager.model.PushManagerListModel;

/**
 *
 * <des>创建订单回调</des>
 */
class CreateOrderCallback implements PushManagerListModel.OrderPayCallback {
     final PayTypeSelectListener payTypeSelectListener;
     final int payType;

    CreateOrderCallback(PayTypeSelectListener payTypeSelectListener, int payType) {
        this.payTypeSelectListener = payTypeSelectListener;
        this.payType = payType;
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
        // Hides the loading indicator that PayTypeSelectListener.onPayTypeSelected turned on
        // before calling createOrder.
        payTypeSelectListener.fragment.viewModel.isShowLoading.postValue(false);
    }

    @Override
    public void onSuccess(CreateOrderAsPayTypeResponse response) {
        payTypeSelectListener.fragment.viewModel.isShowLoading.postValue(false);
        // Stored before payment starts so that the fragment's onbus knows which itemList index to
        // remove when the payment result event arrives; the final branch below removes the row
        // itself instead.
        payTypeSelectListener.fragment.pendingRemovePosition = payTypeSelectListener.position;
        if (payType == 1) {
            // fragmentTag goes to PayManager, and onbus reacts only when
            // BaseApplication.videoSavePath equals that tag.
            PayManager.getInstance().init(payTypeSelectListener.fragment.getActivity())
                    .payWeChat(response.weChartPay, payTypeSelectListener.fragment.fragmentTag);
        } else if (payType == 2) {
            PayManager.getInstance().init(payTypeSelectListener.fragment.getActivity())
                    .payAlipay(response.aliPay, payTypeSelectListener.fragment.fragmentTag);
        } else {
            // Other pay types have no external payment step, so the row is removed by its stored
            // index and the review notice is shown straight away.
            payTypeSelectListener.fragment.itemList.remove(payTypeSelectListener.position);
            payTypeSelectListener.fragment.adapter.notifyDataSetChanged();
            DialogManager.getInstance().showMultiFieldDialog(payTypeSelectListener.fragment.getContext(), "信息已提交审核，请耐心等待", null, null, null, "确定",
                    new EmptyDialogListener(this));
        }
    }

}
