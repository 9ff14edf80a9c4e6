/*
 * A header row inflated from a layout, holding title, info and "more" text views. Title and info
 * are read from XML attributes in the constructor and can be changed later through the setters. A
 * click on "more" goes to an OnMoreClickListener.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class HorizontalrvTitleView extends LinearLayout {

    public HorizontalrvTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dhy_horizontal_title_more, this, true);
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.HorizontalrvTitleView));

    }

    private TextView titleView;
    private TextView infoView;
    private TextView moreView;

    private void applyAttributes(TypedArray typedArray) {

        titleView = findViewById(R.id.tv_title);
        infoView = findViewById(R.id.tv_info);
        moreView = findViewById(R.id.tv_more);

        // The indices follow the styleable array, with index 1 for the title and index 0 for the
        // info. A missing attribute gives null, and setText shows null as empty text.
        String title = typedArray.getString(1);
        String info = typedArray.getString(0);
        typedArray.recycle();

        titleView.setText(title);
        infoView.setText(info);

    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setInfoText(String info) {
        infoView.setText(info);
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    /**
     * This overloads View.setOnClickListener with another parameter type and binds only the "more"
     * view, not the whole row. Each call replaces the previous handler, and the listener is called
     * without a null check.
     */
    public void setOnClickListener(OnMoreClickListener moreClickListener) {
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moreClickListener.onMoreClick();
            }
        });
    }

}
