/*
 * Binds recommended new-house item view models into rows using data binding. The binding is
 * created once per holder in onItemViewHolderCreated and then reused in convert for every item
 * shown in that holder.
 */
package com.torvanex.module_house.index.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemIndexRecommendViewBinding;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.List;

public class RvHouseIndexRecommendListAdapter extends BaseQuickAdapter<HouseNewListItemViewModel, BaseViewHolder> implements LoadMoreModule {


    public RvHouseIndexRecommendListAdapter(List<HouseNewListItemViewModel> data) {
        super(R.layout.house_item_index_recommend_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseNewListItemViewModel item) {
        if (item == null) {
            return;
        }
        HouseItemIndexRecommendViewBinding binding =
                DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setViewModel(item);
            binding.executePendingBindings();
            // The sell-status image is set directly from item.sellColor, a drawable resource id,
            // rather than through the layout's binding, and it runs after the pending bindings
            // have been applied.
            binding.ivSellStatus.setImageResource(item.sellColor);

        }

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
