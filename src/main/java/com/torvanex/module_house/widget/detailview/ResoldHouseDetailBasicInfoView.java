/*
 * Fills the basic-info grid of a second-hand house from a HouseNewListBean: unit price,
 * decoration, building type, ownership years, floor band, facing, ownership nature and elevator.
 * Most values fall back to a placeholder when empty and are written back into the bean in their
 * display form, so after setData the bean holds display text rather than raw values. The floor
 * band is the one value worked out here, from currentFloor and totalFloor, and a parse failure
 * there shows the placeholder.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import c.i.a.a;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;

/**
 * 二手房详情页基础信息控件
 */
public class ResoldHouseDetailBasicInfoView extends LinearLayout {

    public ResoldHouseDetailBasicInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_detail_resold_basic_info_view,this,true);
        initViews();
    }

    private TextView unitPriceView; // 单价
    private TextView decorationView; // 装修程度
    private TextView archTypeView; // 建筑类型
    private TextView rightYearView; // 产权年限
    private TextView floorLevelView; // 楼层
    private TextView facingView; // 朝向
    private TextView rightNatureView; // 产权性质
    private TextView elevator; // 电梯


    private void initViews() {
        unitPriceView = findViewById(R.id.house_basic_param_unit_price);
        decorationView = findViewById(R.id.house_basic_param_decoration_level);
        archTypeView = findViewById(R.id.house_basic_param_arch_type);
        rightYearView = findViewById(R.id.house_basic_param_right_year);
        floorLevelView = findViewById(R.id.house_basic_param_floor_level);
        facingView = findViewById(R.id.house_basic_param_facing);
        rightNatureView = findViewById(R.id.house_basic_param_right_nature);
        elevator = findViewById(R.id.house_basic_param_elevator);
    }

    public void setData(HouseNewListBean houseDetailInfoBean) {
        // For typeCode 0210 the unit price is shown as stored, with only the empty-to-placeholder
        // fallback; other types go through the checks and unit formatting below.
        if ("0210".equals(houseDetailInfoBean.typeCode)) {
            houseDetailInfoBean.unitPrice = TextUtils.isEmpty(houseDetailInfoBean.unitPrice) ? "暂无信息" : houseDetailInfoBean.unitPrice;
        } else {
            a.b("ResoldHouseDetailBasicInfoView===="+houseDetailInfoBean.unitPrice);
            if (TextUtils.isEmpty(houseDetailInfoBean.unitPrice)) {
                houseDetailInfoBean.unitPrice = "暂无信息";
            } else if (houseDetailInfoBean.unitPrice.contains("-1")) {
                houseDetailInfoBean.unitPrice = "暂无信息";
            } else {
                // The formatted string is written back, so the bean no longer holds the raw number
                // after this call.
                houseDetailInfoBean.unitPrice = FormatUtils.withSquareMetreUnit(houseDetailInfoBean.unitPrice);
            }
        }
        unitPriceView.setText("单价  " + houseDetailInfoBean.unitPrice);
        FormatUtils.highlightColor(unitPriceView,houseDetailInfoBean.unitPrice,"#333333");
        houseDetailInfoBean.decorationText = TextUtils.isEmpty(houseDetailInfoBean.decorationText) ? "暂无信息" : houseDetailInfoBean.decorationText;
        decorationView.setText("装修  " + houseDetailInfoBean.decorationText);
        FormatUtils.highlightColor(decorationView,houseDetailInfoBean.decorationText,"#333333");
        houseDetailInfoBean.buildingText = TextUtils.isEmpty(houseDetailInfoBean.buildingText) ? "暂无信息" : houseDetailInfoBean.buildingText;
        archTypeView.setText("建筑类型  " + houseDetailInfoBean.buildingText);
        FormatUtils.highlightColor(archTypeView,houseDetailInfoBean.buildingText,"#333333");
        // The 年 suffix is added only to a non-empty value, and the result is stored back in the
        // bean.
        houseDetailInfoBean.rightYear = TextUtils.isEmpty(houseDetailInfoBean.rightYear) ? "暂无信息" : houseDetailInfoBean.rightYear + "年";
        rightYearView.setText("产权年限  " + houseDetailInfoBean.rightYear);
        FormatUtils.highlightColor(rightYearView,houseDetailInfoBean.rightYear,"#333333");
        // Built locally; currentFloor and totalFloor in the bean are left unchanged.
        String floor = ""; // 楼层
        try {
            if (!TextUtils.isEmpty(houseDetailInfoBean.currentFloor)) {
                // Floors below 4 count as low whatever the building height, and totalFloor is not
                // parsed on this path, so it is shown exactly as given.
                if (Integer.parseInt(houseDetailInfoBean.currentFloor) < 4) {
                    floor = "低层/" + houseDetailInfoBean.totalFloor + "层";
                } else {
                    // Band limits are truncated thirds of the building. With totalFloor 30,
                    // lowFloor is (int) 9.9 = 9 and centerFloor is (int) 19.8 = 19, so floors 4 to
                    // 9 are low, 10 to 19 middle, and 20 or higher high.
                    int lowFloor  = (int) (Integer.parseInt(houseDetailInfoBean.totalFloor) * 0.33);
                    a.b("ResoldHouseDetailBasicInfoView==lowFloor==="+lowFloor);
                    int centerFloor = (int) (Integer.parseInt(houseDetailInfoBean.totalFloor) * 0.66);
                    a.b("ResoldHouseDetailBasicInfoView==centerFloor==="+centerFloor);
                    a.b("ResoldHouseDetailBasicInfoView==currentFloor==="+houseDetailInfoBean.currentFloor);
                    if (Integer.parseInt(houseDetailInfoBean.currentFloor) <= lowFloor) {
                        floor =  "低层/" + houseDetailInfoBean.totalFloor + "层";
                    } else if (Integer.parseInt(houseDetailInfoBean.currentFloor) <= centerFloor) {
                        floor =  "中层/" + houseDetailInfoBean.totalFloor + "层";
                    } else {
                        floor =  "高层/" + houseDetailInfoBean.totalFloor + "层";
                    }
                }
            } else {
                floor = "暂无信息";
            }
        } catch (Exception e) {
            floor = "暂无信息";
        }
        floorLevelView.setText("楼层  " + floor);
        FormatUtils.highlightColor(floorLevelView,floor,"#333333");
        houseDetailInfoBean.forwardText = TextUtils.isEmpty(houseDetailInfoBean.forwardText) ? "暂无信息" : houseDetailInfoBean.forwardText;
        facingView.setText("朝向  " + houseDetailInfoBean.forwardText);
        FormatUtils.highlightColor(facingView,houseDetailInfoBean.forwardText,"#333333");
        houseDetailInfoBean.rightNatureText = TextUtils.isEmpty(houseDetailInfoBean.rightNatureText) ? "暂无信息" : houseDetailInfoBean.rightNatureText;
        rightNatureView.setText("产权性质 " + houseDetailInfoBean.rightNatureText);
        FormatUtils.highlightColor(rightNatureView,houseDetailInfoBean.rightNatureText,"#333333");
        // A value of "1" maps to 有, any other non-empty value to 无, and an empty one to the
        // placeholder; the mapped text replaces the bean's value.
        houseDetailInfoBean.isElevator = !TextUtils.isEmpty(houseDetailInfoBean.isElevator) ?
                "1".equals(houseDetailInfoBean.isElevator) ? "有" : "无"
                : "暂无信息";
        elevator.setText("电梯  " + houseDetailInfoBean.isElevator);
        FormatUtils.highlightColor(elevator,houseDetailInfoBean.isElevator,"#333333");
    }
}
