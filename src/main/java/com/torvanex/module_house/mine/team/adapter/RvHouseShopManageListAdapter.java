/*
 * Shows shop entries in data-bound list rows with load-more support. onItemViewHolderCreated binds
 * each new row view once, convert sets the shop on that binding and applies it at once, and the
 * row's more icon is reported as a child click.
 */
package com.torvanex.module_house.mine.team.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.databinding.HouseItemStaffShopManageViewBinding;

/**
 * @description 门店管理列表
 */
public class RvHouseShopManageListAdapter extends BaseQuickAdapter<HouseShopBean, BaseViewHolder> implements LoadMoreModule {

    public RvHouseShopManageListAdapter() {
        super(R.layout.house_item_staff_shop_manage_view);
        // Taps on the more icon go to the adapter's child-click listener instead of the row click,
        // with the row position.
        this.addChildClickViewIds(R.id.iv_item_shop_manage_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseShopBean modelData) {
        // A null entry leaves a recycled row showing its previous shop.
        if (modelData == null) {
            return;
        }
        HouseItemStaffShopManageViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setShop(modelData);
            // Applying now keeps a recycled row from briefly showing the previous shop.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
