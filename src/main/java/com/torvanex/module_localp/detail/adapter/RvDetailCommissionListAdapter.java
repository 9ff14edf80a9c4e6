/*
 * Binds commission records into list rows through data binding and adds the adapter library's
 * load-more support through LoadMoreModule. Each row view gets its binding once, when its holder
 * is created, and convert later reuses that binding to set the record for each position.
 */
package com.torvanex.module_localp.detail.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.CommissionRecordBean;
import com.torvanex.module_localp.databinding.LocalpItemDetailCommissionListViewBinding;

public class RvDetailCommissionListAdapter extends BaseQuickAdapter<CommissionRecordBean, BaseViewHolder> implements LoadMoreModule{

    public RvDetailCommissionListAdapter() {
        super(R.layout.localp_item_detail_commission_list_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommissionRecordBean commissionRecordBean) {
        if (commissionRecordBean == null)
            return;
        // The binding comes from onItemViewHolderCreated; if it is missing, the row is left
        // unbound.
        LocalpItemDetailCommissionListViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setCommissionRecord(commissionRecordBean);
            binding.executePendingBindings();
        }

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
