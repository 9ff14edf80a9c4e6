/*
 * Shows house beans in a list by binding each one to a data-binding row layout, and supports
 * load-more through LoadMoreModule. A binding is attached to each row view once, in
 * onItemViewHolderCreated. convert then finds that binding and gives it the current bean. The
 * select button is registered for child clicks, which the hosting fragment handles.
 */
package com.torvanex.module_house.usepack.selecthouse.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemUseSelectHouseChildBinding;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;

import java.util.List;

public class RvHouseUseSelectHouseChildAdapter extends BaseQuickAdapter<HouseUseSelectHouseBean, BaseViewHolder> implements LoadMoreModule {
    public RvHouseUseSelectHouseChildAdapter(List<HouseUseSelectHouseBean> data) {
        super(R.layout.house_item_use_select_house_child, data);
        // Registering the id lets clicks on this view reach the adapter's item-child-click
        // listener.
        addChildClickViewIds(R.id.tv_house_use_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseUseSelectHouseBean item) {
        if(item == null) return;

        // findBinding returns the binding attached in onItemViewHolderCreated. It is null if the
        // row layout is not a data-binding layout, and then the row is left unchanged.
        HouseItemUseSelectHouseChildBinding binding = (HouseItemUseSelectHouseChildBinding) DataBindingUtil.findBinding(holder.itemView);
        if (binding != null) {
            binding.setBean(item);
            // Applying the binding right away keeps a recycled row from briefly showing the
            // previous bean.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
