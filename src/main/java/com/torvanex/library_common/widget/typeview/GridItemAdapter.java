/*
 * An abstract BaseAdapter that takes its data through setItems and returns typed items from
 * getItem, which SingleGridView depends on.
 */
package com.torvanex.library_common.widget.typeview;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 数据适配转换器
 */
public abstract  class GridItemAdapter<T> extends BaseAdapter {

    public abstract  void setItems(List<T> list);
    @Override
    public abstract  T getItem(int position);

}
