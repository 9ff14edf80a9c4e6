package com.torvanex.library_im.contactlist;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatContactBean;
import com.torvanex.library_im.bean.ChatExtraBean;
import com.torvanex.library_im.bean.ChatUserBean;
import com.torvanex.library_im.chatuser.ChatUserManager;

import java.util.List;

/**
 * Binds contact rows. The list it receives is the fragment's chatContacts.
 */
public class RvContactListAdapter extends BaseQuickAdapter<ChatContactBean, BaseViewHolder> {

    public RvContactListAdapter(List<ChatContactBean> contacts) {
        super(R.layout.item_contact_list, contacts);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatContactBean contactBean) {
        holder.itemView.setTag(R.id.img_header, contactBean);
        // Rows without a message are left unbound and keep whatever the recycled holder showed.
        if (contactBean == null || contactBean.getMsg() == null) {
            return;
        }

        // The recruit label is visible only on SYSTEM_RECRUIT rows.
        holder.setGone(R.id.tv_contact_recruit,!contactBean.getBizType().equals("SYSTEM_RECRUIT"));
        if(contactBean.getBizType().equals("SYSTEM_RECRUIT")){
            holder.setImageResource(R.id.img_header, R.drawable.chat_contact_recruit);
            holder.setText(R.id.tv_user_name,"求职招聘");
            if (!TextUtils.isEmpty(contactBean.getExtra())) {
                ChatExtraBean extraBean = JSON.parseObject(contactBean.getExtra(), ChatExtraBean.class);
                // The unread dot is hidden when extra says isRead. Without extra, the dot stays
                // visible.
                holder.setGone(R.id.v_chat_contact_read, extraBean.isRead);
            }else{
                holder.setGone(R.id.v_chat_contact_read, false);
            }
        }else{
            if (!TextUtils.isEmpty(contactBean.getExtra())) {
                ChatExtraBean extraBean = JSON.parseObject(contactBean.getExtra(), ChatExtraBean.class);
                holder.setGone(R.id.v_chat_contact_read, extraBean.isRead);
            }else{
                holder.setGone(R.id.v_chat_contact_read,false);
            }

            // The stored avatar and name are used only when both are present. Otherwise the user
            // is loaded through ChatUserManager and the row is filled in the callback.
            if (!TextUtils.isEmpty(contactBean.getImageUrl()) && !TextUtils.isEmpty(contactBean.getUserName())) {
                GlideImageLoader.loadCroppedImageSized(getContext(), contactBean.getImageUrl(), holder.getView(R.id.img_header),
                        R.drawable.common_head_default_img);
                holder.setText(R.id.tv_user_name, contactBean.getUserName());
            } else {
                ChatUserManager.getInstance().loadUser(contactBean.getName(), new ChatUserManager.ChatUserCallback() {
                    @Override
                    public void onUserLoaded(ChatUserBean user) {
                        if (holder.itemView.getTag(R.id.img_header) != contactBean) {
                            return;
                        }
                        GlideImageLoader.loadCroppedImageSized(getContext(), user.getImageUrl(),
                                holder.getView(R.id.img_header), R.drawable.common_head_default_img);
                        // When the contact is the message's sub id and the type code starts with
                        // "01", the row shows the company name instead of the nickname.
                        if (contactBean.getName().equals(contactBean.getMsg().getSubId())
                                && contactBean.getMsg().getTypeCode().startsWith("01")) {
                            holder.setText(R.id.tv_user_name, user.getCompanyName());
                        } else {

                            holder.setText(R.id.tv_user_name, user.getNickName());
                        }
                    }
                });
            }
        }

        // Today's timestamps show as "HH:mm". Older ones show as "yyyy/MM/dd".
        if (TimeUtils.isToday(contactBean.getTimestamp())) {
            holder.setText(R.id.tv_date, TimeUtils.formatTime(contactBean.getTimestamp(), "HH:mm"));
        } else {
            holder.setText(R.id.tv_date, TimeUtils.formatTime(contactBean.getTimestamp(), "yyyy/MM/dd"));
        }

        // Only TEXT and recruit rows show the message content. Resume, tips and image rows get
        // fixed labels, and unknown types show an empty string.
        if (contactBean.getBizType().equals("TEXT") || contactBean.getBizType().equals("SYSTEM_RECRUIT")) {
            holder.setText(R.id.tv_message, contactBean.getMsg().getContent());
        } else if (contactBean.getBizType().equals("RESUME")) {
            holder.setText(R.id.tv_message, "[简历]");
        } else if (contactBean.getBizType().equals("TIPS")) {
            holder.setText(R.id.tv_message, "[系统消息]");
        }else if (contactBean.getBizType().equals("IMAGE")) {
            holder.setText(R.id.tv_message, "[图片]");
        } else {
            holder.setText(R.id.tv_message, "");
        }
    }
}
