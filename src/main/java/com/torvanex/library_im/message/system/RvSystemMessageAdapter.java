/*
 * Renders system-notice rows through data binding: a binding is attached once per view holder, and
 * convert then sets each row's message on it.
 */
package com.torvanex.library_im.message.system;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMessageBean;
import com.torvanex.library_im.databinding.ChatItemSystemMessageBinding;

import java.util.List;

/**
 * 系统通知与互动消息列表适配器
 */
public class RvSystemMessageAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> implements LoadMoreModule {

    public RvSystemMessageAdapter(List<ChatMessageBean> data) {
        super(R.layout.chat_item_system_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        if (item == null) return;
        // Hidden on every row except the last, so only the item at index size minus one shows the
        // bottom spacer.
        helper.setGone(R.id.v_system_bottom_space, getItemPosition(item) != getData().size() - 1);

        ChatItemSystemMessageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setMessage(item);
            // Applies bindings immediately, so a recycled row never shows its previous message.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder vh, int pos) {
        DataBindingUtil.bind(vh.itemView);
    }

}
