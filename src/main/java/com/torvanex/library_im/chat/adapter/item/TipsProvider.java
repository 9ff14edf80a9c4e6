/*
 * Binds a notice row whose text is the message content, and skips the bind for a null item.
 */
package com.torvanex.library_im.chat.adapter.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;

public class TipsProvider extends BaseItemProvider<ChatMsg> {

    @Override
    public int getItemViewType() {
        // Routing key the adapter uses to pick this provider.
        return 105;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_tips;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {
        if (item == null)
            return;
        helper.setText(R.id.tv_item_chat_tips, item.getMsg().getContent());
    }

}
