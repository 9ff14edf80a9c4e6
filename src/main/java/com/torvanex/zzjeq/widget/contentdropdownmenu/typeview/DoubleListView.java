/*
 * Two side-by-side single-choice lists of equal width for a two-level filter. A tap on the left
 * list stores that option and, if a provider is set, fills the right list with its sub-options,
 * none checked. A tap on the right list reports the stored left option together with the right
 * one. Both adapters must be set before the lists are filled or tapped, since the handlers and
 * setters read them directly.
 */
package com.torvanex.zzjeq.widget.contentdropdownmenu.typeview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.FilterItemAdapter;

import java.util.List;

/**
 * A two-level filter: picking a left option fills the right list with its sub-options (from the
 * provider); picking a right option reports both.
 */
public class DoubleListView<L, R> extends LinearLayout {

    /**
     * Maps a left option and its position to the options shown on the right.
     */
    public interface RightListProvider<L, R> {
        List<R> provideRightList(L item, int position);
    }

    public interface OnRightItemClickListener<L, R> {
        void onRightItemClick(L item, R item2);
    }

    private final ListView leftList;
    private final ListView rightList;
    private FilterItemAdapter<L> leftAdapter;
    private FilterItemAdapter<R> rightAdapter;
    private RightListProvider<L, R> rightListProvider;
    private OnRightItemClickListener<L, R> onRightItemClickListener;
    /**
     * The left option last tapped or checked through setLeftList; it stays null until one of those
     * happens and is what a right tap reports as the first value.
     */
    private L leftItem;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftList = new ListView(context);
        rightList = new ListView(context);
        leftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Width 0 with weight 1 on both gives each list half of this view's width.
        addView(leftList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rightList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        leftList.setOnItemClickListener((parent, view, position, id) -> {
            leftItem = leftAdapter.getItem(position);
            if (rightListProvider != null) {
                // The new right list is shown with -1, so nothing in it is checked. Without a
                // provider the right list keeps its old contents.
                setRightList(rightListProvider.provideRightList(leftItem, position), -1);
            }
        });
        rightList.setOnItemClickListener((parent, view, position, id) -> {
            if (onRightItemClickListener != null) {
                // Reads the right adapter's item at the tapped position, so a right tap needs
                // setRightAdapter to have been called.
                onRightItemClickListener.onRightItemClick(leftItem, rightAdapter.getItem(position));
            }
        });
    }

    public DoubleListView<L, R> setLeftAdapter(FilterItemAdapter<L> adapter) {
        leftAdapter = adapter;
        leftList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> setRightAdapter(FilterItemAdapter<R> adapter) {
        rightAdapter = adapter;
        rightList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> setRightListProvider(RightListProvider<L, R> provider) {
        rightListProvider = provider;
        return this;
    }

    public DoubleListView<L, R> setOnRightItemClickListener(OnRightItemClickListener<L, R> listener) {
        onRightItemClickListener = listener;
        return this;
    }

    /**
     * A non-negative checkedPosition also stores that option as the left selection, so a right tap
     * before any left tap still reports a left value; with -1 the stored left option keeps its
     * previous value.
     */
    public void setLeftList(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        if (checkedPosition >= 0) {
            leftList.setItemChecked(checkedPosition, true);
            leftItem = leftAdapter.getItem(checkedPosition);
        }
    }

    /**
     * Checks through the ListView's single-choice state; -1 leaves no new check.
     */
    public void setRightList(List<R> list, int checkedPosition) {
        rightAdapter.setList(list);
        if (checkedPosition >= 0) {
            rightList.setItemChecked(checkedPosition, true);
        }
    }
}
