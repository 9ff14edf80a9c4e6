/*
 * Shows realtor agents in a BaseQuickAdapter list through a data-binding item layout.
 * onItemViewHolderCreated binds each new item view once, and convert later fetches that binding to
 * set the realtor and apply it immediately. Null items are skipped.
 */
package com.torvanex.module_house.mine.realtorcompany;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.databinding.HouseItemCompanyDetailAgentViewBinding;

public class RvRealtorCompanyAgentListAdapter extends BaseQuickAdapter<HouseRealtorResponse, BaseViewHolder> {
    public RvRealtorCompanyAgentListAdapter() {
        super(R.layout.house_item_company_detail_agent_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseRealtorResponse item) {
        if (item == null) {
            return;
        }

        // getBinding returns null for a view that was never bound. In that case the row is left as
        // it is.
        HouseItemCompanyDetailAgentViewBinding bind = DataBindingUtil.getBinding(holder.itemView);
        if (bind != null) {
            bind.setRealtor(item);
            // Applies the new realtor at once instead of on the next frame, so a recycled row does
            // not briefly show the previous agent.
            bind.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Binding is created when the holder is made, which is what lets getBinding in convert
        // find it.
        DataBindingUtil.bind(holder.itemView);
    }
}
