/*
 * Runs member deletion once the user confirms. It passes the captured userId and position to the
 * view model and wraps itself in StaffDeleteCallback, which removes the row later. Cancel does
 * nothing.
 */
package com.torvanex.module_house.mine.team;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

class StaffDeleteConfirmListener implements DialogClickListener{
    final StaffMenuListener menuListener;

    StaffDeleteConfirmListener(StaffMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClickSubmit() {
        menuListener.activity.viewModel.deleteStaff(menuListener.bean.userId,menuListener.position,new StaffDeleteCallback(this));
    }

    @Override
    public void onClickCancel() {

    }
}
