/*
 * Renders HouseRealtorCompanyResponse items in the company list row through data binding, with the
 * load-more module available for paging.
 */
package com.torvanex.module_house.mine.realtorcompany.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.databinding.HouseItemHouseRealtorCompanyListViewBinding;

public class RvHouseRealtorCompanyListAdapter extends BaseQuickAdapter<HouseRealtorCompanyResponse, BaseViewHolder> implements LoadMoreModule {
    public RvHouseRealtorCompanyListAdapter() {
        super(R.layout.house_item_house_realtor_company_list_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the binding once per view holder, so convert can fetch it with getBinding
        // instead of inflating again.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRealtorCompanyResponse item) {
        // Null items are skipped, so the row keeps whatever it showed before.
        if (item == null) return;
        HouseItemHouseRealtorCompanyListViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setRealtorCompany(item);
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }
    }
}
