package com.torvanex.zzjeq.widget.contentdropdownmenu.adapter;

import android.content.Context;

import java.util.List;

/**
 * The options of the left (first level) list of a two-level filter.
 */
public abstract class LeftFilterItemAdapter<T> extends FilterItemAdapter<T> {

    public LeftFilterItemAdapter(List<T> list, Context context) {
        super(list, context);
    }
}
