/*
 * Binds a list of preset phrase strings into item_chat_common_words rows, putting each phrase into
 * tv_item_chat_words.
 */
package com.torvanex.library_im.chat.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_im.R;

import java.util.List;

public class RvChatCommonWordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RvChatCommonWordsAdapter(List<String> data) {
        super(R.layout.item_chat_common_words, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // A null or empty phrase is skipped, so its row keeps whatever text its view holder last
        // showed.
        if (TextUtils.isEmpty(item)) {
            return;
        }
        holder.setText(R.id.tv_item_chat_words, item);
    }
}
