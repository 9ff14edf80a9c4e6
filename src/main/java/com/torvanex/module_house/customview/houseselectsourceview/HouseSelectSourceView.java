/*
 * Shows three tappable text options for filtering houses by source and reports the tapped one to a
 * single public listener. Each constructor stores the context, then inflates the layout and wires
 * the clicks. Each click sends a fixed code together with the label text read from the view at
 * that moment. No selection is remembered, so tapping the same option again reports it again.
 */
package com.torvanex.module_house.customview.houseselectsourceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.module_house.R;

public class HouseSelectSourceView extends LinearLayout {
    /**
     * Kept because initView reads it for the inflater, so each constructor must assign it before
     * calling initView.
     */
    private Context context;

    private TextView allTextView;
    private TextView personalTextView;
    private TextView intermediaryTextView;

    public interface OnSourceSelectedListener {
        /**
         * 选择结果
         *
         * @param sourceCode type:1 中介 2 个人 "" 对应所有
         * @param sourceName 来源名称
         */
        void onSelected(String sourceCode, String sourceName);
    }

    /**
     * Public and optional; while it is null, taps do nothing.
     */
    public OnSourceSelectedListener listener;

    public HouseSelectSourceView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HouseSelectSourceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HouseSelectSourceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true makes the three TextViews children of this layout,
        // which is why findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(R.layout.house_view_select_source, this, true);

        allTextView = findViewById(R.id.tv_house_source_all);
        personalTextView = findViewById(R.id.tv_house_source_personal);
        intermediaryTextView = findViewById(R.id.tv_house_source_intermediary);

        allTextView.setOnClickListener(this::onAllClick);
        personalTextView.setOnClickListener(this::onPersonalClick);
        intermediaryTextView.setOnClickListener(this::onIntermediaryClick);
    }

    private void onAllClick(View view) {
        if (listener != null) {
            // The name comes from the view's current text, so changing the label in the layout
            // changes what the listener receives while the code stays fixed.
            listener.onSelected("", allTextView.getText().toString());
        }
    }

    private void onPersonalClick(View view) {
        if (listener != null) {
            listener.onSelected("2", personalTextView.getText().toString());
        }
    }

    private void onIntermediaryClick(View view) {
        if (listener != null) {
            listener.onSelected("1", intermediaryTextView.getText().toString());
        }
    }
}
