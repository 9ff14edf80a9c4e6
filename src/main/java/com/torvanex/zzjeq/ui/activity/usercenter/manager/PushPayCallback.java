/*
 * Handles the release-info reply for a shelve request and picks the confirm dialog. A price reply
 * leads to PayConfirmListener, and a free-count reply leads to PushSubmitListener. Each branch
 * first hides the loading that showShelveDialog turned on, and later listeners reach the fragment,
 * item and position through this object.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;

class PushPayCallback implements PushManageModel.ReleaseQuotaCallback {
    final UserCenterPushManageChildFragment fragment;
    final PushManageItem item;
    final int position;

    PushPayCallback(UserCenterPushManageChildFragment fragment, PushManageItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onPriceLoaded(String ebeans, String priceMaoeMb) {
        fragment.viewModel.isShowLoading.postValue(false);
        // The first amount comes from FormatUtils.formatQuotient over ebeans and "100";
        // priceMaoeMb is shown unchanged as the e-bean amount.
        String priceRmb = FormatUtils.formatQuotient(ebeans, "100");
        DialogManager.getInstance().showMultiFieldDialog(fragment.getContext(), "本次上架需支付" + priceRmb + "元或" + priceMaoeMb + "e贝", null, null, "取消", "立即上架", new PayConfirmListener(this, ebeans, priceMaoeMb));
    }

    @Override
    public void onFail(String message) {
        fragment.viewModel.isShowLoading.postValue(false);
        ToastUtils.showShort(message);
    }

    @Override
    public void onFreeCountLoaded(int freeCount, int adId) {
        fragment.viewModel.isShowLoading.postValue(false);
        // With freeCount 0 or less the dialog has an empty message but offers the same confirm.
        String message = freeCount > 0 ? "本次上架将使用 1 次免费发布次数" : "";
        DialogManager.getInstance().showMultiFieldDialog(fragment.getContext(), message, null, null, "取消", "立即上架", new PushSubmitListener(this));
    }
}
