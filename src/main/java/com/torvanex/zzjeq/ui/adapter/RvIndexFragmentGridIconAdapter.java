/*
 * Fills each item_index_fragment_grid_icon cell from an IndexFragmentIconBean: a text label and an
 * icon. Layout and ids come from the R class of library_network.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.IndexFragmentIconBean;

import java.util.List;

public class RvIndexFragmentGridIconAdapter extends BaseQuickAdapter<IndexFragmentIconBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvIndexFragmentGridIconAdapter(@Nullable List<IndexFragmentIconBean> data) {
        super(R.layout.item_index_fragment_grid_icon, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexFragmentIconBean item) {
        helper.setText(R.id.tv_index_fragment_grid_icon_1, item.iconStr);
        // imgRes is used directly as a drawable resource id and is set on the view without any
        // image loader.
        helper.setImageResource(R.id.iv_icon, item.imgRes);
    }
}
