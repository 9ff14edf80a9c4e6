/*
 * Shows each category tab as a label and an icon, and switches both the text color and the icon
 * drawable according to the tab's isSelect flag.
 */
package com.torvanex.module_house.map.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.map.viewmodel.HouseDetailMapTitleItemViewModel;

import java.util.List;

public class RvHouseDetailMapTitleAdapter extends BaseQuickAdapter<HouseDetailMapTitleItemViewModel, BaseViewHolder> {
    public RvHouseDetailMapTitleAdapter(List<HouseDetailMapTitleItemViewModel> list) {
        super(R.layout.house_item_map_select_title,list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HouseDetailMapTitleItemViewModel houseDetailMapTitleItemViewModel) {
        TextView name = baseViewHolder.getView(R.id.tv_map_title);
        // The name is shown as it is, and a null name gives an empty label.
        name.setText(houseDetailMapTitleItemViewModel.name);

        // Each branch sets both color and image so a recycled holder never keeps the previous
        // tab's look. imagePath and selectImagePath are drawable resource ids.
        if (houseDetailMapTitleItemViewModel.isSelect) {
            name.setTextColor(Color.parseColor("#FF40C6BF"));
            baseViewHolder.setImageResource(R.id.img_map_title, houseDetailMapTitleItemViewModel.selectImagePath);
        }else {
            name.setTextColor(Color.parseColor("#FF666666"));
            baseViewHolder.setImageResource(R.id.img_map_title, houseDetailMapTitleItemViewModel.imagePath);
        }
    }
}
