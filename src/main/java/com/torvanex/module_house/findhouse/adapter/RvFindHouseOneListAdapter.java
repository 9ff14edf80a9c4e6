/*
 * Binds a list of HouseDictBean entries to data-bound rows and marks each row's text view selected
 * when the bean's isSelect flag is set. A binding is attached once when a holder is created, and
 * convert then reuses it on every bind.
 */
package com.torvanex.module_house.findhouse.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemFindhouseTwoViewBinding;
import common.util.log.Logger;

import java.util.List;

public class RvFindHouseOneListAdapter extends BaseQuickAdapter<HouseDictBean, BaseViewHolder> {


    public RvFindHouseOneListAdapter(List<HouseDictBean> data) {
        super(R.layout.house_item_findhouse_two_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseDictBean item) {
        // Null entries are skipped, so a recycled row keeps whatever it showed before.
        if (item==null)return;
        // This finds the binding attached in onItemViewHolderCreated and is null only if that bind
        // never happened.
        HouseItemFindhouseTwoViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            Logger.log("onNextClick====RvFindHouseOneListAdapter========" + item.isSelect);
            binding.setDict(item);
            // Binding now rather than on the next frame means the row's content is complete before
            // the selected state below is applied.
            binding.executePendingBindings();
            binding.dictText.setSelected(item.isSelect);
        }

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a binding to the row view once, so convert can fetch it instead of inflating
        // again.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
