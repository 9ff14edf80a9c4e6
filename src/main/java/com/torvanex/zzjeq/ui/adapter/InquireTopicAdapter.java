/*
 * Turns InquireTopicBean items into tag views for a FlowLayout, each showing the item's
 * subjectValue framed by # signs.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.InquireTopicBean;
import com.torvanex.zzjeq.widget.flowlayout.FlowLayout;
import com.torvanex.zzjeq.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 標簽
 */
public class InquireTopicAdapter extends TagAdapter<InquireTopicBean> {
    private Context mContext;

    public InquireTopicAdapter(Context mContext, List<InquireTopicBean> list) {
        super(list);
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position,  InquireTopicBean item) {
        // A new view is inflated on every call with no recycling; the layout's root must be a
        // TextView for this cast to succeed.
        TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_inquire_topic, null, false);
        // A subjectValue of "travel" is shown as "#travel#".
        tvTag.setText("#"+item.subjectValue+"#");
        return tvTag;
    }

}
