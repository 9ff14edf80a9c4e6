/*
 * Shows all, lease and sell shop-type tabs, keeps the chosen one as an int and reports every tap
 * to a public listener. initView inflates the layout, looks up the three views, marks type 0 as
 * chosen and only then attaches the click handlers. Each handler writes selectedType, calls
 * updateSelection to repaint the three tabs, and notifies the listener if one is set. The starting
 * value is never reported.
 */
package com.torvanex.module_house.customview.houseshoptypeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvanex.module_house.R;

public class HouseShopTypeView extends LinearLayout {
    private Context context;
    private TextView allView;
    private TextView leaseView;
    private TextView sellView;

    /**
     * 0 means the all view, 1 lease and 2 sell; the click handlers write it and pass it on, and
     * nothing else reads it.
     */
    private int selectedType;

    public interface OnShopTypeChangedListener {
        /**
         * type is 0, 1 or 2 as set by the click handlers; a repeated tap on the selected tab
         * reports the same value again.
         */
        void onTypeChanged(int type);
    }

    /**
     * Public field with no setter; while it is null, taps still restyle the tabs but report
     * nothing.
     */
    public OnShopTypeChangedListener listener;

    public HouseShopTypeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HouseShopTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HouseShopTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.house_view_select_shop_type, this, true);

        // The inflated layout must contain these three ids; otherwise findViewById returns null
        // and the later styling and setOnClickListener calls fail.
        allView = findViewById(R.id.tv_house_select_shop_all);
        leaseView = findViewById(R.id.tv_house_select_shop_lease);
        sellView = findViewById(R.id.tv_house_select_shop_sell);

        selectedType = 0;
        updateSelection(0);

        allView.setOnClickListener(this::onAllClick);
        leaseView.setOnClickListener(this::onLeaseClick);
        sellView.setOnClickListener(this::onSellClick);
    }

    private void onAllClick(View view) {
        selectedType = 0;
        updateSelection(0);
        if (listener != null) {
            listener.onTypeChanged(selectedType);
        }
    }

    private void onLeaseClick(View view) {
        selectedType = 1;
        updateSelection(1);
        if (listener != null) {
            listener.onTypeChanged(selectedType);
        }
    }

    private void onSellClick(View view) {
        selectedType = 2;
        updateSelection(2);
        if (listener != null) {
            listener.onTypeChanged(selectedType);
        }
    }

    /**
     * Sets the background and text colour on all three views each time, so no earlier highlight
     * can remain. Types 0 and 1 have their own branches; anything else, such as -1 or 7, takes the
     * last branch and highlights sell.
     */
    private void updateSelection(int type) {
        if (type == 0) {
            allView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_41c6bf_radius_3dp));
            allView.setTextColor(Color.parseColor("#ffffff"));

            leaseView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            leaseView.setTextColor(Color.parseColor("#666666"));

            sellView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            sellView.setTextColor(Color.parseColor("#666666"));
        } else if (type == 1) {
            leaseView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_41c6bf_radius_3dp));
            leaseView.setTextColor(Color.parseColor("#ffffff"));

            allView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            allView.setTextColor(Color.parseColor("#666666"));

            sellView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            sellView.setTextColor(Color.parseColor("#666666"));
        } else {
            leaseView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            leaseView.setTextColor(Color.parseColor("#666666"));

            allView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            allView.setTextColor(Color.parseColor("#666666"));

            sellView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_41c6bf_radius_3dp));
            sellView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
