/*
 * Binds a received image message row: the sender's avatar in the header and the message content,
 * loaded as a rounded image URL, in the picture view. The avatar URL is cached in avatarUrl on
 * this provider instance; while it is empty, ChatUserManager is asked for the sender by
 * getFromAccount(), and its callback fills the cache and the header, so later rows this provider
 * binds skip the lookup.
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

public class LeftImageProvider extends BaseItemProvider<ChatMsg> {

    public LeftImageProvider() {
        // Routes taps on the picture to the adapter's child-click listener instead of the row's
        // item click.
        addChildClickViewIds(R.id.img_to_user_message);
    }

    @Override
    public int getItemViewType() {
        // Key the multi-provider adapter uses to send rows to this provider; it differs from every
        // other provider's type here.
        return 104;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_image_left;
    }

    public String avatarUrl;

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {
        // Returning here also skips the avatar, so a row without content binds nothing at all.
        if (item.getMsg() == null || TextUtils.isEmpty(item.getMsg().getContent())) {
            return;
        }

        String url = item.getMsg().getContent();

        //头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideImageLoader.loadCroppedImageSized(getContext(), avatarUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
        } else {
            ChatUserManager.getInstance().loadUser(item.getFromAccount(), new ChatUserManager.ChatUserCallback() {
                @Override
                public void onUserLoaded(ChatUserBean chatUserBean) {
                    avatarUrl = chatUserBean.getImageUrl();
                    GlideImageLoader.loadCroppedImageSized(getContext(), avatarUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
                }
            });
        }

        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.loadRoundedImageSized(getContext(), url, R.drawable.common_default_publish_list_img, helper.getView(R.id.img_to_user_message), 6);
        }
    }

}
