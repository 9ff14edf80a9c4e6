/*
 * Shows each promotion search log entry's text in the shared rv_index_search_log row layout. The
 * delete icon is registered as a child click target, so the host's child click listener, not this
 * adapter, decides what a tap on it removes.
 */
package com.torvanex.zzjeq.ui.adapter.searchadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.searchlog.PromotionSearchLogBean;

import java.util.List;

/**
 * 推广搜索记录Adapter
 */
public class RvPromotionSearchLogAdapter extends BaseQuickAdapter< PromotionSearchLogBean, MyBaseViewHolder > implements LoadMoreModule {

    public RvPromotionSearchLogAdapter(@Nullable List< PromotionSearchLogBean > data ) {
        super( R.layout.rv_index_search_log, data );
        addChildClickViewIds( R.id.iv_delete );
    }

    @Override
    protected void convert( MyBaseViewHolder helper, PromotionSearchLogBean item ) {
        helper.setText( R.id.tv_log, item.searchLogStr );
    }
}
