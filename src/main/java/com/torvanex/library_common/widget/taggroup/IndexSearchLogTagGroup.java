package com.torvanex.library_common.widget.taggroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.torvanex.library_common.R;
import com.torvanex.library_common.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * The search words (history or hot) as tags; a tap hands the word to the listener.
 */
public class IndexSearchLogTagGroup extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(String searchLog);
    }

    public IndexSearchLogTagGroup(Context context) {
        super(context);
    }

    public IndexSearchLogTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setTags(List<IndexSearchLogBean> logs) {
        removeAllViews();
        if (logs == null) {
            return;
        }
        int padH = dp(12), padV = dp(5);
        for (IndexSearchLogBean log : logs) {
            final String word = log.searchLogStr != null ? log.searchLogStr : log.keyword;
            TextView tag = new TextView(getContext());
            tag.setText(word);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(padH, padV, padH, padV);
            tag.setBackgroundResource(R.drawable.common_bg_search_tag);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, dp(10), dp(10));
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(word);
                }
            });
            addView(tag, lp);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
