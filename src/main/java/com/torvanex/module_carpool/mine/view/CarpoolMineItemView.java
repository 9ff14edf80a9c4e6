/*
 * A reusable row for the carpool "mine" page. It inflates carpool_view_mine_item into itself,
 * reads the title, bottom-line visibility and icon from XML attributes, and lets code show a
 * colored status subtitle through setStatus. The attribute constructors call initViews before
 * initAttributes, because initAttributes writes into the child views that initViews looks up. The
 * one-argument constructor reads no attributes, so the layout's own defaults remain.
 */
package com.torvanex.module_carpool.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvanex.module_carpool.R;

public class CarpoolMineItemView extends ConstraintLayout {

    /**
     * Kept for inflating the layout and reading styled attributes.
     */
    private Context context;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private View bottomLineView;

    public CarpoolMineItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public CarpoolMineItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initAttributes(attrs);
    }

    public CarpoolMineItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // The TypedArray is recycled as soon as the three values are read. The views are updated
        // only after that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.carpool_CarpoolMineItemView);
        String title = typedArray.getString(R.styleable.carpool_CarpoolMineItemView_carpool_mine_item_title);
        // showLine defaults to true, so the line shows unless the attribute is false. An
        // imageResId of -1 means no icon was given.
        boolean showLine = typedArray.getBoolean(R.styleable.carpool_CarpoolMineItemView_carpool_mine_item_show_line, true);
        int imageResId = typedArray.getResourceId(R.styleable.carpool_CarpoolMineItemView_carpool_mine_item_image, -1);
        typedArray.recycle();
        // An empty or missing title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        bottomLineView.setVisibility(showLine ? VISIBLE : GONE);
        if (imageResId != -1) {
            iconView.setImageDrawable(getResources().getDrawable(imageResId));
        }
    }

    private void initViews() {
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(R.layout.carpool_view_mine_item, this, true);
        titleView = findViewById(R.id.tv_mine_item_title);
        subtitleView = findViewById(R.id.tv_mine_item_sub);
        iconView = findViewById(R.id.img_mine_item);
        bottomLineView = findViewById(R.id.v_mine_bottom_line);
    }

    /**
     * An empty or null status hides the subtitle. A non-empty color such as "#FE9C01" goes through
     * Color.parseColor, which throws IllegalArgumentException on an unparseable string. An empty
     * color keeps the current text color.
     */
    public void setStatus(String status, String color) {
        if (!TextUtils.isEmpty(status)) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(status);
        } else {
            subtitleView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(color)) {
            subtitleView.setTextColor(Color.parseColor(color));
        }
    }

}
