/*
 * Handles the choice made in a member row's menu, using the activity, bean and position captured
 * when the menu opened.
 */
package com.torvanex.module_house.mine.team;

import android.os.Bundle;

import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_house.bean.HouseStaffManageBean;

class StaffMenuListener implements BottomPopListDialog.BottomPopListener {
    final HouseStaffManageActivity activity;
    final HouseStaffManageBean bean;
    final int position;

    StaffMenuListener(HouseStaffManageActivity activity, HouseStaffManageBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onItemSelected(String menu) {
        // Only the exact text 编辑 opens HouseEditUserStaffInfoActivity, with the member's userId as
        // its only extra; any other choice asks for delete confirmation through
        // StaffDeleteConfirmListener.
        if("编辑".equals(menu)){
            Bundle bundle = new Bundle();
            bundle.putString("userId",bean.userId);
            activity.openActivity(HouseEditUserStaffInfoActivity.class,bundle);
        }else{
            DialogManager.getInstance().showMultiFieldDialog(activity, "确定要删除该成员吗？", null, null,
                    "取消", "确定", new StaffDeleteConfirmListener(this));
        }
    }

    @Override
    public void onClickCancel() {

    }
}
