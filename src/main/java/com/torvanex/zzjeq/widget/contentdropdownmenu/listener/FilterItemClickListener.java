package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

/**
 * Told which option of a filter list or grid was tapped.
 */
public interface FilterItemClickListener<T> {
    void onItemClick(int position, T data);
}
