/*
 * Fills each item_hot_brand cell with a CarBrandBean: the brand name as text and the brand logo
 * loaded from a URL.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.bean.usedcar.CarBrandBean;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * @describe:二手车品牌
 */

public class RvHotBrandAdapter extends BaseQuickAdapter<CarBrandBean, MyBaseViewHolder> implements LoadMoreModule {

    public RvHotBrandAdapter(@Nullable List<CarBrandBean> data) {
        super(R.layout.item_hot_brand, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarBrandBean item) {
        helper.setText(R.id.tv_hot_brand_1, item.brand);
        // placeholder_logo_img is shown while the logo URL loads, or in its place when it fails.
        GlideImageLoader.loadUrlWithPlaceholder(getContext(), item.logo, R.drawable.placeholder_logo_img, helper.getView(R.id.iv_hot_brand_1));
    }
}
