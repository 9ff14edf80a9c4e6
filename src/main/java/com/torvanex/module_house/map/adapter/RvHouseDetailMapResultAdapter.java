/*
 * Binds each result view model to its row through data binding and colors the row background by
 * the model's isSelect flag. The binding is created once when the holder is created, and convert
 * then reuses it for every item bound to that holder.
 */
package com.torvanex.module_house.map.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemMapDetailResultBinding;
import com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel;

import java.util.List;

public class RvHouseDetailMapResultAdapter extends BaseQuickAdapter<HouseDetailMapResultItemViewModel, BaseViewHolder> {
    public RvHouseDetailMapResultAdapter(List<HouseDetailMapResultItemViewModel> list) {
        super(R.layout.house_item_map_detail_result,list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HouseDetailMapResultItemViewModel houseDetailMapResultItemViewModel) {
        if (houseDetailMapResultItemViewModel == null) return;
        // This is non-null only because onItemViewHolderCreated bound this item view. A null
        // binding leaves the row untouched.
        HouseItemMapDetailResultBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);

        if (binding != null) {
            binding.setViewModel(houseDetailMapResultItemViewModel);
            // Applies the new model at once so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings();

            // Both branches set a color explicitly because a recycled row keeps whatever
            // background it last had.
            if (houseDetailMapResultItemViewModel.isSelect)
                binding.getRoot().setBackgroundColor(Color.parseColor("#FFF2F5FA"));
            else
                binding.getRoot().setBackgroundColor(Color.parseColor("#FFffffff"));
        }
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
