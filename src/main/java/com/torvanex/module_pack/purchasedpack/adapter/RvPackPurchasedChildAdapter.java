/*
 * Shows one row per purchased pack by binding a PackPurchasedItemViewModel into the
 * pack_item_purchased layout with data binding. The binding is attached once when the holder is
 * created and fetched again each time a row is bound. The row's use image is registered as a
 * child-click target.
 */
package com.torvanex.module_pack.purchasedpack.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackItemPurchasedBinding;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;

import java.util.List;

/**
 * @ClassName RvPackPurchasedChildAdapter
 * @Function 已购买套餐列表类型子列表
 */
public class RvPackPurchasedChildAdapter extends BaseQuickAdapter<PackPurchasedItemViewModel, BaseViewHolder> implements LoadMoreModule {

    public RvPackPurchasedChildAdapter(List<PackPurchasedItemViewModel> data) {
        super(R.layout.pack_item_purchased, data);
        // Only after this registration do clicks on this view reach an item-child click listener
        // set on the adapter.
        addChildClickViewIds(R.id.img_pack_purchased_use);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackPurchasedItemViewModel item) {
        if (item == null) {
            return;
        }
        // Returns the binding attached in onItemViewHolderCreated. If none is attached, the row is
        // left as it was.
        PackItemPurchasedBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setViewModel(item);
            // Applies the new item right away instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
