/*
 * Holds the item list and the marquee it feeds; XMarqueeView calls onCreateView and onBindView per
 * row, and getItemCount is 0 for a null list.
 */
package com.torvanex.zzjeq.ui.adapter.mybaseadapter;

import android.view.View;

import com.torvanex.zzjeq.widget.XMarqueeView;

import java.util.List;

/**
 * Makes and fills the rows an XMarqueeView scrolls through; notifyDataChanged rebuilds them from
 * the list.
 */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setMarqueeView(XMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    /**
     * Does nothing until setMarqueeView has linked a view, so data changes made before that are
     * only picked up when the view first builds.
     */
    public void notifyDataChanged() {
        if (marqueeView != null) {
            marqueeView.rebuild();
        }
    }
}
