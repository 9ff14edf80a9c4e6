/*
 * Shows one row per used pack by binding a PackPurchasedItemViewModel into the
 * pack_item_purchased_use_all layout. The binding is attached once when the holder is created and
 * fetched again each time a row is bound. Unlike the child adapter, it registers no child-click
 * views, so rows have no click targets of their own.
 */
package com.torvanex.module_pack.purchasedpack.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackItemPurchasedUseAllBinding;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;

import java.util.List;

/**
 * @ClassName: RvPackPurchasedUseAllAdapter
 * @Function: 已经使用所有套餐列表适配器
 */
public class RvPackPurchasedUseAllAdapter extends BaseQuickAdapter<PackPurchasedItemViewModel, BaseViewHolder> implements LoadMoreModule {

    public RvPackPurchasedUseAllAdapter(List<PackPurchasedItemViewModel> data) {
        super(R.layout.pack_item_purchased_use_all, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackPurchasedItemViewModel item) {
        if (item == null) {
            return;
        }
        // Returns the binding attached in onItemViewHolderCreated. If it is null, the row is left
        // unchanged.
        PackItemPurchasedUseAllBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setViewModel(item);
            // Forces the binding to apply now, so a recycled row never shows stale data while it
            // scrolls in.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
