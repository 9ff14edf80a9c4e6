/*
 * Binds each ask-rent or ask-buy item view model into its row. The binding is created once per
 * holder and looked up again each time the row is filled.
 */
package com.torvanex.module_house.mine.housemanager.manager.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemMineAskRentBuyManagerViewBinding;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel;

import java.util.List;

/**
 * Rows of my ask-rent and ask-buy messages. The row's binding shows the item and its
 * action buttons, the adapter its title; the list hears the buttons through its child click listener.
 */
public class RvHouseMineAskRentBuyManageAdapter extends BaseQuickAdapter<HouseMinePushManagerChirdItemViewModel, BaseViewHolder> implements LoadMoreModule {

    public RvHouseMineAskRentBuyManageAdapter(List<HouseMinePushManagerChirdItemViewModel> data) {
        super(R.layout.house_item_mine_ask_rent_buy_manager_view, data);
        // Only these four ids pass their taps to the list's child click listener. A new button in
        // the row layout also needs its id added here.
        addChildClickViewIds(R.id.tv_house_manager_item_circle, R.id.tv_house_manager_item_off, R.id.tv_house_manager_item_up,
                R.id.tv_house_manager_item_reject);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseMinePushManagerChirdItemViewModel item) {
        HouseItemMineAskRentBuyManagerViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // getBinding gives null for a view that onItemViewHolderCreated did not bind. Such a row
        // is left untouched rather than failing.
        if (binding != null) {
            binding.setViewModel(item);
            // The title text is set directly, in addition to whatever the layout binds from the
            // view model.
            binding.titleView.setText(item.title);
            // Applies the new values at once rather than on the next frame, so a recycled row
            // never briefly shows the previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the row's binding once per holder. convert later fetches it with getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
