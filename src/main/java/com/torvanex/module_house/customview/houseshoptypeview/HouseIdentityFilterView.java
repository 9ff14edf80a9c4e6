/*
 * Offers three identity tabs, the all, lease and sell views, and reports each tap as an int
 * through a public listener. initView inflates the layout, selects 0 and then attaches the click
 * handlers. Each handler stores the new value, restyles all three tabs through updateSelection and
 * then notifies the listener. Only the identity field and the tab styling carry state, and the
 * initial selection is applied without calling the listener.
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

public class HouseIdentityFilterView extends LinearLayout {
    private Context context;
    private TextView allView;
    private TextView leaseView;
    private TextView sellView;

    /**
     * Holds 0 for the all view, 1 for lease and 2 for sell; only initView and the click handlers
     * set it.
     */
    private int identity;

    public interface OnIdentityChangedListener {
        /**
         * Called on every tap, even when the tapped option was already selected.
         */
        void onIdentityChanged(int identityType);
    }

    public OnIdentityChangedListener listener;

    public HouseIdentityFilterView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HouseIdentityFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HouseIdentityFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.house_view_select_shop_identity, this, true);

        allView = findViewById(R.id.tv_house_select_shop_all);
        leaseView = findViewById(R.id.tv_house_select_shop_lease);
        sellView = findViewById(R.id.tv_house_select_shop_sell);

        // Set before the click listeners are attached, and no callback fires here, so a host that
        // registers later gets no initial event.
        identity = 0;
        updateSelection(0);

        allView.setOnClickListener(this::onAllClick);
        leaseView.setOnClickListener(this::onLeaseClick);
        sellView.setOnClickListener(this::onSellClick);
    }

    private void onAllClick(View view) {
        identity = 0;
        updateSelection(0);
        if (listener != null) {
            // Sends the stored field, so the reported value matches the tab that was just styled.
            listener.onIdentityChanged(identity);
        }
    }

    private void onLeaseClick(View view) {
        identity = 1;
        updateSelection(1);
        if (listener != null) {
            listener.onIdentityChanged(identity);
        }
    }

    private void onSellClick(View view) {
        identity = 2;
        updateSelection(2);
        if (listener != null) {
            listener.onIdentityChanged(identity);
        }
    }

    /**
     * Restyles all three views on each call, so exactly one gets the 41c6bf shape with #ffffff
     * text and the other two get the f7f7f7 shape with #666666 text. Any value other than 0 or 1
     * falls to the last branch and highlights the sell view; for example, updateSelection(5) looks
     * the same as 2.
     */
    private void updateSelection(int identityType) {
        if (identityType == 0) {
            allView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_41c6bf_radius_3dp));
            allView.setTextColor(Color.parseColor("#ffffff"));

            leaseView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            leaseView.setTextColor(Color.parseColor("#666666"));

            sellView.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_f7f7f7_radius_3dp));
            sellView.setTextColor(Color.parseColor("#666666"));
        } else if (identityType == 1) {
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
