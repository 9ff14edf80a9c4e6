/*
 * Binds each history route to a row from carpool_item_index_city_history, turning its departure
 * and destination codes into region names through AddressRepository; the select-city view passes
 * in its historyList.
 */
package com.torvanex.module_carpool.index.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;

import java.util.List;

public class RvCarpoolIndexCityHistoryAdapter extends BaseQuickAdapter<CarpoolCityHistoryBean, BaseViewHolder> {
    public RvCarpoolIndexCityHistoryAdapter(List<CarpoolCityHistoryBean> data) {
        super(R.layout.carpool_item_index_city_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarpoolCityHistoryBean item) {
        // Null entries bind nothing.
        if(item == null ){
            return;
        }

        holder.setText(R.id.tv_start_city, AddressRepository.getRegionName(item.departureCode));
        holder.setText(R.id.tv_end_city, AddressRepository.getRegionName(item.destinationCode));
    }
}
