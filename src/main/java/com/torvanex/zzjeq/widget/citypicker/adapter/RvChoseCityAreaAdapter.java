/*
 * Binds AddressBean entries to rows. The row at layout position 0 shows getAllCity() and every
 * other row shows getRegionname().
 */
package com.torvanex.zzjeq.widget.citypicker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.R;

public class RvChoseCityAreaAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder viewHolder, AddressBean item) {
        // getLayoutPosition counts the adapter's own header views, so adding a header would move
        // the getAllCity() text off the first data item.
        viewHolder.setText(R.id.tv_city_name, viewHolder.getLayoutPosition() == 0 ? item.getAllCity() : item.getRegionname());
    }

    protected RvChoseCityAreaAdapter() {
        super(0);
    }
}
