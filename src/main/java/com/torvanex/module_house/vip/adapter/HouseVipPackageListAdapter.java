/*
 * Lists member packages with data binding and highlights one selected row. Each holder is bound
 * once when it is created. convert later finds that binding again to push the bean and to pick the
 * background by comparing against selectedPosition.
 */
package com.torvanex.module_house.vip.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemVipListPackageViewBinding;

import org.jetbrains.annotations.NotNull;

public class HouseVipPackageListAdapter extends BaseQuickAdapter<HousePackBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row shows the selected background until setSelectedPosition is
     * called.
     */
    private int selectedPosition = 0;

    public HouseVipPackageListAdapter() {
        super(R.layout.house_item_vip_list_package_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, HousePackBean viewModel) {
        if (viewModel == null) {
            return;
        }


        // Compares the holder's current adapter position, so exactly one row gets the select
        // background and all others the normal one.
        if (selectedPosition == viewHolder.getAdapterPosition()) {
            viewHolder.setBackgroundResource(R.id.cl_item_home, R.drawable.house_item_vip_package_select_bg);
        } else {
            viewHolder.setBackgroundResource(R.id.cl_item_home, R.drawable.house_item_vip_package_normal_bg);
        }

        // Succeeds only because onItemViewHolderCreated bound the item view; without that bind,
        // the result is null and the bean is not shown.
        HouseItemVipListPackageViewBinding binding = DataBindingUtil.findBinding(viewHolder.itemView);

        if (binding != null) {
            binding.setPackBean(viewModel);
            // Applies the new bean right away, so a recycled row does not briefly show the
            // previous item's values.
            binding.executePendingBindings();
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so both the old and the new selection get their backgrounds updated.
        notifyDataSetChanged();
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
