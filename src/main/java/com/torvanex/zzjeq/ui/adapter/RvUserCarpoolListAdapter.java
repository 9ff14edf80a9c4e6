/*
 * Binds a user's carpool posts: route, departure time, passenger count, and action buttons whose
 * visibility depends on releaseState. Remove, end, edit and detail taps are reported through the
 * base adapter's child-click listener.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

public class RvUserCarpoolListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvUserCarpoolListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_pool_cart_list, data);
        addChildClickViewIds(R.id.tv_pool_cart_remove, R.id.tv_pool_cart_end, R.id.tv_pool_cart_edit, R.id.tv_pool_cart_detail);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        helper.setText(R.id.tv_pool_start, item.departure);
        helper.setText(R.id.tv_pool_destination, item.destination);
        helper.setText(R.id.tv_pool_start_time, "时间：" + DateTimeUtils.formatMonthDayTime(item.departureTime));
        helper.setText(R.id.tv_pool_people_count, "乘车人数：" + item.peopleCounts);
        // Each setGone is evaluated on its own: "2" toggles the remove button and the state label,
        // and "1" toggles the end button.
        helper.setGone(R.id.tv_pool_cart_remove, "2".equals(item.releaseState));
        helper.setGone(R.id.tv_pool_carts_state, "2".equals(item.releaseState));
        helper.setGone(R.id.tv_pool_cart_end, "1".equals(item.releaseState));
        // typeCode must be non-null because equals is called on it. "0302" selects one end-button
        // text and every other code selects the other.
        if (item.typeCode.equals("0302")) {
            helper.setText(R.id.tv_pool_cart_end, "已经拼到");
        } else {
            helper.setText(R.id.tv_pool_cart_end, "设为无座");
        }


    }
}
