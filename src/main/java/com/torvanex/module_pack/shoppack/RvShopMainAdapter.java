/*
 * Draws the category tabs of the shop page from a list of ShopMainBean. Each row switches between
 * a selected and an unselected look based only on isSelect, so callers move the selection by
 * changing isSelect and notifying the adapter.
 */
package com.torvanex.module_pack.shoppack;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.bean.ShopMainBean;

import java.util.List;

public class RvShopMainAdapter extends BaseQuickAdapter<ShopMainBean, BaseViewHolder> {


    public RvShopMainAdapter(List<ShopMainBean> list) {
        super(R.layout.pack_item_shop_main, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopMainBean mainBean) {
        // Both name views get the same text and only their visibility flips, so exactly one is
        // shown: the selected-style name with the indicator when selected, the plain name
        // otherwise.
        holder.setGone(R.id.v_item_shop_main_select, !mainBean.isSelect);
        holder.setText(R.id.tv_item_shop_main_name, mainBean.name);
        holder.setText(R.id.tv_item_shop_main_select_name, mainBean.name);
        holder.setGone(R.id.tv_item_shop_main_name, mainBean.isSelect);
        holder.setGone(R.id.tv_item_shop_main_select_name, !mainBean.isSelect);
        // The background is set on both branches because a recycled row keeps whatever colour its
        // previous bind left.
        if(mainBean.isSelect) {
            holder.setBackgroundColor(R.id.rl_item_shop_main_back, Color.parseColor("#ffffff"));
        }else {
            holder.setBackgroundColor(R.id.rl_item_shop_main_back, Color.parseColor("#f8f8f8"));
        }
    }
}
