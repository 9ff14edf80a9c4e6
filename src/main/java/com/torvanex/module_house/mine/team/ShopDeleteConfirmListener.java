/*
 * Runs the shop delete once the user confirms. It reads the shop id and position from its
 * ShopMenuListener and wraps itself in ShopDeleteCallback so the row can be found later. Cancel
 * does nothing.
 */
package com.torvanex.module_house.mine.team;

import com.torvanex.library_common.dialog.confirm.DialogClickListener;

class ShopDeleteConfirmListener implements DialogClickListener{
    final ShopMenuListener menuListener;

    ShopDeleteConfirmListener(ShopMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClickSubmit() {
        menuListener.activity.viewModel.deleteShop(menuListener.bean.shopId,menuListener.position,new ShopDeleteCallback(this));
    }

    @Override
    public void onClickCancel() {

    }
}
