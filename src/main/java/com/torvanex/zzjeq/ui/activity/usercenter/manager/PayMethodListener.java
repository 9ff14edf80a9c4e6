/*
 * Receives the pay type picked in the pay dialog and asks the view model to create an order for
 * the captured item. The reply goes to a CreateOrderCallback, which later reads this object's
 * fragment and position.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;

class PayMethodListener implements PayDialog.OnPayTypeListener {
    final UserCenterPushManageChildFragment fragment;
    final PushManageItem item;
    final int position;

    PayMethodListener(UserCenterPushManageChildFragment fragment, PushManageItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onPayTypeSelected(int type) {
        // CreateOrderCallback hides this indicator on either outcome.
        fragment.viewModel.isShowLoading.postValue(true);
        fragment.viewModel.pay(String.valueOf(type), item.baselineId, item.regionCode, item.typeCode, new CreateOrderCallback(this, type));
    }
}
