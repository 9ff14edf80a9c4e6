/*
 * Binds publish-topic beans to the make-money topic rows with data binding, then styles each row's
 * label by the bean's selection flag. A binding is attached to each item view when its holder is
 * created and is reused on every later convert call.
 */
package com.torvanex.module_localp.index.adapter;

import android.graphics.Typeface;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.databinding.LocalpItemMakemoneyTopicViewBinding;

/**
 * 名称：赚钱话题列表的适配器
 */
public class RvLocalpMakeMoneyTopicAdapter extends BaseQuickAdapter<LocalpPublishTopicBean, BaseViewHolder> implements LoadMoreModule {
    public RvLocalpMakeMoneyTopicAdapter() {
        super(R.layout.localp_item_makemoney_topic_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalpPublishTopicBean localpPublishTopicBean) {
        if (localpPublishTopicBean == null) {
            return;
        }
        LocalpItemMakemoneyTopicViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setTopic(localpPublishTopicBean);
            binding.executePendingBindings();

            // Selection state and typeface are set on every bind, in both branches, so a recycled
            // row never keeps the bold style of a topic that was selected before.
            binding.labelView.setSelected(localpPublishTopicBean.isSelect);
            if (localpPublishTopicBean.isSelect){
                binding.labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                binding.labelView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here lets convert find it with getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
