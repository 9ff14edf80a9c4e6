/*
 * Binds each history entry to a grid cell and shows the region name that AddressRepository returns
 * for the entry's region code.
 */
package com.torvanex.module_carpool.selectcity.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;

import java.util.List;

public class RvCarpoolSelectCityHeaderAdapter extends BaseQuickAdapter<CarpoolCityHistoryBean, BaseViewHolder> {

    public RvCarpoolSelectCityHeaderAdapter(List<CarpoolCityHistoryBean> data) {
        super(R.layout.carpool_item_select_city_header, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarpoolCityHistoryBean item) {
        // A null entry sets nothing, so the cell keeps whatever text it was last bound with.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_city_name, AddressRepository.getRegionName(item.region));
    }
}
