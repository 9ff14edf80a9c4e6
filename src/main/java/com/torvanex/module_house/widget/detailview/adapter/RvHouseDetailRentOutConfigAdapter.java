/*
 * Shows each rent-out configuration entry in a list row through data binding alone, with no direct
 * view updates.
 */
package com.torvanex.module_house.widget.detailview.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.RentOutHouseConfigBean;
import com.torvanex.module_house.databinding.HouseItemRentoutConfigViewBinding;

public class RvHouseDetailRentOutConfigAdapter extends BaseQuickAdapter<RentOutHouseConfigBean, BaseViewHolder> {

    public RvHouseDetailRentOutConfigAdapter() {
        super(R.layout.house_item_rentout_config_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the binding once per view holder, so convert can get it back with getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentOutHouseConfigBean item) {
        if (item == null) return;
        HouseItemRentoutConfigViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setConfig(item);
            // Flushes the binding now rather than on the next frame, so a recycled row shows the
            // new item's values right away.
            binding.executePendingBindings();
        }

    }
}
