/*
 * Binds a received text message: the content goes into the text view, and the sender's avatar
 * comes from the cached avatarUrl or, while that is empty, from a ChatUserManager lookup whose
 * callback fills the cache and loads the header.
 */
package com.torvanex.library_im.chat.adapter.item;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.bean.ChatUserBean;
import com.torvanex.library_im.chatuser.ChatUserManager;

public class LeftTextProvider extends BaseItemProvider<ChatMsg> {
    @Override
    public int getItemViewType() {
        // Routing key that makes the multi-provider adapter pick this provider for the row.
        return 102;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_text_left;
    }

    public String lastText;
    public String avatarUrl;

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {
        // No message or empty content binds empty text so a recycled row does not keep its
        // previous text.
        String text = "";
        if (item.getMsg() != null && !TextUtils.isEmpty(item.getMsg().getContent())) {
            text = item.getMsg().getContent();
        }
        helper.setText(R.id.tv_to_user_message, text);

        //头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideImageLoader.loadCroppedImageSized(getContext(), avatarUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
        } else {
            // The callback writes avatarUrl before loading, so from then on every row this
            // provider binds takes the cached branch above.
            ChatUserManager.getInstance().loadUser(item.getFromAccount(), new ChatUserManager.ChatUserCallback() {
                @Override
                public void onUserLoaded(ChatUserBean chatUserBean) {
                    avatarUrl = chatUserBean.getImageUrl();
                    GlideImageLoader.loadCroppedImageSized(getContext(), avatarUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
                }
            });
        }
    }

}
