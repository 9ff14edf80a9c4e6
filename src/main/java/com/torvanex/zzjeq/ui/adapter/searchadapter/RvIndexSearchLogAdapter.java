/*
 * Shows the text of each home search log entry in one rv_index_search_log row. The delete icon is
 * registered as a child click target, so taps on it go to whatever child click listener the host
 * sets, along with the row position.
 */
package com.torvanex.zzjeq.ui.adapter.searchadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.searchlog.IndexSearchLogBean;

import java.util.List;

/**
 * 首页搜索记录Adapter
 */
public class RvIndexSearchLogAdapter extends BaseQuickAdapter< IndexSearchLogBean, MyBaseViewHolder > implements LoadMoreModule {

    public RvIndexSearchLogAdapter( @Nullable List< IndexSearchLogBean > data ) {
        super( R.layout.rv_index_search_log, data );
        addChildClickViewIds( R.id.iv_delete );
    }

    @Override
    protected void convert( MyBaseViewHolder helper, IndexSearchLogBean item ) {
        helper.setText( R.id.tv_log, item.searchLogStr );
    }
}
