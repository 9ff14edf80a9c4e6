/*
 * Puts each shop search log entry's text into a rv_index_search_log row. The delete icon is
 * registered as a child click target, so taps on it reach the host's child click listener together
 * with the row position.
 */
package com.torvanex.zzjeq.ui.adapter.searchadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.searchlog.ShopSearchLogBean;

import java.util.List;

/**
 * 店铺搜索记录Adapter
 */
public class RvShopSearchLogAdapter extends BaseQuickAdapter< ShopSearchLogBean, MyBaseViewHolder > implements LoadMoreModule {
    public RvShopSearchLogAdapter( @Nullable List< ShopSearchLogBean > data ) {
        super( R.layout.rv_index_search_log, data );
        addChildClickViewIds( R.id.iv_delete );
    }

    @Override
    protected void convert( MyBaseViewHolder helper, ShopSearchLogBean item ) {
        helper.setText( R.id.tv_log, item.searchLogStr );
    }
}
