package com.torvanex.library_common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of the adapter's tags; a tap selects a tag (up to the maximum, the oldest choice
 * giving way when it is one) and is reported to the listener.
 */
public class TagFlowLayout extends FlowLayout {

    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.preCheckedPositions);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
        }
    }

    private void onTagTapped(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else {
            if (maxSelectCount == 1 || (maxSelectCount > 0 && selected.size() >= maxSelectCount)) {
                Integer first = selected.isEmpty() ? null : selected.iterator().next();
                if (first != null) {
                    selected.remove(first);
                }
            }
            selected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
