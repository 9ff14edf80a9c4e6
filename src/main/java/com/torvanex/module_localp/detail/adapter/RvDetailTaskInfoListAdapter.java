/*
 * Shows task user entries in a plain list with data binding: a binding is attached to each row
 * view when its holder is created, then convert fetches it and sets the entry for the bound
 * position.
 */
package com.torvanex.module_localp.detail.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.TaskUserBean;
import com.torvanex.module_localp.databinding.LocalpItemDetailTaskInfoViewBinding;

public class RvDetailTaskInfoListAdapter extends BaseQuickAdapter<TaskUserBean, BaseViewHolder> {

    public RvDetailTaskInfoListAdapter() {
        super(R.layout.localp_item_detail_task_info_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskUserBean taskUserBean) {
        if (taskUserBean == null)
            return;
        LocalpItemDetailTaskInfoViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // executePendingBindings applies the new entry at once, so a recycled row does not briefly
        // show its previous entry.
        if (binding != null) {
            binding.setTaskUser(taskUserBean);
            binding.executePendingBindings();
        }

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
