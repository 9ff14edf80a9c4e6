/*
 * Fills the community card's three text views, which are looked up once at inflation. Empty values
 * are replaced with "暂无信息".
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
 * Community card of the resold and rent-out detail pages: the community's name, price and
 * description.
 */
public class HouseDetailCommunityInfoView extends LinearLayout {

    private TextView nameView; // 小区名
    private TextView priceView; // 小区均价
    private TextView descriptionView; // 小区描述

    public HouseDetailCommunityInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_detail_community_info_view, this, true);
        nameView = findViewById(R.id.tv_house_community_name);
        priceView = findViewById(R.id.tv_house_community_price);
        descriptionView = findViewById(R.id.tv_house_community_des);
    }

    public void setData(HouseNewListBean bean) {
        // The name gets no placeholder, so an empty name leaves the view blank.
        nameView.setText(bean.districtName);
        // The "小区均价" prefix is always shown; for an empty price the view reads "小区均价  暂无信息".
        priceView.setText("小区均价  " + (TextUtils.isEmpty(bean.districtPrice) ? "暂无信息" : bean.districtPrice));
        descriptionView.setText(TextUtils.isEmpty(bean.districtDes) ? "暂无信息" : bean.districtDes);
    }
}
