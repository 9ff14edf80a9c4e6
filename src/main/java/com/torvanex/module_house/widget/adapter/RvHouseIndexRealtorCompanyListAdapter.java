/*
 * Shows one agency per card by handing the response object to the card's binding. The binding is
 * created once per holder and reused by convert.
 */
package com.torvanex.module_house.widget.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.databinding.HouseItemIndexRealtorCompanyListViewBinding;

/** Agency cards of the index page's agency section. */
public class RvHouseIndexRealtorCompanyListAdapter extends BaseQuickAdapter<HouseRealtorCompanyResponse, BaseViewHolder> {

    public RvHouseIndexRealtorCompanyListAdapter() {
        // No list is given here, so the agencies arrive later through the adapter's data setters.
        super(R.layout.house_item_index_realtor_company_list_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRealtorCompanyResponse item) {
        // null when this view was never bound; the card is then skipped.
        HouseItemIndexRealtorCompanyListViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setCompany(item);
            // Applies the agency now, so a recycled card does not show the previous one.
            binding.executePendingBindings();
        }
    }
}
