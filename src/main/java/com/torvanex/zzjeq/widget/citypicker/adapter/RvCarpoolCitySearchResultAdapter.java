/*
 * Fills each row's tv_city_name text with the region_name field of a CarpoolAddressBean.
 */
package com.torvanex.zzjeq.widget.citypicker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.CarpoolAddressBean;

public class RvCarpoolCitySearchResultAdapter extends BaseQuickAdapter<CarpoolAddressBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder viewHolder, CarpoolAddressBean item) {
        viewHolder.setText(R.id.tv_city_name, item.region_name);
    }

    /**
     * Passes 0 as the layout id and no data list to BaseQuickAdapter; being protected, it can only
     * be called from this package or a subclass.
     */
    protected RvCarpoolCitySearchResultAdapter() {
        super(0);
    }
}
