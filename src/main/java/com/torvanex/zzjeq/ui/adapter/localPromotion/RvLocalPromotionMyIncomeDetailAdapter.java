package com.torvanex.zzjeq.ui.adapter.localPromotion;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * Each row is a map read by "name" and "value". A missing key gives null from Map.get, which goes
 * straight to setText.
 */
public class RvLocalPromotionMyIncomeDetailAdapter extends BaseQuickAdapter<Map<String,String>, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionMyIncomeDetailAdapter(@Nullable List<Map<String,String>> data) {
        super(2131493657, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, Map<String,String> item) {
        helper.setText(2131299470,item.get("name"));
        helper.setText(2131299471,item.get("value"));
        }

}
