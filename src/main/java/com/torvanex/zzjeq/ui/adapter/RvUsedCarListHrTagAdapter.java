/*
 * Shows each hot-label bean's label text as one row; LoadMoreModule lets the base adapter page
 * more labels in. No child clicks are registered, so taps reach only the row-level click listener.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotLabelBean;

import java.util.List;

public class RvUsedCarListHrTagAdapter extends BaseQuickAdapter<CarListHotLabelBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvUsedCarListHrTagAdapter(@Nullable List<CarListHotLabelBean> data) {
        super(R.layout.item_used_car_list_hot_label, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarListHotLabelBean item) {
        helper.setText(R.id.tv_hot_label_name, item.label);
    }
}
