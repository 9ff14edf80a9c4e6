/*
 * Fills each item_carpool_index_bottom_list row with the departure point and destination of one
 * IndexItemResponse. No other field is read, and LoadMoreModule lets the host add paging.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;

import java.util.List;

public class RvCarpoolIndexBottomListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder>
        implements LoadMoreModule {


    public RvCarpoolIndexBottomListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_carpool_index_bottom_list, data);

    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        // The _2 view gets the departure and the _1 view gets the destination, so the id suffixes
        // do not follow the order of the route.
        helper.setText(R.id.tv_carpool_index_bottom_list_2, item.departure);
        helper.setText(R.id.tv_carpool_index_bottom_list_1, item.destination);


    }
}
