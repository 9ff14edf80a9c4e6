/*
 * Fills the header block of a new-house detail page from a HouseNewListBean: the title, one
 * sale-state marker, up to four labels, seven label/value rows and the count of viewing
 * appointments. setData can be called more than once, because it resets the markers first and
 * removes only the labels it added before, counted in labelCount. Taps on the viewing button and
 * on the address row go to listeners that the caller registers. Several empty bean fields are
 * overwritten with the placeholder text, so the caller's bean is changed.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;

public class NewHouseDetailTitleView extends LinearLayout {

    public NewHouseDetailTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_new_detail_title_view,this,true);
        initViews();
    }

    /**标题*/
    private TextView titleView; // 标题
    /**在售、待售、售罄任一种*/
    private TextView sellingMarkerView; // 在售
    private TextView waitSellMarkerView; // 待售
    private TextView sellOutMarkerView; // 售罄
    /**标签*/
    private LinearLayout labelsLayout; // 标签布局
    private TextView averagePriceView; // 均价
    private TextView categoryView; // 总价
    private TextView managerCategoryView; // 物业类型
    private TextView openSellTimeView; // 开盘时间
    private TextView typeView; // 户型
    private TextView floorAreaView; // 建筑面积
    private TextView addressView;// 位置
    private TextView lookHouseCountView; // 预约看房多少人
    private TextView lookHouseButton; // 看房按钮
    /**预约看房人数*/
    private int visitorCount;
    /**已添加的标签数*/
    private int labelCount;

    private void initViews() {
        titleView = findViewById(R.id.tv_house_title);
        sellingMarkerView = findViewById(R.id.tv_house_selling_marker);
        waitSellMarkerView = findViewById(R.id.tv_house_waitsell_marker);
        sellOutMarkerView = findViewById(R.id.tv_house_sellout_marker);
        labelsLayout = findViewById(R.id.ll_detail_labels_home);
        averagePriceView = findViewById(R.id.tv_house_average_price);
        categoryView = findViewById(R.id.tv_house_category);
        managerCategoryView = findViewById(R.id.tv_house_manager_category);
        openSellTimeView = findViewById(R.id.tv_house_open_sell_time);
        typeView = findViewById(R.id.tv_house_type);
        floorAreaView = findViewById(R.id.tv_house_floor_area);
        addressView = findViewById(R.id.tv_house_title_address);
        lookHouseCountView = findViewById(R.id.tv_house_look_house_count);
        lookHouseButton = findViewById(R.id.btn_house_title_do_look);
        // Both listener fields are read at click time, so the caller may register them after
        // inflation; a null listener makes the tap do nothing.
        lookHouseButton.setOnClickListener((view) -> onLookHouseClick(view));
        addressView.setOnClickListener((view) -> onNavigationClick(view));
    }

    private void onLookHouseClick(View view) {
        if (null != lookHouseClickListener) {
            lookHouseClickListener.onClick();
        }
    }

    private void onNavigationClick(View view) {
        if (null != navigationClickListener) {
            navigationClickListener.onClick();
        }
    }

    /**更新看房人数*/
    public void updateLookHouseCount() {
        // Shows visitorCount + 1 without storing it. With a bean count of 12, every call shows 13,
        // and the next setData shows the bean's figure again.
        lookHouseCountView.setText("当前已有"+(visitorCount+1)+"人预约看房");
    }

    public void setData(HouseNewListBean houseDetailInfoBean) {
        titleView.setText(houseDetailInfoBean.buildingName);
        int sellState = houseDetailInfoBean.sellState;
        // All markers are hidden first, then only the matching marker is made visible. A sellState
        // outside 1 to 3 shows no marker.
        waitSellMarkerView.setVisibility(GONE);
        sellingMarkerView.setVisibility(GONE);
        sellOutMarkerView.setVisibility(GONE);
        if (sellState == 1) {
            waitSellMarkerView.setVisibility(VISIBLE);
        } else if (sellState == 2) {
            sellingMarkerView.setVisibility(VISIBLE);
        } else if (sellState == 3) {
            sellOutMarkerView.setVisibility(VISIBLE);
        }
        // Labels are inserted from index 0, ahead of any children the layout declares in XML, so
        // removing labelCount views from index 0 clears exactly the previous call's labels. The
        // count is then reset so that an empty labels field leaves none behind.
        labelsLayout.removeViews(0, labelCount);
        labelCount = 0;
        if (!TextUtils.isEmpty(houseDetailInfoBean.labels)) {
            // 制作标签
            String[] tagTexts = houseDetailInfoBean.labels.split(",");
            // At most four labels: "a,b,c,d,e" gives a, b, c and d. String.split drops trailing
            // empty strings, so "a,b," gives two labels, while "a,,b" gives three with an empty
            // middle one.
            int itemCount = Math.min(tagTexts.length, 4);
            for (int i = 0;i < itemCount;i++) {
                // Inflated without a parent, so the wrap-content params with a 5dp right margin
                // set below are the ones the label uses.
                TextView bottomLabelView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.house_item_label_view, null, true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,0,DisplayUtils.dp2px(5),0);
                bottomLabelView.setLayoutParams(params);
                bottomLabelView.setText(tagTexts[i]);
                // Index i keeps the labels in text order at the front of the layout.
                labelsLayout.addView(bottomLabelView, i);
            }
            labelCount = itemCount;
        }
        // 均价
        houseDetailInfoBean.price = TextUtils.isEmpty(houseDetailInfoBean.price) ? "暂无信息" : houseDetailInfoBean.price;
        // The value follows the field name and a two-space gap, and that value string is what
        // highlightColor receives with #333333.
        averagePriceView.setText("均价  " + houseDetailInfoBean.price);
        FormatUtils.highlightColor(averagePriceView,houseDetailInfoBean.price,"#333333");
        // 总价
        houseDetailInfoBean.totalPrice = TextUtils.isEmpty(houseDetailInfoBean.totalPrice) ? "暂无信息" : houseDetailInfoBean.totalPrice;
        categoryView.setText("总价  " + houseDetailInfoBean.totalPrice);
        FormatUtils.highlightColor(categoryView,houseDetailInfoBean.totalPrice,"#333333");
        // 物业类型
        houseDetailInfoBean.propertyType = TextUtils.isEmpty(houseDetailInfoBean.propertyType) ? "暂无信息" : houseDetailInfoBean.propertyType;
        managerCategoryView.setText("物业类型  " + houseDetailInfoBean.propertyType);
        FormatUtils.highlightColor(managerCategoryView,houseDetailInfoBean.propertyType,"#333333");
        // 开盘时间
        houseDetailInfoBean.openDate = TextUtils.isEmpty(houseDetailInfoBean.openDate) ? "暂无信息" : houseDetailInfoBean.openDate;
        openSellTimeView.setText("开盘时间  " + houseDetailInfoBean.openDate);
        FormatUtils.highlightColor(openSellTimeView,houseDetailInfoBean.openDate,"#333333");
        // 户型
        String model = TextUtils.isEmpty(houseDetailInfoBean.model) ? "暂无信息" : houseDetailInfoBean.model + "室";
        typeView.setText("户型  " + model);
        FormatUtils.highlightColor(typeView,model,"#333333");
        // 建筑面积
        houseDetailInfoBean.spaceText = TextUtils.isEmpty(houseDetailInfoBean.spaceText) ? "暂无信息" : houseDetailInfoBean.spaceText;
        floorAreaView.setText("建筑面积 " + houseDetailInfoBean.spaceText);
        FormatUtils.highlightColor(floorAreaView,houseDetailInfoBean.spaceText,"#333333");
        // 位置
        houseDetailInfoBean.position = !TextUtils.isEmpty(houseDetailInfoBean.position) ? houseDetailInfoBean.position : "暂无信息";
        addressView.setText("位置  " + houseDetailInfoBean.position);
        FormatUtils.highlightColor(addressView, houseDetailInfoBean.position,"#333333");
        // 看房预约人数
        visitorCount = houseDetailInfoBean.visitorsCount;
        lookHouseCountView.setText("当前已有"+visitorCount+"人预约看房");

    }

    private OnLookHouseClickListener lookHouseClickListener;

    public void setOnLookHouseClickListener(OnLookHouseClickListener listener) {
        lookHouseClickListener = listener;
    }

    public interface OnLookHouseClickListener {
        void onClick();
    }

    private OnNavigationClickListener navigationClickListener;

    public void setOnNavigationClickListener(OnNavigationClickListener listener) {
        navigationClickListener = listener;
    }

    public interface OnNavigationClickListener {
        void onClick();
    }

}
