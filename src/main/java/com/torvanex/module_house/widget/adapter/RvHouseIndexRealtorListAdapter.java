/*
 * Shows one realtor per card by giving the response object to the card's binding. The binding is
 * created with the holder and reused for every item bound to it.
 */
package com.torvanex.module_house.widget.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.databinding.HouseItemIndexRealtorListViewBinding;

/** Realtor cards of the index page's realtor section. */
public class RvHouseIndexRealtorListAdapter extends BaseQuickAdapter<HouseRealtorResponse, BaseViewHolder> {

    public RvHouseIndexRealtorListAdapter() {
        // Starts with no data; realtors are supplied later.
        super(R.layout.house_item_index_realtor_list_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRealtorResponse item) {
        // A view that was not bound gives null here, and the card is skipped.
        HouseItemIndexRealtorListViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setRealtor(item);
            // Writes the realtor into the card immediately instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }
}
