/*
 * Base adapter for filter options, each shown as a FilterCheckedTextView whose text comes from
 * provideText. A subclass supplies the text and styles each new view once in initCheckedTextView.
 * getView reuses a recycled view when the list hands one back and only sets its text again. Item
 * ids are the positions.
 */
package com.torvanex.zzjeq.widget.contentdropdownmenu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a filter list or grid: each shown as a checkable text (provideText), styled by
 * initCheckedTextView.
 */
public abstract class FilterItemAdapter<T> extends BaseAdapter {
    protected final Context context;
    private List<T> list;

    public FilterItemAdapter(List<T> list, Context context) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; setList
        // follows the same rule.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    public abstract String provideText(T data);

    protected abstract void initCheckedTextView(FilterCheckedTextView checkedTextView);

    /**
     * Replaces the list and tells attached lists or grids to redraw; checked state held by a
     * ListView or GridView is not cleared here.
     */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is assumed to be a view this adapter made, since every view it returns is a
        // FilterCheckedTextView.
        FilterCheckedTextView view = (FilterCheckedTextView) convertView;
        if (view == null) {
            view = new FilterCheckedTextView(context);
            // Styling runs only on a freshly built view, so a recycled view keeps the style it
            // already has.
            initCheckedTextView(view);
        }
        view.setText(provideText(list.get(position)));
        return view;
    }
}
