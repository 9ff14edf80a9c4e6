/*
 * Binds a timestamp divider row from the message's getTs(), showing a time of day for today and a
 * date for any other day.
 */
package com.torvanex.library_im.chat.adapter.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;

public class TimeProvider extends BaseItemProvider<ChatMsg> {

    @Override
    public int getItemViewType() {
        return 108;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_time;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {
        if (item == null)
            return;
        if (TimeUtils.isToday(item.getTs())) {
            // e.g. a message sent today at 2:05 pm shows "14:05"; other days go through
            // TimeUtils.formatDate.
            helper.setText(R.id.tv_item_chat_time, TimeUtils.formatTime(item.getTs(), "HH:mm"));
        } else {
            helper.setText(R.id.tv_item_chat_time, TimeUtils.formatDate(item.getTs()));
        }
    }

}
