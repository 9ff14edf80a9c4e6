/*
 * Binds publish-topic beans to the home-page topic rows through data binding. When a holder is
 * created, onItemViewHolderCreated attaches a binding to its item view, and convert later fetches
 * that same binding and pushes the topic into it, so binding must happen before convert. Load-more
 * support comes from the implemented module.
 */
package com.torvanex.module_localp.index.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.databinding.LocalpItemIndexTopicViewBinding;

/**
 * 名称：首页话题列表的适配器
 */
public class RvLocalpIndexTopicAdapter extends BaseQuickAdapter<LocalpPublishTopicBean, BaseViewHolder> implements LoadMoreModule {
    public RvLocalpIndexTopicAdapter() {
        super(R.layout.localp_item_index_topic_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalpPublishTopicBean localpPublishTopicBean) {
        if (localpPublishTopicBean == null) {
            return;
        }
        // getBinding returns null if the view was never bound, and in that case the row is left as
        // it is.
        LocalpItemIndexTopicViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setTopic(localpPublishTopicBean);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
