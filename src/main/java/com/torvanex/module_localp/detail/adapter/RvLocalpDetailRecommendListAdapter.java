/*
 * Renders recommended detail entries as list rows using data binding. onItemViewHolderCreated
 * attaches a binding to every new row view, and convert later looks it up and sets the detail
 * bean, skipping null items and rows without a binding.
 */
package com.torvanex.module_localp.detail.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.databinding.LocalpItemDetailRecommendListViewBinding;

public class RvLocalpDetailRecommendListAdapter extends BaseQuickAdapter<LocalpDetailBean, BaseViewHolder> {

    public RvLocalpDetailRecommendListAdapter() {
        super(R.layout.localp_item_detail_recommend_list_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalpDetailBean localpDetailBean) {
        if (localpDetailBean == null)
            return;
        LocalpItemDetailRecommendListViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setDetailBean(localpDetailBean);
            binding.executePendingBindings();
        }

    }

    /**
     * Runs once per created holder, unlike convert, which runs each time a holder is reused for
     * another position.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
