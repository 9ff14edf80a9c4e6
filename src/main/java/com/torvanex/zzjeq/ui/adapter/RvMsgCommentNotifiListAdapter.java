/*
 * Binds each comment notification: avatar, nickname, relative time, a preview, and a message line
 * with a tinted extras prefix. The preview is either the first image from a comma-separated list
 * or text. The image preview and the text preview get opposite flags from the same images check.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.google.gson.Gson;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.MsgCommentNotifiResponse;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 消息评论通知列表.
 */
public class RvMsgCommentNotifiListAdapter extends BaseQuickAdapter<MsgCommentNotifiResponse, MyBaseViewHolder> implements LoadMoreModule {


    public RvMsgCommentNotifiListAdapter(@Nullable List<MsgCommentNotifiResponse> data) {
        super(R.layout.item_msg_comment_notify, data);
    }

    private String getIntactInfoStr(String extras, String content) {
        return "您参加的“" + extras + "”已" + content + "成功>>";
    }

    /**
     * 设置文字部分颜色的
     */
    public void setTextStr(TextView tv, String text, String content) {
        // Only the first text.length() characters take the colour. For example, text "Tea" with
        // content " ok" colours indices 0–3 of "Tea ok".
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.c_111111));
        SpannableString spannableString = new SpannableString(text + content);
        // INCLUSIVE_EXCLUSIVE: characters inserted at the span's start would join it, while those
        // inserted at its end would not.
        spannableString.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, MsgCommentNotifiResponse item) {
        a.j(new Gson().toJson(item));

        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, holder.getView(R.id.iv_msg_comment_notify_head), R.drawable.common_head_default_img);
        holder.setText(R.id.tv_comment_user_name, item.nickName);
        holder.setText(R.id.tv_msg_comment_notify_time, DateTimeUtils.getRelativeTime(item.createTime));
        // The two flags are always opposite. A null images field counts as non-empty here, yet the
        // image load below is skipped for it.
        holder.setGone(R.id.iv_msg_comment_notify_goods_img, !"".equals(item.images));
        holder.setGone(R.id.tv_msg_comment_notify_goods_content, "".equals(item.images));
        holder.setText(R.id.tv_msg_comment_notify_goods_content, item.imagesContent);
        if (!TextUtils.isEmpty(item.images)) {
            String[] images = item.images.split(",");
            // Only the first path is loaded, with a 3 dp corner radius converted to pixels.
            GlideImageLoader.loadRoundedUrlCdn(getContext(), images[0], R.drawable.shape_bg_shadow_gray_round3, holder.getView(R.id.iv_msg_comment_notify_goods_img), ScreenUtils2.dpToPx(3));
        }
        TextView item_dynamic_title = holder.getView(R.id.tv_msg_comment_notify_content);
        // extras becomes the tinted prefix, and content follows it uncoloured.
        setTextStr(item_dynamic_title, item.extras, item.content);
    }
}
