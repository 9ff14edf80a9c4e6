/*
 * Binds each ChatMessageBean to a chat_item_common_message row: avatar, name, time, a right-side
 * thumbnail or text, and the content line. The thumbnail and the text never show together: a
 * non-empty images string shows its first image and hides imagesContent, and otherwise the text
 * shows. When extraContent is present, setTextStr puts it before content in color. The activity
 * owns the data list and reaches the load-more module through getLoadMoreModule, which this class
 * offers by implementing LoadMoreModule.
 */
package com.torvanex.library_im.message.common;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMessageBean;

import java.util.List;

/**
 * description : 评论与点赞适配器
 */
public class RvCommonMessageAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> implements LoadMoreModule {


    public RvCommonMessageAdapter(List<ChatMessageBean> data) {
        super(R.layout.chat_item_common_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatMessageBean item) {
        GlideImageLoader.loadCropImageSized(getContext(),item.imageUrl, (ImageView) holder.getView(R.id.iv_item_msg_comment_notifi_head),
                R.drawable.common_head_default_img);
        holder.setText(R.id.tv_item_msg_comment_notifi_name,item.nickName);
        holder.setText(R.id.tv_item_msg_comment_notifi_timestr,item.createTime);
        int imageId = R.id.iv_item_msg_comment_notifi_right;
        // Empty images hides the thumbnail and shows the text; non-empty images does the reverse.
        holder.setGone(imageId, TextUtils.isEmpty(item.images));
        int imageContentId = R.id.tv_item_msg_comment_notifi_right;
        holder.setGone(imageContentId, !TextUtils.isEmpty(item.images));
        holder.setText(imageContentId,item.imagesContent);

        if(!TextUtils.isEmpty(item.images)){
            // Only the first comma-separated entry is loaded, e.g. "a.jpg,b.jpg" shows "a.jpg".
            String[] images = item.images.split(",");
            GlideImageLoader.loadRoundedImageSized(getContext(),images[0],R.drawable.common_default_publish_list_img,
                    (ImageView) holder.getView(imageId), DisplayUtils.dp2px(3));
        }else {
            // Recycled holders may keep an earlier row's image, so the hidden view is reset to the
            // placeholder.
            holder.setImageResource(imageId,R.drawable.common_default_publish_list_img);
        }
        // With extraContent "Tom" and content " liked", the row reads "Tom liked" with "Tom"
        // colored.
        if(!TextUtils.isEmpty(item.extraContent)){
            setTextStr((TextView) holder.getView(R.id.tv_item_msg_comment_notifi_content), item.extraContent,item.content);
        }else{
            holder.setText(R.id.tv_item_msg_comment_notifi_content,item.content);
        }
    }

    /**
     * Colors highlighted and appends rest unstyled. For example, "Tom" + " liked" gives "Tom
     * liked" with indices 0 to 3 colored.
     */
    public void setTextStr(TextView textView, String highlighted, String rest) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2A5DCF"));
        String message = highlighted + rest;
        SpannableString spannableString = new SpannableString(message);
        // The span covers only the highlighted prefix, from index 0 to its length.
        spannableString.setSpan(colorSpan, 0, highlighted.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
