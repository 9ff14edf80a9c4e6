/*
 * Runs when the user confirms a listing that uses a free or team-benefit count. It turns loading
 * back on, since PublishUpCallback hid it before showing the dialog, then calls submitUpShelf,
 * whose callbacks hide it again.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

/**
 *
 * <des>确认发布上架</des>
 */
class PublishConfirmListener implements DialogClickListener {
     final PublishUpCallback publishUpCallback;

    PublishConfirmListener(PublishUpCallback publishUpCallback) {
        this.publishUpCallback = publishUpCallback;
    }

    @Override
    public void onClickSubmit() {
        publishUpCallback.fragment.viewModel.isShowLoading.postValue(true);
        publishUpCallback.fragment.submitUpShelf(publishUpCallback.position, publishUpCallback.model);
    }

    @Override
    public void onClickCancel() {

    }
}
