/*
 * A detail-page header for second-hand listings showing the title, publish time, price, view count
 * and a work-type icon. The price area is shown or hidden as a whole through setPriceVisible.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

import common.util.log.Logger;

/**
 * <p>描述：发布 闲置的详情页标题布局</p>
 */
public class PublishSellDetailTitleView extends LinearLayout {
    private TextView titleText;//标题
    private TextView timeText;//发布时间
    /**
     * Bound to the layout's tag_layout id, and used only to toggle the price area.
     */
    private LinearLayout priceLayout;
    private ImageView workTypeImage;//工作类型图标
    private TextView priceText;//价格
    private TextView lookCountText;//浏览次数

    public PublishSellDetailTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_sell_detail_title_view, this, true);
        initViews();
    }

    private void initViews() {
        titleText = this.findViewById(R.id.title_text);
        workTypeImage = this.findViewById(R.id.work_type_image);
        priceText = this.findViewById(R.id.price_text);
        // The price container is looked up under the tag_layout id.
        priceLayout = findViewById(R.id.tag_layout);
        timeText = this.findViewById(R.id.publish_time_text);
        lookCountText = findViewById(R.id.look_count_text);
    }

    /**
     * 设置浏览次数显示
     *
     * @param count
     */
    public void setPidLookCount(String count) {
        lookCountText.setText(count + "次浏览");
    }

    /**
     * 设置价格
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
        timeText.setText(time);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setPidTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 设置价格布局是否显示
     *
     * @param visible
     */
    public void setPriceVisible(boolean visible) {
        // GONE removes the price area from the layout entirely instead of just leaving an empty
        // space.
        priceLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置标签数据
     *
     * @param str
     */
    public void setTagData(String str) {
        str.split(",");

    }

    /**
     * 设置工作类型图标，"1" 与其他类型显示不同图片
     *
     * @param type
     */
    public void setWorkType(String type) {
        // The icon is made visible on every call. Only "1" selects the fulltime drawable, and any
        // other value, including null, selects the parttime drawable.
        workTypeImage.setVisibility(VISIBLE);
        if ("1".equals(type)) {
            workTypeImage.setImageResource(R.drawable.bg_publish_detail_workposition_fulltime);
        } else {
            workTypeImage.setImageResource(R.drawable.bg_publish_detail_workposition_parttime);
        }
    }
}
