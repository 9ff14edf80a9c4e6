/*
 * Binds sell-service entries into adapter_sell_service rows, choosing between two background sets
 * by type code and showing the price with trailing decimal zeros removed, along with the title and
 * the description.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.SellServiceResponse;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

public class RvSellServiceAdapter extends BaseQuickAdapter<SellServiceResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvSellServiceAdapter( @Nullable List<SellServiceResponse> data) {
        super(R.layout.adapter_sell_service, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, SellServiceResponse item) {
      // Only type "01" gets the add backgrounds; any other value, including null, gets the delete
      // backgrounds, so both views are set on every bind.
      if ("01".equals(item.type)) {
            holder.setBackgroundResource(R.id.item_sell_service_fl,R.drawable.sell_service_add_bg);
            holder.setBackgroundResource(R.id.item_sell_service_price_fl,R.drawable.sell_service_add_fl);
        }else{
            holder.setBackgroundResource(R.id.item_sell_service_fl,R.drawable.sell_service_delete_bg);
            holder.setBackgroundResource(R.id.item_sell_service_price_fl,R.drawable.sell_service_delete_fl);

        }
        // The price goes through stripDecimalZeros before display, so it is shown without trailing
        // zeros after the decimal point.
        holder.setText(R.id.item_sell_service_price_tv, DateTimeUtils.stripDecimalZeros(item.price));
        holder.setText(R.id.item_sell_service_title_tv, item.title);
        holder.setText(R.id.item_sell_service_details_tv, item.description);
    }
}
