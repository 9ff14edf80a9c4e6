/*
 * Lists search history entries as text rows, and each row also registers a delete icon as a child
 * click view.
 */
package com.torvanex.module_house.search.newhouse;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.module_house.R;

import java.util.List;

public class RvHouseSearchLogAdapter extends BaseQuickAdapter<IndexSearchLogBean, MyBaseViewHolder> {
    /**
     * Built over the caller's list, which the activity refills in place and then notifies; the
     * no-argument constructor is not given a caller's list.
     */
    public RvHouseSearchLogAdapter(@Nullable List<IndexSearchLogBean> data) {
        super(R.layout.house_item_search_log, data);
        addChildClickViewIds(R.id.iv_item_search_log_del);
    }

    public RvHouseSearchLogAdapter() {
        super(R.layout.house_item_search_log);
        addChildClickViewIds(R.id.iv_item_search_log_del);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, IndexSearchLogBean item) {
        holder.setText(R.id.tv_item_search_log_text, item.searchLogStr);
    }
}
