/*
 * Fills the title block's four text views, which are found once when the view is inflated. An
 * empty price, space or layout value shows "暂无信息" instead.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;

/**
 * Title block of the resold, rent-out, shop and factory detail pages: the title, the price, the
 * floor space and the layout.
 */
public class HouseDetailCommonTitleView extends LinearLayout {

    private TextView titleView; // 标题
    private TextView priceView; // 价格
    private TextView spaceView; // 面积
    private TextView modelView; // 户型

    public HouseDetailCommonTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_detail_common_title_view, this, true);
        titleView = findViewById(R.id.tv_house_detail_common_title);
        priceView = findViewById(R.id.tv_house_detail_common_price);
        spaceView = findViewById(R.id.tv_house_detail_common_space);
        modelView = findViewById(R.id.tv_house_detail_common_model);
    }

    public void setData(HouseNewListBean bean) {
        // The title gets no placeholder; it is shown exactly as given, even when empty.
        titleView.setText(bean.title);
        priceView.setText(TextUtils.isEmpty(bean.price) ? "暂无信息" : bean.price);
        // The unit is appended only when a value exists; for example, space "89" shows "89m²" and
        // an empty space shows "暂无信息".
        spaceView.setText(TextUtils.isEmpty(bean.space) ? "暂无信息" : bean.space + "m\u00B2");
        modelView.setText(TextUtils.isEmpty(bean.modelText) ? "暂无信息" : bean.modelText);
    }
}
