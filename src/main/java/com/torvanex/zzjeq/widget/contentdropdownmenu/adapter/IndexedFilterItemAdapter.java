/*
 * Adds a fixed checked option to FilterItemAdapter: after the base class builds or reuses the
 * view, the row whose position equals currentSelectIndex is checked.
 */
package com.torvanex.zzjeq.widget.contentdropdownmenu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

/**
 * Filter options with the one chosen before (currentSelectIndex) shown checked.
 */
public abstract class IndexedFilterItemAdapter<T> extends FilterItemAdapter<T> {
    private final int currentSelectIndex;

    public IndexedFilterItemAdapter(List<T> list, Context context, int currentSelectIndex) {
        super(list, context);
        this.currentSelectIndex = currentSelectIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView view = (FilterCheckedTextView) super.getView(position, convertView, parent);
        // Set on every bind, recycled views included, so a reused view that was checked for
        // another row is unchecked; an index of -1 or beyond the list checks nothing.
        view.setChecked(position == currentSelectIndex);
        return view;
    }
}
