package com.torvanex.module_house.mine.team;

/**
 * Removes the deleted shop's row once the server confirms, using the position captured when the
 * menu opened.
 */
class ShopDeleteCallback implements HouseShopListModel.OnDeleteListener{
    final ShopDeleteConfirmListener confirmListener;

    ShopDeleteCallback(ShopDeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDeleted(int position) {
        confirmListener.menuListener.activity.adapter.removeAt(position);
    }
}
