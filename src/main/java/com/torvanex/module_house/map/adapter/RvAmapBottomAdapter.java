/*
 * Adapts a list of PoiItem entries to a single row layout that holds two alternative containers,
 * "first" and "other", and shows one of them per row. The choice comes from the flag fixed at
 * construction and, when that flag is false, from the row's layout position. Taps on three child
 * views are registered so that an item-child-click listener can receive them.
 */
package com.torvanex.module_house.map.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;

public class RvAmapBottomAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    // When true every item uses the "other" layout, otherwise the first item uses the "first" layout
    private boolean isOtherLayout;

    public RvAmapBottomAdapter(boolean isOtherLayout) {
        super(R.layout.house_item_amap_bottom_view);
        this.isOtherLayout = isOtherLayout;
        // Registering these ids is what lets taps on these child views reach an item-child-click
        // listener.
        addChildClickViewIds(R.id.ll_amap_item_home, R.id.tv_item_amap_other_top, R.id.tv_item_amap_first_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Every branch sets both containers' visibility because a recycled holder may still show
        // the container from its last use.
        if (isOtherLayout) {
            helper.getView(R.id.ll_amap_first_item_home).setVisibility(View.GONE);
            helper.getView(R.id.ll_amap_other_item_home).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_amap_other_bottom, item.getSnippet());
            helper.setText(R.id.tv_item_amap_other_top, item.getTitle());
        } else {
            // Only position 0 gets the first container, and it fills just the bottom text and not
            // the title.
            if (helper.getLayoutPosition() == 0) {
                helper.getView(R.id.ll_amap_first_item_home).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_amap_other_item_home).setVisibility(View.GONE);
                helper.setText(R.id.tv_item_amap_first_bottom, item.getSnippet());
            } else {
                helper.getView(R.id.ll_amap_first_item_home).setVisibility(View.GONE);
                helper.getView(R.id.ll_amap_other_item_home).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_amap_other_bottom, item.getSnippet());
                helper.setText(R.id.tv_item_amap_other_top, item.getTitle());
            }
        }
    }
}
