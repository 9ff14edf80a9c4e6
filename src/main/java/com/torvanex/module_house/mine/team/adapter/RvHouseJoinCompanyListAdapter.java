/*
 * Shows company entries in data-bound list rows with load-more support. onItemViewHolderCreated
 * binds each new row view once, and convert looks that binding up to set the company and apply it
 * at once, skipping null items.
 */
package com.torvanex.module_house.mine.team.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.databinding.HouseItemHouseJoinCompanyListViewBinding;

/**
 * @description 申请加入公司列表
 */
public class RvHouseJoinCompanyListAdapter extends BaseQuickAdapter<HouseRealtorCompanyResponse, BaseViewHolder> implements LoadMoreModule {

    public RvHouseJoinCompanyListAdapter() {
        super(R.layout.house_item_house_join_company_list_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseRealtorCompanyResponse modelData) {
        // A null entry leaves a recycled row showing whatever it was last bound to.
        if (modelData == null) {
            return;
        }
        // getBinding gives null unless the view was bound in onItemViewHolderCreated, in which
        // case the row is left as is.
        HouseItemHouseJoinCompanyListViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setCompany(modelData);
            // Applying the binding now, not on the next frame, keeps a recycled row from briefly
            // showing the previous company.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
