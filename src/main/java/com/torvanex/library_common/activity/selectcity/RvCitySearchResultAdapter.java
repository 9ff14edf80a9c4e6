/*
 * Shows city search matches in a RecyclerView, binding only each AddressBean's region name into
 * the row layout's text view; click handling is attached by the activity.
 */
package com.torvanex.library_common.activity.selectcity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_common.R;

import java.util.List;

public class RvCitySearchResultAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public RvCitySearchResultAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.common_item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean city) {
        helper.setText(R.id.tv_citypicker_chose_area, city.getRegionname());
    }
}
