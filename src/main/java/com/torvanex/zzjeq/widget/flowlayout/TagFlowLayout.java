package com.torvanex.zzjeq.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A FlowLayout of tags from a TagAdapter. A tap selects the tag (a further tap unselects it); with
 * the maximum already selected, a new tap replaces the oldest selection when the maximum is 1 and
 * is ignored otherwise. The click listener hears every tap.
 */
public class TagFlowLayout extends FlowLayout {
    private final List<View> selected = new ArrayList<>();
    private int maxSelectCount = -1;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            @SuppressWarnings({"unchecked", "rawtypes"})
            View tag = ((TagAdapter) adapter).getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> onTap(v, position));
            addView(tag);
        }
    }

    private void onTap(View tag, int position) {
        if (selected.remove(tag)) {
            tag.setSelected(false);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount || maxSelectCount == 1) {
            if (maxSelectCount == 1 && !selected.isEmpty()) {
                selected.remove(0).setSelected(false);
            }
            selected.add(tag);
            tag.setSelected(true);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }
}
