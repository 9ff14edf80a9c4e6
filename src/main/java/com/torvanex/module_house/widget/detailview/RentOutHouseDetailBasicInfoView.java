/*
 * Shows three basic facts of a rental listing, decoration, floor and facing, as label/value rows
 * with each value passed to highlightColor in #333333.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;

/**
 * 租房详情页基础信息控件
 */
public class RentOutHouseDetailBasicInfoView extends LinearLayout {

    public RentOutHouseDetailBasicInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_detail_rentout_basic_info_view,this,true);
        initViews();
    }

    private TextView floorLevelView; // 楼层
    private TextView decorationView; // 装修程度
    private TextView facingView; // 朝向

    private void initViews() {
        floorLevelView = findViewById(R.id.house_basic_param_floor_level);
        decorationView = findViewById(R.id.house_basic_param_decoration_level);
        facingView = findViewById(R.id.house_basic_param_facing);
    }

    public void setData(HouseNewListBean houseDetailInfoBean) {
        // An empty decorationText is replaced with the placeholder and written back into the bean,
        // so the caller's object changes.
        houseDetailInfoBean.decorationText = TextUtils.isEmpty(houseDetailInfoBean.decorationText) ? "暂无信息" : houseDetailInfoBean.decorationText;
        decorationView.setText("装修  " + houseDetailInfoBean.decorationText);
        FormatUtils.highlightColor(decorationView,houseDetailInfoBean.decorationText,"#333333");
        // floorStr is shown as given, with no placeholder fallback, unlike the other two rows.
        floorLevelView.setText("楼层  " + houseDetailInfoBean.floorStr);
        FormatUtils.highlightColor(floorLevelView,houseDetailInfoBean.floorStr,"#333333");
        // Same write-back rule as decorationText, with the emptiness test written the other way
        // round.
        houseDetailInfoBean.forwardText = !TextUtils.isEmpty(houseDetailInfoBean.forwardText) ? houseDetailInfoBean.forwardText : "暂无信息";
        facingView.setText("朝向  " + houseDetailInfoBean.forwardText);
        FormatUtils.highlightColor(facingView,houseDetailInfoBean.forwardText,"#333333");
    }
}
