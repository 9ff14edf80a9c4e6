/*
 * Binds reply rows with the owner's name coloured by an enable flag, an avatar, a relative time,
 * and the content, either plain or prefixed with a bold, coloured reply-to name. The name, content
 * and avatar views are registered for child clicks, and the divider flag differs for the last row.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.ReplyBean;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvReplyDetailListAdapter extends BaseQuickAdapter<ReplyBean, MyBaseViewHolder> implements LoadMoreModule {

    public RvReplyDetailListAdapter(@Nullable List<ReplyBean> data) {
        super(R.layout.adapter_reply_detail_list, data);
        // These three views are registered so taps on them reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.adapter_reply_detail_list_content_tv,R.id.adapter_reply_detail_list_name_tv,R.id.adapter_reply_detail_list_top_img);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ReplyBean item) {
// 昵称是否有效
        int ownerIsEnable = item.ownerIsEnable;
        if (ownerIsEnable == 1) {
            helper.setTextColor(R.id.adapter_reply_detail_list_name_tv, Color.parseColor("#FF111111"));
        } else {
            helper.setTextColor(R.id.adapter_reply_detail_list_name_tv, Color.parseColor("#FF999999"));
        }
        helper.setText(R.id.adapter_reply_detail_list_name_tv,item.ownerNickName);
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(R.id.adapter_reply_detail_list_top_img), R.drawable.common_head_default_img);

        helper.setText(R.id.adapter_reply_detail_list_time_tv, DateTimeUtils.getRelativeTime(item.createTime));
        // An isShow value of "0" gives plain content; any other value, including null, builds the
        // reply-to prefix.
        if ("0".equals(item.isShow)) {
            helper.setText(R.id.adapter_reply_detail_list_content_tv, item.content);
        } else {
            // 回复 xxx：内容
            String text = " 回复 "+item.targetNickName+": "+item.content;
            SpannableString s = new SpannableString(text);
            // The text begins with a space, the two-character word and a space, so the name starts
            // at index 4; the name "Ann" spans 4 to 7. targetNickName must be non-null.
            s.setSpan(new StyleSpan(Typeface.BOLD), 4, item.targetNickName.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int targetIsEnable = item.targetIsEnable;
            // Only the value 1 gives the dark colour, and every other value gives grey.
            if (targetIsEnable == 1) {
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), 4, item.targetNickName.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 4, item.targetNickName.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.adapter_reply_detail_list_content_tv, s);
        }

        // The row at getItemCount()-1 gets false and every other row gets true.
        if (helper.getAdapterPosition()==getItemCount()-1){
            helper.setGone(R.id.adapter_reply_detail_list_line,false);
        }else{
            helper.setGone(R.id.adapter_reply_detail_list_line,true);
        }

    }
}
