/*
 * Binds a sent text message: the content goes into the text view and the header shows the avatar
 * URL from UserInfoUtil, or the default drawable when that URL is empty.
 */
package com.torvanex.library_im.chat.adapter.item;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;

public class RightTextProvider extends BaseItemProvider<ChatMsg> {

    @Override
    public int getItemViewType() {
        // Routing key that sends these rows to this provider.
        return 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_text_right;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {
        // No message or empty content binds empty text so a recycled row does not keep its
        // previous text.
        String text = "";
        if (item.getMsg() != null && !TextUtils.isEmpty(item.getMsg().getContent())) {
            text = item.getMsg().getContent();
        }
        helper.setText(R.id.tv_me_message, text);

        // The default image is set explicitly in the else branch so a recycled row cannot keep an
        // earlier avatar.
        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().imageUrl)) {
            GlideImageLoader.loadCroppedImageSized(getContext(), UserInfoUtil.getUserInfo().imageUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
        } else {
            helper.setImageResource(R.id.img_chat_header, R.drawable.common_head_default_img);
        }

    }

}
