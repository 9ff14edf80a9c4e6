/*
 * Handles the choice made in a shop row's menu, using the activity, bean and position captured
 * when the menu opened.
 */
package com.torvanex.module_house.mine.team;

import android.os.Bundle;

import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_house.bean.HouseShopBean;

class ShopMenuListener implements BottomPopListDialog.BottomPopListener {
    final HouseShopManageListActivity activity;
    final HouseShopBean bean;
    final int position;

    ShopMenuListener(HouseShopManageListActivity activity, HouseShopBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onItemSelected(String menu) {
        // Only the exact text 编辑 edits; every other choice, including the font-wrapped delete
        // entry, opens the confirm dialog, whose submit goes to ShopDeleteConfirmListener.
        if("编辑".equals(menu)){
            Bundle bundle = new Bundle();
            // Both ids are passed here, unlike the add button, which sends only companyId.
            bundle.putString("companyId",activity.companyId);
            bundle.putString("shopId", bean.shopId);
            activity.openActivity(HouseEditOrAddShopActivity.class,bundle);
        }else{
            DialogManager.getInstance().showMultiFieldDialog(activity, "确定要删除门店吗？", null, null,
                    "取消", "确定", new ShopDeleteConfirmListener(this));
        }
    }

    @Override
    public void onClickCancel() {

    }
}
