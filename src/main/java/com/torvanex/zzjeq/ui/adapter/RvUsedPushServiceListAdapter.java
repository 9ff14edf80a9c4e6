/*
 * Binds push-service usage records: the title comes from the nested content object, followed by
 * three "label: value" lines whose value part is colored by setTextStr. Row layout, spans and
 * colors are all set per bind.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.UserUsedRefreshListResponse;

import java.util.List;

/**
 * 推送
 */
public class RvUsedPushServiceListAdapter extends BaseQuickAdapter<UserUsedRefreshListResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvUsedPushServiceListAdapter(@Nullable List<UserUsedRefreshListResponse> data) {
        super(R.layout.item_use_service_push_service_list, data);
    }

    /**
     * The span starts at title.length(), so only the value is colored. A 5-character title with an
     * 11-character value colors range [5, 16). INCLUSIVE_EXCLUSIVE means text inserted at the
     * span's start would also take the color.
     */
    public void setTextStr(TextView textView, String title, String content, int colorId) {
        //设置局部字体颜色
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(colorId));
        SpannableString ss = new SpannableString(title + content);
        ss.setSpan(span, title.length(), (title + content).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, UserUsedRefreshListResponse item) {
        helper.setText(R.id.tv_item_title, item.content.title);
        // substring(5, 16) keeps "MM-dd HH:mm" from a "yyyy-MM-dd HH:mm:ss" value and needs at
        // least 16 characters.
        setTextStr(helper.getView(R.id.tv_item_push_time), "推送时间：", item.useTime.substring(5, 16), R.color.color_737373);
        setTextStr(helper.getView(R.id.tv_item_push_people_count), "推送人数：", item.content.pushCount, R.color.color_737373);
        setTextStr(helper.getView(R.id.tv_item_click_count), "点击量：", item.useTime, R.color.color_193F6E);

    }
}
