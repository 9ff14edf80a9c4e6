/*
 * Shows each LocalpPublishContentBean as a preview row by handing it to the item layout's data
 * binding. LoadMoreModule adds the library's load-more support to this list.
 */
package com.torvanex.module_localp.publish.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.databinding.LocalpItemPreviewItemBinding;

import java.util.List;

/**
 * 发布内容预览页
 */
public class RvLocalpPreViewAdapter extends BaseQuickAdapter<LocalpPublishContentBean, BaseViewHolder> implements LoadMoreModule {
    public RvLocalpPreViewAdapter(List<LocalpPublishContentBean> data) {
        super(R.layout.localp_item_preview_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, LocalpPublishContentBean localpPublishContentBean) {
        if (localpPublishContentBean == null) {
            return;
        }
        // Null until onItemViewHolderCreated has bound the view. The null check then skips the row
        // rather than crashing.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            LocalpItemPreviewItemBinding mBinding = (LocalpItemPreviewItemBinding) binding;
            mBinding.setContent(localpPublishContentBean);
            mBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Done once per created holder, so convert can reuse the binding for every recycled bind.
        DataBindingUtil.bind(holder.itemView);
    }
}
