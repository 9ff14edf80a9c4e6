/*
 * Shows AddressBean search results in the rv_layout_city_search_item layout, one region name per
 * row.
 */
package com.torvanex.zzjeq.widget.citypicker.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.R;

import java.util.List;

public class RvCitySearchResultAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * A null list is accepted and BaseQuickAdapter starts with an empty list; results are supplied
     * later through the adapter's data methods.
     */
    public RvCitySearchResultAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.rv_layout_city_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AddressBean item) {
        viewHolder.setText(R.id.tv_city_name, item.getRegionname());
    }
}
