/*
 * Binds order rows through data binding, and the class offers load-more paging through
 * BaseQuickAdapter's LoadMoreModule. Each new row view gets a binding once when its holder is
 * created. convert then finds that binding and sets the row's item view model on it.
 */
package com.torvanex.module_house.mine.myorder;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemMyOrderBinding;

import java.util.List;

public class RvHouseMyOrderAdapter extends BaseQuickAdapter<HouseMyOrderItemViewModel, BaseViewHolder> implements LoadMoreModule {
    public RvHouseMyOrderAdapter(List<HouseMyOrderItemViewModel> list) {
        super(R.layout.house_item_my_order, list);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here, once per view holder, lets convert look it up with
        // findBinding instead of inflating again.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMyOrderItemViewModel item) {
        if (item == null){
            return;
        }

        HouseItemMyOrderBinding binding = DataBindingUtil.findBinding(helper.itemView);
        // If the row layout has no data binding, findBinding gives null and the row is left as
        // inflated.
        if (binding != null) {
            binding.setViewModel(item);
            // Applies the new item at once, so a recycled row does not show the previous order's
            // values until the next frame.
            binding.executePendingBindings();
        }
    }
}
