/*
 * Binds each order item view model to a data-bound row layout, creating the binding once per view
 * holder and reusing it on every bind.
 */
package com.torvanex.module_pack.packorderrecord.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackItemMyOrderBinding;
import com.torvanex.module_pack.packorderrecord.viewmodel.OrderItemViewModel;

import java.util.List;

/**
 * Implementing LoadMoreModule is what lets getLoadMoreModule return a module for paging.
 */
public class RvPackOrderRecordListAdapter extends BaseQuickAdapter<OrderItemViewModel, BaseViewHolder> implements LoadMoreModule {
    public RvPackOrderRecordListAdapter(List<OrderItemViewModel> data){
        super(R.layout.pack_item_my_order,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemViewModel item) {
        if (item == null) return;

        PackItemMyOrderBinding adapterBinding = DataBindingUtil.findBinding(helper.itemView);
        if (adapterBinding != null) {
            adapterBinding.setViewModel(item);
            // Applies the new item immediately, so a recycled row doesn't briefly show the
            // previous order.
            adapterBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding to the row view here, so convert can fetch it with findBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
