/*
 * Tab item that inflates a title and an indicator view and paints both in one of two fixed colors.
 * Callers mark the chosen tab with setSelect and every other tab with setUnSelect, because the
 * view keeps no selection state of its own.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class MyTabItemView extends LinearLayout {

  private TextView titleView;
  private View indicatorView;

  public MyTabItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context)
        .inflate(R.layout.item_main_discover_enjoy_tab, this, true);
    initViews();
  }

  private void initViews() {
    titleView = findViewById(R.id.title_tv);
    indicatorView = findViewById(R.id.indicator_v);
  }

  public void setSelect() {
    // The title text and the indicator get the same color, so both change together in either
    // state.
    titleView.setTextColor(Color.parseColor("#F95B28"));
    indicatorView.setBackgroundColor(Color.parseColor("#F95B28"));
  }

  public void setText(String text) {
    titleView.setText(text);
  }

  public void setUnSelect() {
    titleView.setTextColor(Color.parseColor("#999999"));
    indicatorView.setBackgroundColor(Color.parseColor("#999999"));
  }

}
