/*
 * Binds each order bean to a data-binding row inside a BaseQuickAdapter, which also provides
 * load-more paging through LoadMoreModule.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobviporder.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_pack.bean.PackOrderListBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ItemJobVipOrderBinding;

import java.util.List;

public class RvJobVipOrderAdapter extends BaseQuickAdapter<PackOrderListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The list given here is the activity's orders list, which the activity refills before calling
     * notifyDataSetChanged.
     */
    public RvJobVipOrderAdapter(List<PackOrderListBean> orders) {
        super (R.layout.item_job_vip_order, orders);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackOrderListBean item) {
        if (item == null) return;
        // Looks up the binding attached in onItemViewHolderCreated; if none is found, the row
        // keeps its old content.
        ItemJobVipOrderBinding itemBinding = DataBindingUtil.findBinding (helper.itemView);
        if (itemBinding != null) {
            itemBinding.setItem (item);
            // Applies the new item at once, so a recycled row does not show the previous order
            // until the next frame.
            itemBinding.executePendingBindings ();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder helper, int viewType) {
        // Attaches a binding once for each created holder, so convert only has to find it and
        // reuse it.
        DataBindingUtil.bind (helper.itemView);
    }
}
