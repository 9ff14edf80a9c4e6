/*
 * Shows a remark block on a carpool detail screen with a title, a placeholder text and the real
 * content; only one of placeholder and content is visible at a time. Title and placeholder can
 * come from XML attributes, and callers then set the content or grey out the block.
 */
package com.torvanex.module_carpool.detail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvanex.module_carpool.R;

public class CarpoolDetailRemarkView extends ConstraintLayout {

    private Context context;

    private TextView titleView,defaultView,contentView;

    public CarpoolDetailRemarkView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CarpoolDetailRemarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initAttrs(attrs);
    }

    public CarpoolDetailRemarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initAttrs(attrs);
    }

    /**
     * An empty attribute keeps the layout's own text for that view. The TypedArray is recycled
     * before the views are updated.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray tpt = context.obtainStyledAttributes(attrs, R.styleable.carpool_CarpoolDetailRemarkView);
        String titleText = tpt.getString(R.styleable.carpool_CarpoolDetailRemarkView_carpool_remark_title);
        String defaultText = tpt.getString(R.styleable.carpool_CarpoolDetailRemarkView_carpool_remark_default);
        tpt.recycle();

        if(!TextUtils.isEmpty(titleText)){
            titleView.setText(titleText);
        }
        if(!TextUtils.isEmpty(defaultText)){
            defaultView.setText(defaultText);
        }
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.carpool_view_detail_remark,this,true);

        titleView = findViewById(R.id.tv_remark_title);
        defaultView = findViewById(R.id.tv_remark_default);
        contentView = findViewById(R.id.tv_remark_content);
    }

    /**
     * Null or empty content shows the placeholder. In that case the old content text is only
     * hidden, not cleared.
     */
    public void setContentText(String content){
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        defaultView.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        if(!TextUtils.isEmpty(content)){
            contentView.setText(content);
        }
    }

    /**
     * The hidden text view is greyed too, so a later switch between placeholder and content keeps
     * the grey look.
     */
    public void setOutStatus(){
        titleView.setTextColor(Color.parseColor("#999999"));
        defaultView.setTextColor(Color.parseColor("#999999"));
        contentView.setTextColor(Color.parseColor("#999999"));
    }
}
