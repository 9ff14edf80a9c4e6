/*
 * Shows AddressBean entries in the rv_layout_city_gridview_item layout. The first cell displays
 * getAllCity() and the rest display getRegionname().
 */
package com.torvanex.zzjeq.widget.citypicker.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.R;

import java.util.List;

public class RvCityGridViewAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * The data list may be null, in which case BaseQuickAdapter starts with an empty list.
     */
    public RvCityGridViewAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.rv_layout_city_gridview_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AddressBean item) {
        // Position 0 is the layout position and includes any header views, so the special text
        // goes to whatever sits first on screen.
        viewHolder.setText(R.id.tv_city_name, viewHolder.getLayoutPosition() == 0 ? item.getAllCity() : item.getRegionname());
    }
}
