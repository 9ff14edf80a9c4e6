/*
 * Receives the release-allowance answer for a row being put back on the shelf and asks the user to
 * confirm. When a price comes back, the dialog shows the cost and continues through
 * PayConfirmListener into payment. When counts come back, it states which allowance will be used
 * and continues through PublishConfirmListener. onFail and both success paths first hide the
 * loading that upShelf started.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_house.mine.housemanager.manager.model.PushManagerListModel;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel;

/**
 *
 * <des>发布上架回调</des>
 */
class PublishUpCallback implements PushManagerListModel.ReleaseLeftCallback {
     final HouseMinePushManagerChirldFragment fragment;
     final int position;
     final HouseMinePushManagerChirdItemViewModel model;

    PublishUpCallback(HouseMinePushManagerChirldFragment fragment,
                      int position,
                      HouseMinePushManagerChirdItemViewModel model) {
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onPriceLoaded(final String integralBalance, final String diamond) {
        fragment.viewModel.isShowLoading.postValue(false);
        // Only the dialog text uses sPrice; PayConfirmListener gets the unformatted
        // integralBalance, and showPayDialog formats it again.
        String sPrice = FormatUtils.formatQuotient(integralBalance, "100");
        DialogManager.getInstance()
                .showMultiFieldDialog(fragment.getContext(), "本次上架需支付" + sPrice + "元或" + diamond + "e贝",
                        null, null, "取消", "立即上架", new PayConfirmListener(this,integralBalance,diamond));
    }

    @Override
    public void onFail(String msg) {
        fragment.viewModel.isShowLoading.postValue(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCountsLoaded(int freeCount, final int freePayAvailableNumber) {
        fragment.viewModel.isShowLoading.postValue(false);
        String sContent = "";
        // The free allowance is used whenever any remains, e.g. freeCount 3 gives the free-publish
        // text and 0 gives the team-benefit text; either way the text states one use.
        if (freeCount > 0) {
            sContent = "本次上架将使用 " + 1 + " 次免费发布次数";
        } else {
            sContent = "本次上架将使用 " + 1 + " 次团队权益发布次数";
        }
        DialogManager.getInstance()
                .showMultiFieldDialog(fragment.getContext(), sContent, null, null, "取消", "立即上架", new PublishConfirmListener(this));
    }

}
