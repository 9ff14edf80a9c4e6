/*
 * Abstract BaseAdapter over a public list: the count and the items are read from the list on each
 * call, and each item's id is its position.
 */
package com.torvanex.library_base.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 自定义adapter基类
 */

public abstract class ListBaseAdapter<T> extends BaseAdapter{

	public List<T> items;
	
	/**
	 * Keeps the given list itself, so later changes show on the next getCount call, and a null
	 * list fails there.
	 */
	public ListBaseAdapter(List<T> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
