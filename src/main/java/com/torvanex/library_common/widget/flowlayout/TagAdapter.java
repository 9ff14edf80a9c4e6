package com.torvanex.library_common.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the positions selected at first.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preCheckedPositions = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void setSelectedPosition(int... positions) {
        preCheckedPositions.clear();
        for (int position : positions) {
            preCheckedPositions.add(position);
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
