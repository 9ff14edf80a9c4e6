/*
 * Renders each reply as one line, "owner 回复 target: content". Whichever party matches the shop's
 * user id is relabelled "商家", and the new name is written into the bean itself. Both names get a
 * dark, bold, underline-free clickable span and the content gets a grey one. Setting
 * LinkMovementMethod on the text view is what lets these clickable spans receive touches.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.ReplyBean;
import com.torvanex.library_network.R;

import java.util.List;

/**
 * comment reply list.
 */
public class RvLifeServiceReplyListAdapter extends BaseQuickAdapter<ReplyBean, MyBaseViewHolder> implements LoadMoreModule {

    /**
     * itemStr and clickValues are rebuilt on every convert call. The spans read clickValues only
     * for its length, which is always 3.
     */
    private String itemStr;
    private String[] clickValues;
    private String lifeServiceUserId;

    public RvLifeServiceReplyListAdapter(@Nullable List<ReplyBean> data, String lifeServiceUserId) {
        super(R.layout.item_lifeservice_comment_reply, data);
        this.lifeServiceUserId = lifeServiceUserId;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ReplyBean item) {
        // ownerUserId must be non-null. When the owner matches, the target is not checked, so at
        // most one side is relabelled.
        if (item.ownerUserId.equals(lifeServiceUserId)) {
            item.ownerNickName = "商家";
        } else {
            if (item.targetUserId.equals(lifeServiceUserId)) {
                item.targetNickName = "商家";
            }
        }
        // The target entry includes ": ", so its clickable span and bold also cover the colon.
        clickValues = new String[]{item.ownerNickName, item.targetNickName + ": ", item.content};
        itemStr = item.ownerNickName + " 回复 " + item.targetNickName + ": " + item.content;
        SpannableString spannableString = new SpannableString(itemStr);
        // The names are marked at their first occurrence (indexOf) and the content at the end.
        // Owner "A", target "B" and content "hi" give "A 回复 B: hi" with spans 0–1, 5–8 and 8–10.
        for (int i = 0; i < clickValues.length; i++) {
            // Per-iteration copy of the index, captured by the anonymous span to pick its colour.
            final int position = i;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Index 2, the content, is drawn grey; both names are dark.
                    if (position != (clickValues.length - 1)) {
                        ds.setColor(Color.parseColor("#111111"));
                    } else {
                        ds.setColor(Color.parseColor("#737373"));
                    }
                    ds.setUnderlineText(false);
                }

                // A tap on any span runs this empty handler.
                @Override
                public void onClick(View widget) {
                }

            }, i == clickValues.length - 1 ? itemStr.length() - clickValues[i].length() : itemStr.indexOf(clickValues[i]), i == clickValues.length - 1 ? itemStr.length() : itemStr.indexOf(clickValues[i]) + clickValues[i].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // Bold goes on the two name parts only, never on the content.
            if (i != clickValues.length - 1) {
                //设置部分加粗
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), itemStr.indexOf(clickValues[i]), itemStr.indexOf(clickValues[i]) + clickValues[i].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            }
        }

        helper.setText(R.id.tv_comment_content, spannableString);
        TextView textView = helper.getView(R.id.tv_comment_content);
        // Without this movement method the clickable spans would not receive touch events.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
