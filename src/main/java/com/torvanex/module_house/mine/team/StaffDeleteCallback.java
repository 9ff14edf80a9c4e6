package com.torvanex.module_house.mine.team;

/**
 * Removes the member's row after the model reports back, looked up by its bean if it is still
 * listed.
 */
class StaffDeleteCallback implements StaffManageModel.OnJoinResultListener{
    final StaffDeleteConfirmListener confirmListener;

    StaffDeleteCallback(StaffDeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onJoinResult(int position) {
        int index = confirmListener.menuListener.activity.adapter.getData().indexOf(confirmListener.menuListener.bean);
        if (index >= 0) {
            confirmListener.menuListener.activity.adapter.removeAt(index);
        }
    }
}
