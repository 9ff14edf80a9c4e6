/*
 * Shows consultant rows through data binding in a BaseQuickAdapter with load-more support.
 * onItemViewHolderCreated binds each inflated item view once per holder, so convert can fetch that
 * binding with DataBindingUtil.getBinding and set the consultant on it. Taps on the call icon are
 * registered as child clicks, to be handled by whatever child-click listener is set on the
 * adapter.
 */
package com.torvanex.module_house.index.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewDetailConsultantBean;
import com.torvanex.module_house.databinding.HouseItemDetailRealtorListViewBinding;

import java.util.List;

public class RvHouseDetailRealtorListAdapter extends BaseQuickAdapter<HouseNewDetailConsultantBean, BaseViewHolder> implements LoadMoreModule {


    public RvHouseDetailRealtorListAdapter(List<HouseNewDetailConsultantBean> consultantList) {
        super(R.layout.house_item_detail_realtor_list_view, consultantList);
        addChildClickViewIds(R.id.iv_new_house_realtor_call);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseNewDetailConsultantBean item) {
        // A null item is skipped, which leaves the row showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        HouseItemDetailRealtorListViewBinding binding =
                DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setConsultant(item);
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show the previous consultant.
            binding.executePendingBindings();
        }

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
