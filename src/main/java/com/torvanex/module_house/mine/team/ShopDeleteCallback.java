package com.torvanex.module_house.mine.team;

/**
 * Removes the deleted shop's row once the server confirms, looked up by its bean if it is still
 * listed.
 */
class ShopDeleteCallback implements HouseShopListModel.OnDeleteListener{
    final ShopDeleteConfirmListener confirmListener;

    ShopDeleteCallback(ShopDeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDeleted(int position) {
        int index = confirmListener.menuListener.activity.adapter.getData().indexOf(confirmListener.menuListener.bean);
        if (index >= 0) {
            confirmListener.menuListener.activity.adapter.removeAt(index);
        }
    }
}
