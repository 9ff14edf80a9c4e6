// Stand-in for SmartRefreshLayout's ClassicsHeader (library not served on Maven Central): a
// header that says what releasing does and when the list was last updated.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.g;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements g {

    private final TextView title;
    private final TextView updateTime;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        // This stub builds only two text lines, a title and a last-update time. The library's
        // ClassicsHeader also shows an arrow and a progress image beside them.
        title = new TextView(context);
        title.setTextSize(16);
        updateTime = new TextView(context);
        updateTime.setTextSize(12);
        addView(title);
        addView(updateTime);
        title.setText("下拉可以刷新");
        updateTime.setVisibility(GONE);
    }

    /** Sets how the last update time is written (setTimeFormat). */
    public ClassicsHeader o(DateFormat format) {
        timeFormat = format;
        showUpdateTime();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        title.setText(percent >= 1f ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        title.setText("正在刷新...");
    }

    @Override
    public void onFinish() {
        title.setText("刷新完成");
        lastUpdate = new Date();
        showUpdateTime();
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
            updateTime.setTextColor(colors[1]);
        }
    }

    private void showUpdateTime() {
        if (lastUpdate != null) {
            updateTime.setText(timeFormat.format(lastUpdate));
            updateTime.setVisibility(VISIBLE);
        }
    }
}
