/*
 * A four-column, single-choice grid of filter options. onItemClick marks only the tapped on-screen
 * option as checked, unchecks the others, and passes the position and item to the filter listener.
 * The filter adapter must be set before setList or any tap, since both read it.
 */
package com.torvanex.zzjeq.widget.contentdropdownmenu.typeview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.FilterItemAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.FilterItemClickListener;

import java.util.List;

/**
 * A single-choice filter grid: the option tapped is checked and reported.
 */
public class SingleGridView<T> extends GridView implements AdapterView.OnItemClickListener {
    private FilterItemAdapter<T> adapter;
    private FilterItemClickListener<T> onFilterItemClickListener;

    public SingleGridView(Context context) {
        super(context);
        // Options are laid out four to a row.
        setNumColumns(4);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // Because this class implements AdapterView.OnItemClickListener and not
        // FilterItemClickListener, the call goes to GridView's own setter, so every tap reaches
        // onItemClick.
        setOnItemClickListener(this);
    }

    public SingleGridView<T> setFilterAdapter(FilterItemAdapter<T> adapter) {
        this.adapter = adapter;
        // Calls GridView's own setAdapter, which accepts any ListAdapter, and keeps the typed
        // reference for getItem.
        super.setAdapter(adapter);
        return this;
    }

    /**
     * Takes a FilterItemAdapter, so it overloads GridView's setAdapter rather than overriding it;
     * a call through a plain ListAdapter reference skips the field and breaks later getItem calls.
     */
    public void setAdapter(FilterItemAdapter<T> adapter) {
        setFilterAdapter(adapter);
    }

    public void setOnItemClickListener(FilterItemClickListener<T> listener) {
        setOnFilterItemClickListener(listener);
    }

    public SingleGridView<T> setOnFilterItemClickListener(FilterItemClickListener<T> listener) {
        this.onFilterItemClickListener = listener;
        return this;
    }

    /**
     * Shows the options with the one at checkedPosition checked (none when -1).
     */
    public void setList(List<T> list, int checkedPosition) {
        // Replaces the options in the adapter; a position of -1 leaves the grid's checked state as
        // it was.
        adapter.setList(list);
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the children on screen are visited, so options scrolled out of view are not
        // unchecked here.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FilterCheckedTextView) {
                ((FilterCheckedTextView) child).setChecked(child == view);
            }
        }
        if (onFilterItemClickListener != null) {
            // Position is the adapter position, so getItem returns the tapped option.
            onFilterItemClickListener.onItemClick(position, adapter.getItem(position));
        }
    }
}
