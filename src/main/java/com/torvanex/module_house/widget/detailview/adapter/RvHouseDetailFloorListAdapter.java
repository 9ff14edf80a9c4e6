/*
 * Shows each floor-plan item as a list row: the data-bound layout gets the whole item, and then
 * the price and area text views are set by hand. A binding is attached once per view holder when
 * the holder is created. convert fetches it back and does nothing unless it is there.
 */
package com.torvanex.module_house.widget.detailview.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseModelDTOS;
import com.torvanex.module_house.databinding.HouseItemNewDetailFloorAreaViewBinding;

public class RvHouseDetailFloorListAdapter extends BaseQuickAdapter<HouseModelDTOS, BaseViewHolder> {

    public RvHouseDetailFloorListAdapter() {
        super(R.layout.house_item_new_detail_floor_area_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding to the row view, so DataBindingUtil.getBinding in convert can find
        // it for every row built from this holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseModelDTOS item) {
        if (item == null) return;
        HouseItemNewDetailFloorAreaViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setHouseModel(item);
            // Applies the bound values now, before the explicit setText calls that follow.
            binding.executePendingBindings();
            // TextUtils.isEmpty treats both null and "" as having no price, so either shows the
            // placeholder. Otherwise the price gets a prefix.
            if (TextUtils.isEmpty(item.price)){
                helper.setText(R.id.tv_house_count_price, "暂无价格");
            }else {
                helper.setText(R.id.tv_house_count_price, "约" + item.price);
            }
            // For example, space "89㎡" with forwardText "南" gives "建筑面积 89㎡/朝南", and "89㎡/朝南" is
            // passed to highlightColor with #666666. With no orientation, only the space string is
            // passed.
            if (TextUtils.isEmpty(item.forwardText)) {
                int textId = R.id.tv_house_floor_space;
                helper.setText(textId, "建筑面积 " + item.space);
                FormatUtils.highlightColor((TextView) helper.getView(textId), item.space, "#666666");
            } else {
                int textId = R.id.tv_house_floor_space;
                helper.setText(textId, "建筑面积 " + item.space + "/朝" + item.forwardText);
                FormatUtils.highlightColor((TextView) helper.getView(textId), item.space + "/朝" + item.forwardText, "#666666");
            }
        }

    }
}
