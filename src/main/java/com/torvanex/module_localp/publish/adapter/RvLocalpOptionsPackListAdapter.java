/*
 * Shows LocalpPackageListBean rows. The list starts empty and gets its data later.
 */
package com.torvanex.module_localp.publish.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.LocalpPackageListBean;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.databinding.LocalpItemPublishOptionsPackageViewBinding;

public class RvLocalpOptionsPackListAdapter extends BaseQuickAdapter<LocalpPackageListBean, BaseViewHolder> {

    public RvLocalpOptionsPackListAdapter() {
        super(R.layout.localp_item_publish_options_package_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalpPackageListBean bean) {
        if (bean == null) {
            return;
        }
        // Both branches set a background because rows are recycled. Without the else, a row that
        // was once selected would keep the selected background.
        if (bean.isSelect) {
            holder.setBackgroundResource(R.id.cl_localp_options_pack_home,R.drawable.localp_item_publish_options_pack_select_bg);
        } else {
            holder.setBackgroundResource(R.id.cl_localp_options_pack_home,R.drawable.localp_item_publish_options_pack_normal_bg);
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            LocalpItemPublishOptionsPackageViewBinding mBinding = (LocalpItemPublishOptionsPackageViewBinding) binding;
            // Pushes the bean into the layout and flushes it immediately, so the row's text
            // matches this bean before it is drawn.
            mBinding.setPackageBean(bean);
            mBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches the binding once per new holder so getBinding in convert finds it.
        DataBindingUtil.bind(holder.itemView);
    }
}
