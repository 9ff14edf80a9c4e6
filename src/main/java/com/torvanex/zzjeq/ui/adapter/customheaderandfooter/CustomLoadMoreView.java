/*
 * Gives BaseQuickAdapter's load-more module one footer layout and the four child views it switches
 * between. Each getter looks up one child of view_custom_load_more by id, so these ids must exist
 * in that layout.
 */
package com.torvanex.zzjeq.ui.adapter.customheaderandfooter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.zzjeq.R;

/**
 * The app's load-more footer (set as the default in MyApplication): loading, done, no more, failed.
 */
public final class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated against the parent without attaching, so the recycler attaches it itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_custom_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        // loadMoreEnd(false), as SeeRefreshContentListActivity calls it, keeps the footer showing,
        // so this view appears after the last short page.
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }
}
