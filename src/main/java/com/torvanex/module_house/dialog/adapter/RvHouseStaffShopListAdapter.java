/*
 * Displays HouseShopBean rows in a list with load-more support, filling each row through data
 * binding instead of setting views by hand.
 */
package com.torvanex.module_house.dialog.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.databinding.HouseItemStaffShopViewBinding;

public class RvHouseStaffShopListAdapter extends BaseQuickAdapter<HouseShopBean, BaseViewHolder> implements LoadMoreModule {

    public RvHouseStaffShopListAdapter() {
        super(R.layout.house_item_staff_shop_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseShopBean item) {
        // A null item leaves the row showing whatever it last bound.
        if (item == null) return;
        // Works because onItemViewHolderCreated bound the row view first; without that, getBinding
        // returns null and the row is skipped.
        HouseItemStaffShopViewBinding viewBinding = DataBindingUtil.getBinding(holder.itemView);
        if (viewBinding != null) {
            viewBinding.setShop(item);
            // Applies the new shop at once instead of on the next frame, so a recycled row does
            // not briefly show the previous shop.
            viewBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
