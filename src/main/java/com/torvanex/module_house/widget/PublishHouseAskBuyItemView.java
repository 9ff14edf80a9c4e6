/*
 * Provides one range row of a buy-request form: a label, an optional tag, a tappable minimum
 * field, a tappable maximum field and a unit text. Taps on the two fields only notify an
 * OnRangeClickListener, and the receiver writes values back through setMinText and setMaxText. The
 * getters read the field texts back: getMinText and getMaxText return BigDecimal values with -1
 * meaning "not given", and getPayStr formats the range with its unit.
 */
package com.torvanex.module_house.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.module_house.R;

import java.math.BigDecimal;

/**
 * 求购发布条目
 * */
public class PublishHouseAskBuyItemView extends LinearLayout implements View.OnClickListener {
    private TextView tagView;
    private TextView leftTextView;
    private TextView minContentView;
    private TextView maxContentView;
    private TextView payUnitView;
    /**
     * This stays null until setOnChildClickListener is called, and taps on the fields do nothing
     * while it is null.
     */
    private OnRangeClickListener childClickListener;

    public PublishHouseAskBuyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_publish_ask_buy_item_view, this, true);
        initViews();
    }

    private void initViews() {
        tagView = findViewById(R.id.pv_left_tag);
        leftTextView = findViewById(R.id.pv_left_text);
        minContentView = findViewById(R.id.tv_min_content);
        maxContentView = findViewById(R.id.tv_max_content);
        payUnitView = findViewById(R.id.pv_pay_unit_view);

        // Both fields share this view's onClick, which tells them apart by id.
        minContentView.setOnClickListener(this);
        maxContentView.setOnClickListener(this);
    }

    public TextView getEndTextView() {
        return maxContentView;
    }

    /*最大值*/
    public BigDecimal getMaxText() {
        String max = maxContentView.getText().toString().trim();
        String min = minContentView.getText().toString().trim();
        // Returns the max if it is filled, otherwise the min, otherwise -1. For example, min "50"
        // with an empty max gives 50. Text that is not numeric makes the BigDecimal constructor
        // throw NumberFormatException.
        return "".equals(max) ? ("".equals(min) ? new BigDecimal("-1") : new BigDecimal(min)) : new BigDecimal(max);

    }


    /*最小值*/
    public BigDecimal getMinText() {
        String min = minContentView.getText().toString().trim();
        String max = maxContentView.getText().toString().trim();
        // The min is returned only when both fields are filled, so min "50" with an empty max
        // gives -1. In that single-bound case, getMaxText is what reports the 50.
        return  !"".equals(min) && !"".equals(max) ? new BigDecimal(minContentView.getText().toString().trim()) : new BigDecimal("-1");
    }

    public String getPayStr(){
        String start = minContentView.getText().toString().trim();
        String end = maxContentView.getText().toString().trim().trim();
        // With "50", "100" and unit "万" this returns "50-100万". Only "50" gives "50万", and only
        // "100" gives "100万". When both fields are empty it returns "" without the unit.
        if(!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)){
            return start + "-" + end + getUnitText();
        }else{
            if(!TextUtils.isEmpty(start)){
                return start + getUnitText();
            }
            if(!TextUtils.isEmpty(end)){
                return end + getUnitText();
            }
            return "";
        }
    }

    public TextView getStartTextView() {
        return minContentView;
    }

    public String getUnitText() {
        return payUnitView.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on any view other than the two fields fall through and do nothing.
        if(id == R.id.tv_min_content) {
            if (childClickListener != null) {
                childClickListener.onMinClick();
            }
        } else if(id == R.id.tv_max_content) {
            if (childClickListener != null) {
                childClickListener.onMaxClick();
            }
        }
    }

    public void setLeftText(String text){
        leftTextView.setText(text);
    }

    /*设置最大值*/
    public void setMaxText(String text) {
        maxContentView.setText(text);
    }

    /*设置最小值*/
    public void setMinText(String text) {
        minContentView.setText(text);
    }


    public void setOnChildClickListener(OnRangeClickListener listener){
        childClickListener = listener;
    }

    public void setTagVisible(boolean visible){
        if(visible){
            tagView.setVisibility(View.VISIBLE);
        } else{
            // GONE removes the tag from layout, so the label moves into its space instead of
            // leaving a gap.
            tagView.setVisibility(View.GONE);
        }
    }


    public void setUnitText(String text){
        payUnitView.setText(text);
    }

    /**
     * Neither callback carries a value, so the receiver reads or sets the fields through this
     * view's getters and setters.
     */
    public interface OnRangeClickListener{
        void onMinClick();
        void onMaxClick();
    }
}
