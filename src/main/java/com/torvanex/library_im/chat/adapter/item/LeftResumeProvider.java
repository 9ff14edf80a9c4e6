/*
 * Binds a received resume card: the sender's avatar, then the message content parsed with fastjson
 * into a ResumeBean whose name, age with work experience, and desired position fill three text
 * views. The avatar comes from the cached avatarUrl field or, while that is empty, from a
 * ChatUserManager lookup whose callback stores the URL and loads it. Content that is missing,
 * empty or not valid resume JSON leaves the card's texts as they were.
 */
package com.torvanex.library_im.chat.adapter.item;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.bean.ChatUserBean;
import com.torvanex.library_im.bean.ResumeBean;
import com.torvanex.library_im.chatuser.ChatUserManager;

public class LeftResumeProvider extends BaseItemProvider<ChatMsg> {

    public LeftResumeProvider() {
        addChildClickViewIds(R.id.img_to_user_message);
    }

    @Override
    public int getItemViewType() {
        // Routing key for the multi-provider adapter; it must stay distinct from the other
        // providers' types.
        return 107;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_resume_left;
    }

    public String avatarUrl;

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {
        // The early return skips the avatar as well, so nothing is bound for an empty message.
        if (item.getMsg() == null || TextUtils.isEmpty(item.getMsg().getContent())) {
            return;
        }

        //头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideImageLoader.loadCroppedImageSized(getContext(), avatarUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
        } else {
            ChatUserManager.getInstance().loadUser(item.getFromAccount(), new ChatUserManager.ChatUserCallback() {
                @Override
                public void onUserLoaded(ChatUserBean chatUserBean) {
                    // Storing the URL on the provider means every later row bound here reuses it
                    // without another lookup.
                    avatarUrl = chatUserBean.getImageUrl();
                    GlideImageLoader.loadCroppedImageSized(getContext(), avatarUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
                }
            });
        }

        String content = item.getMsg().getContent();
        if (!TextUtils.isEmpty(content)) {
            c.i.a.a.d("简历Json--------" + content);
            ResumeBean resume = null;
            try {
                // Any parse exception is swallowed and leaves resume null, so the text views below
                // are not touched.
                resume = JSON.parseObject(content, ResumeBean.class);
            } catch (Exception e) {
            }
            if (resume != null) {
                helper.setText(R.id.tv_chat_resume_name, resume.nickName);
                // Age and work experience are joined with a middle dot, e.g. age 28 and "3 years"
                // give "28 · 3 years".
                helper.setText(R.id.tv_chat_resume_sub, resume.age + " · " + resume.workExpText);
                helper.setText(R.id.tv_chat_resume_job, resume.desiredPositionText);
            }
        }
    }

}
