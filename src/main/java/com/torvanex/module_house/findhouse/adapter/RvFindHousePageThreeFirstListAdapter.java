/*
 * Shows AddressBean regions as plain text rows and sets each row's selected state from the bean's
 * isSelect flag.
 */
package com.torvanex.module_house.findhouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.module_house.R;

import java.util.List;

public class RvFindHousePageThreeFirstListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public RvFindHousePageThreeFirstListAdapter(List<AddressBean> data) {
        super(R.layout.house_item_findhouse_page_first_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_find_house_one_item,item.getRegionname() );
        // Selection is reapplied on every bind because a recycled row would otherwise keep the
        // previous region's state.
        helper.getView(R.id.tv_find_house_one_item).setSelected(item.isSelect);
    }
}
