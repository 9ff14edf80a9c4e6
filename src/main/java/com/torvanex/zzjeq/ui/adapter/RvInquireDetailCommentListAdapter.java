/*
 * Renders the comment list on a post's detail page. Each row shows the avatar, name, relative
 * time, like state and up to three replies in a nested list. Every bind creates a fresh reply
 * adapter, which turns each reply into clickable, styled text segments. Taps on the name, content,
 * "look more" entry and like icon go through BaseQuickAdapter's child-click IDs. Taps and long
 * presses inside replies go to the single ReplyItemClickListener, which the nested adapters read
 * from the enclosing instance.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ReplyBean;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 微头条详情评论列表适配器
 */
public class RvInquireDetailCommentListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * This listener is shared by the outer adapter and every nested reply adapter. While it is
     * null, reply taps and long presses are ignored.
     */
    private ReplyItemClickListener listener;

    public void setOnReplyItemClickListener(ReplyItemClickListener listener) {
        this.listener = listener;
    }

    public RvInquireDetailCommentListAdapter(@Nullable List<InquireCommentBean> data) {
        super(R.layout.item_inquire_detail_comment_layout,data);
        // These IDs route clicks, and the content's long press, to the listeners set on this
        // adapter by its owner.
        addChildClickViewIds(R.id.atten_item_name_tv,R.id.reply_item_content_tv,R.id.reply_lookmore_tv, R.id.comment_praise_iv);
        addChildLongClickViewIds(R.id.reply_item_content_tv);

    }
    @Override
    protected void convert(MyBaseViewHolder helper,final InquireCommentBean item) {
        GlideImageLoader.loadUrlCrop(getContext(),item.imageUrl,helper.getView(R.id.atten_item_icon),R.drawable.common_head_default_img);

        // A uIsEnable of exactly 1 shows the name in black. Any other value greys it.
        if (item.uIsEnable == 1) {
            helper.setTextColor(R.id.atten_item_name_tv,Color.parseColor("#FF000000"));
        } else {
            helper.setTextColor(R.id.atten_item_name_tv,Color.parseColor("#FF999999"));
        }
        helper.setText(R.id.atten_item_name_tv, item.nickName);
        helper.setText(R.id.atten_item_time_tv, DateTimeUtils.getRelativeTime(item.createTime));
        // The count is hidden at zero. The icon and the count's color both follow isLike.
        helper.setVisible(R.id.comment_praise_num_tv, item.likeCount>0);
        helper.setText(R.id.comment_praise_num_tv, String.valueOf(item.likeCount));
        if (item.isLike) {
            helper.setImageResource(R.id.comment_praise_iv,com.torvanex.library_network.R.drawable.inquire_comment_praised_icon);
            ((TextView)helper.getView(R.id.comment_praise_num_tv)).setTextColor(Color.parseColor("#FF2D45"));
        } else {
            helper.setImageResource(R.id.comment_praise_iv,com.torvanex.library_network.R.drawable.inquire_comment_unpraise_icon);
            ((TextView)helper.getView(R.id.comment_praise_num_tv)).setTextColor(Color.parseColor("#737373"));
        }

        helper.setText(R.id.reply_item_content_tv,item.content);
        //回复列表
        helper.setGone(R.id.ll_inquire_detail_comment_list_1, item.replyList.size() > 0);
        // Replies are capped at three inline, so the "look more" entry is toggled by replyCount
        // exceeding 3, and the full count is formatted into its string resource.
        helper.setGone(R.id.reply_lookmore_tv, item.replyCount > 3);
        helper.setText(R.id.reply_lookmore_tv, String.format(getContext().getString(R.string.inquire_comment_look_more_reply), String.valueOf(item.replyCount)));

        RecyclerView replyListView = helper.getView(R.id.reply_list);

        // replyList must be non-null. subList returns a view over the first three replies, not a
        // copy.
        int length = item.replyList.size();
        List<ReplyBean> list;
        if (length > 3) {
            list = item.replyList.subList(0, 3);
        } else {
            list = item.replyList;
        }
        // The row position is captured at bind time so that a long press inside a reply can report
        // which comment it belongs to.
        int position = helper.getLayoutPosition();
        RvCommentsReplyListAdapter rvCommentsReplyListAdapter = new RvCommentsReplyListAdapter(list, position);
        replyListView.setAdapter(rvCommentsReplyListAdapter);
    }

    /**
     * Builds each reply as "owner: content", or as "owner 回复 target: content" when isShow is not
     * "0". It then spans three segments: the name parts are bold, dark blue and clickable, and the
     * content is clickable in near-black.
     */
    class RvCommentsReplyListAdapter extends BaseQuickAdapter<ReplyBean, MyBaseViewHolder> implements LoadMoreModule {

        private int adapterPosition;

        public RvCommentsReplyListAdapter(@Nullable List<ReplyBean> data, int position) {
            super(R.layout.item_comment_reply_layout,data);
            adapterPosition = position;
        }

        /**
         * These fields are overwritten on every bind. The span callbacks read clickValues.length,
         * which is 3 in both branches.
         */
        private String itemStr;
        private String[] clickValues;

        @Override
        protected void convert(final MyBaseViewHolder helper, final ReplyBean item) {
            if ("0".equals(item.isShow)) {
                clickValues = new String[]{item.ownerNickName + ": ", "", item.content};
                itemStr = item.ownerNickName +": "+ item.content;
            } else {
                clickValues = new String[]{item.ownerNickName, item.targetNickName + ": ", item.content};
                itemStr = item.ownerNickName + " 回复 " + item.targetNickName + ": " + item.content;
            }
            SpannableString spanString = new SpannableString(itemStr);
            // Name spans start at their first indexOf match. The content span is measured back
            // from the end, so names repeated inside the content can't shift it. Example: owner
            // "A", target "B" and content "hi" give "A 回复 B: hi" (length 10), with spans 0–1 for
            // "A", 5–8 for "B: " and 8–10 for "hi".
            for (int i=0;i<clickValues.length;i++) {
                final int position = i;
                spanString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The segment index tells the listener which part was tapped: 0 is the
                        // owner, 1 the target and 2 the content.
                        if (listener!= null) {
                            listener.onReplyItemClickListener(item, position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        if (position != clickValues.length-1) {
                            ds.setColor(Color.parseColor("#193F6E"));
                        }else {
                            ds.setColor(Color.parseColor("#111111"));
                        }
                        ds.setUnderlineText(false);
                    }
                },i == clickValues.length-1 ? itemStr.length()-clickValues[i].length() : itemStr.indexOf(clickValues[i]),i == clickValues.length-1 ? itemStr.length() : itemStr.indexOf(clickValues[i])+clickValues[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (i != clickValues.length-1) {
                    spanString.setSpan(new StyleSpan(Typeface.BOLD),itemStr.indexOf(clickValues[i]),itemStr.indexOf(clickValues[i])+clickValues[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // LinkMovementMethod, set on the next line, is what lets the ClickableSpans receive
            // taps.
            helper.setText(R.id.comment_reply_content_tv, spanString);
            ((TextView)helper.getView(R.id.comment_reply_content_tv)).setMovementMethod(LinkMovementMethod.getInstance());
            helper.getView(R.id.comment_reply_content_tv).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        // Reports the outer comment position captured at bind and this reply's
                        // current position. Returning true consumes the press.
                        listener.onCommentListItemLoingClickListener(adapterPosition, helper.getAdapterPosition());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * The hosting screen implements this to receive reply taps and reply long presses.
     */
    public interface ReplyItemClickListener {
        void onReplyItemClickListener(ReplyBean replyBean, int position);
        void onCommentListItemLoingClickListener(int parentPosition, int childPosition);
    }
}
