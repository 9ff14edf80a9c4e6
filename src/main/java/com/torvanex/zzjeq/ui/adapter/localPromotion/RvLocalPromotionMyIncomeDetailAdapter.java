/*
 * Binds each Map row as a pair of texts, reading only the "name" and "value" keys.
 */
package com.torvanex.zzjeq.ui.adapter.localPromotion;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;

import java.util.List;
import java.util.Map;

public class RvLocalPromotionMyIncomeDetailAdapter extends BaseQuickAdapter<Map<String,String>, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionMyIncomeDetailAdapter(@Nullable List<Map<String,String>> data) {
        super(R.layout.item_local_promotion_my_income_detail, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, Map<String,String> item) {
        // A missing key yields null from Map.get, which is passed straight to setText.
        helper.setText(R.id.tv_local_promotion_my_income_detail_1,item.get("name"));
        helper.setText(R.id.tv_local_promotion_my_income_detail_2,item.get("value"));
        }

}
