package com.torvanex.module_house.mine.team;

/**
 * Removes the member's row after the model reports back, using the position captured when the menu
 * opened.
 */
class StaffDeleteCallback implements StaffManageModel.OnJoinResultListener{
    final StaffDeleteConfirmListener confirmListener;

    StaffDeleteCallback(StaffDeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onJoinResult(int position) {
        confirmListener.menuListener.activity.adapter.removeAt(position);
    }
}
