/*
 * Binds HouseDictBean entries into data-bound rows of the page-three layout and marks each row's
 * text view selected from the bean's isSelect flag. onItemViewHolderCreated attaches the binding
 * once per holder, and convert looks it up, fills it and applies selection.
 */
package com.torvanex.module_house.findhouse.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemFindhousePageThreeViewBinding;

import java.util.List;

public class RvFindHousePageThreeSecondListAdapter extends BaseQuickAdapter<HouseDictBean, BaseViewHolder> {


    public RvFindHousePageThreeSecondListAdapter(List<HouseDictBean> data) {
        super(R.layout.house_item_findhouse_page_three_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseDictBean item) {
        // A null entry leaves the row untouched, so a recycled view keeps its old content.
        if (item==null)return;
        // This is null only if onItemViewHolderCreated did not bind this view, in which case
        // nothing is drawn.
        HouseItemFindhousePageThreeViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setDict(item);
            // Pending bindings run immediately so the row is filled before setSelected runs and
            // before it is laid out.
            binding.executePendingBindings();
            binding.dictText.setSelected(item.isSelect);
        }

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // This is done once per holder so each later convert can reuse the same binding.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
