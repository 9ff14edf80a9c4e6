/*
 * Shows each search-log bean as a padded, clickable TextView and places them left to right,
 * wrapping to a new row when the next tag would pass the right padding. onMeasure and onLayout run
 * the same wrapping walk over the children, so a change to the wrap rule must be made in both or
 * the laid-out rows will not fit the measured height. A tap passes the tag's shown text to the
 * listener.
 */
package com.torvanex.zzjeq.widget.taggroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.searchlog.IndexSearchLogBean;

import java.util.List;

/**
 * The hot keywords of the search screen as tags that wrap into rows; a tap reports its keyword.
 */
public class IndexSearchLogTagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    private final int spacing;
    private OnTagClickListener onTagClickListener;

    public IndexSearchLogTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spacing is 8 dp in px; it is the gap between tags and between rows, and it also sets the
        // tag padding below.
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setTags(List<IndexSearchLogBean> tags) {
        // Old tags are removed first, so each call replaces the whole set.
        removeAllViews();
        for (IndexSearchLogBean bean : tags) {
            // The keyword is shown when it is non-empty; otherwise searchLogStr is used.
            String text = TextUtils.isEmpty(bean.keyword) ? bean.searchLogStr : bean.keyword;
            TextView tag = new TextView(getContext());
            tag.setText(text);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(spacing * 2, spacing / 2, spacing * 2, spacing / 2);
            tag.setBackgroundResource(R.drawable.shell_tag_bg);
            // The listener field is read at tap time, so a listener set after setTags still
            // receives taps.
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(text);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > paddingLeft check keeps a tag wider than the whole row on a row of its own,
            // so no row is left empty. E.g. inner width 300, spacing 8, tags 120 wide: x goes 0,
            // 128, 256, and 256 + 120 > 300 starts a new row.
            if (x + child.getMeasuredWidth() > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x + child.getMeasuredWidth() > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
