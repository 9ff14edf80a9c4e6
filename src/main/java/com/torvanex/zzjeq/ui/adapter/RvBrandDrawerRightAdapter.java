/*
 * Lists the car series of one brand, one row per child entry, and each row shows only the series
 * name. The LoadMoreModule interface lets the list use the adapter library's load-more support.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarBrandBean;

import java.util.List;

/**
 * @description: 汽车品牌车系列表
 */
public class RvBrandDrawerRightAdapter extends BaseQuickAdapter<CarBrandBean.ChildrenListBean, MyBaseViewHolder> implements LoadMoreModule {

    public RvBrandDrawerRightAdapter(@Nullable List<CarBrandBean.ChildrenListBean> data) {
        super(R.layout.item_rv_brand_drawer_right, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarBrandBean.ChildrenListBean item) {
        helper.setText(R.id.tv_carseries_name, item.carSeries);
    }
}
