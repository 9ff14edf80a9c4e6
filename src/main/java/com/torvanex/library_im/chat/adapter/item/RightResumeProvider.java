/*
 * Binds a sent resume card: the header gets the avatar from UserInfoUtil.getUserInfo() or the
 * default drawable, and the content is parsed with fastjson into a ResumeBean whose name, age with
 * work experience, and desired position fill three text views. Missing, empty or unparsable
 * content leaves the texts as they were.
 */
package com.torvanex.library_im.chat.adapter.item;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.bean.ResumeBean;

public class RightResumeProvider extends BaseItemProvider<ChatMsg> {

    public RightResumeProvider() {
        // Registers the whole card container, so a tap anywhere on the card reaches the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.cl_chat_resume);
    }

    @Override
    public int getItemViewType() {
        // Routing key for this provider in the multi-provider adapter.
        return 106;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_resume_right;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {
        // Returning here also skips the avatar, so an empty message binds nothing.
        if (item.getMsg() == null || TextUtils.isEmpty(item.getMsg().getContent())) {
            return;
        }

        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().imageUrl)) {
            GlideImageLoader.loadCroppedImageSized(getContext(), UserInfoUtil.getUserInfo().imageUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
        } else {
            helper.setImageResource(R.id.img_chat_header, R.drawable.common_head_default_img);
        }

        String content = item.getMsg().getContent();

        if (!TextUtils.isEmpty(content)) {
            c.i.a.a.d("简历Json--------" + content);
            ResumeBean resume = null;
            try {
                // A parse failure is swallowed and leaves resume null, so the texts below are
                // skipped.
                resume = JSON.parseObject(content, ResumeBean.class);
            } catch (Exception e) {
            }
            if (resume != null) {
                helper.setText(R.id.tv_chat_resume_name, resume.nickName);
                // e.g. age 30 and "5 years" produce "30 · 5 years".
                helper.setText(R.id.tv_chat_resume_sub, resume.age + " · " + resume.workExpText);
                helper.setText(R.id.tv_chat_resume_job, resume.desiredPositionText);
            }
        }

    }

}
