/*
 * A detail-page header showing the title, publish time, price, view count and up to three
 * comma-separated tags. setPidType decides whether the tag row or a second time label is visible.
 * setPidTime writes both time views, so the time shows whichever layout is active.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

import common.util.log.Logger;

/**
 * <p>描述：发布详情页标题布局</p>
 */
public class PublishItemDetailTitleView extends LinearLayout {

    /**
     * Main title text.
     */
    private TextView titleText;//标题
    private TextView timeText;//发布时间
    private TextView priceText;//价格文本
    private LinearLayout tagLayout;//标签布局
    private TextView tag1Text;//标签1
    private TextView tag2Text;//标签2
    private TextView tag3Text;//标签3
    /**
     * Second time label, shown in place of the tag row only when the type is "0701".
     */
    private TextView typeTimeText;//类型为0701时显示的时间
    private TextView lookCountText;//浏览次数

    public PublishItemDetailTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_detail_title_view, this, true);

        initViews();

    }

    private void initViews() {
        titleText = this.findViewById(R.id.title_text);
        timeText = this.findViewById(R.id.time_text);
        priceText = this.findViewById(R.id.price_text);
        tagLayout = findViewById(R.id.tag_layout);
        tag1Text = this.findViewById(R.id.tag1_text);
        tag2Text = this.findViewById(R.id.tag2_text);
        tag3Text = this.findViewById(R.id.tag3_text);
        typeTimeText = findViewById(R.id.type_time_text);
        lookCountText = findViewById(R.id.look_count_text);
    }

    /**
     * 设置类型效果
     *
     * @param pidType— 0701 时隐藏标签布局并显示时间，其他类型显示标签布局
     */
    public void setPidType(String pidType) {
        // Only the exact string "0701" hides the tag row and shows the second time label. Null or
        // any other value shows the tags and hides that label.
        if ("0701".equals(pidType)) {
            tagLayout.setVisibility(GONE);
            typeTimeText.setVisibility(VISIBLE);
        } else {
            tagLayout.setVisibility(VISIBLE);
            typeTimeText.setVisibility(GONE);
        }
    }

    public void setTagVisible(boolean isShow) {

    }

    /**
     * 设置浏览次数显示
     *
     * @param count
     */
    public void setPidLookCount(String count) {
        // The count is shown with a fixed suffix, so "12" becomes "12次浏览".
        lookCountText.setText(count + "次浏览");
    }

    /**
     * 设置商品价格
     *
     * @param price
     */
    public void setPidPrice(String price) {
        // Logs the raw price before it is shown unchanged.
        Logger.debug("selldetail=====price========" + price);
        priceText.setText(price);
    }

    /**
     * 设置发布时间
     *
     * @param time
     */
    public void setPidTime(String time) {
        // Both time views get the same text so that either layout chosen by setPidType shows it.
        timeText.setText(time);
        typeTimeText.setText(time);
    }

    /**
     * 设置商品标题
     *
     * @param title
     */
    public void setPidTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 设置标签数据
     *
     * @param str
     */
    public void setTagData(String str) {
        // Only the first three comma-separated values are shown and the rest are dropped. For
        // example, "a,b" shows tags 1 and 2 and hides tag 3, and "" hides tag 1. String.split
        // drops trailing empty parts, so "a,b," also counts as two tags.
        String[] arrayBack = str.split(",");
        tag1Text.setVisibility("".equals(arrayBack[0]) ? GONE : VISIBLE);
        tag2Text.setVisibility(arrayBack.length >= 2 ? VISIBLE : GONE);
        tag3Text.setVisibility(arrayBack.length >= 3 ? VISIBLE : GONE);
        tag1Text.setText("".equals(arrayBack[0]) ? "" : arrayBack[0]);
        tag2Text.setText(arrayBack.length >= 2 ? arrayBack[1] : "");
        tag3Text.setText(arrayBack.length >= 3 ? arrayBack[2] : "");
    }
}
