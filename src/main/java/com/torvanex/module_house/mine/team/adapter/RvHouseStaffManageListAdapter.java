/*
 * Shows staff entries in data-bound list rows with load-more support, starting from the list
 * passed in. onItemViewHolderCreated binds each new row view once, and convert sets the staff item
 * on that binding and applies it at once. Five action views in a row are reported as child clicks.
 */
package com.torvanex.module_house.mine.team.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseStaffManageBean;
import com.torvanex.module_house.databinding.HouseItemStaffManageViewBinding;

import java.util.List;

/**
 * @description 员工管理列表
 */
public class RvHouseStaffManageListAdapter extends BaseQuickAdapter<HouseStaffManageBean, BaseViewHolder> implements LoadMoreModule {

    public RvHouseStaffManageListAdapter(List<HouseStaffManageBean> data) {
        super(R.layout.house_item_staff_manage_view, data);
        // Go-to-shop, call, more, agree and reject are each delivered to the child-click listener
        // with the row position, not to the row click.
        this.addChildClickViewIds(R.id.iv_item_staff_manage_go_shop, R.id.iv_item_staff_manage_call, R.id.iv_item_staff_manage_more, R.id.tv_item_staff_manage_agree, R.id.tv_item_staff_manage_reject);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseStaffManageBean modelData) {
        // A null entry leaves a recycled row showing its previous staff item.
        if (modelData == null) {
            return;
        }
        HouseItemStaffManageViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setStaff(modelData);
            // Applying now keeps a recycled row from briefly showing the previous staff item.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
