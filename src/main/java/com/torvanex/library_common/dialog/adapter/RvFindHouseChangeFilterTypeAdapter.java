/*
 * Uses the same row layout as the area filter adapter but takes HouseDictBean entries: it shows
 * dictText and sets the view's selected state from isSelect. The list passed to super may be null.
 */
package com.torvanex.library_common.dialog.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.List;

public class RvFindHouseChangeFilterTypeAdapter extends BaseQuickAdapter<HouseDictBean, BaseViewHolder> {
    public RvFindHouseChangeFilterTypeAdapter(@Nullable List<HouseDictBean> list) {
        super(R.layout.house_item_changefilter_area_view,list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDictBean item) {
            helper.setText(R.id.tv_find_house_one_item, item.dictText);

            // The selected state is reassigned on every bind, so reused rows reflect only the
            // current bean.
            View button = helper.getView(R.id.tv_find_house_one_item);
            button.setSelected(item.isSelect);
    }
}
