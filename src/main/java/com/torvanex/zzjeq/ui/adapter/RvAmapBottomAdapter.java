/*
 * Shows map POI results in a bottom list. In search mode every row uses the target layout, showing
 * snippet and title. Otherwise the row at layout position 0 shows a separate position layout
 * holding only the snippet, and the other rows use the target layout. Taps on the position row and
 * on both address texts are registered as child clicks, for the list's child-click listener to
 * handle.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;

import java.util.List;

/**
 * @description: 高德地图中bottom型适配器
 */
public class RvAmapBottomAdapter extends BaseQuickAdapter<PoiItem, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed at construction; it picks the row style for every row.
     */
    private boolean isSearch;

    public RvAmapBottomAdapter(@Nullable List<PoiItem> data, boolean isSearch) {
        super(R.layout.item_rv_amap_bottom, data);
        this.isSearch = isSearch;
        addChildClickViewIds(R.id.rl_item_position, R.id.tv_target_address,
                R.id.tv_target_poiaddress);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, PoiItem item) {
        c.i.a.a.b("执行了查询列表操作=isSearch======================" + item.getTitle());
        if (isSearch) {//用户搜索状态
            helper.getView(R.id.rl_item_position).setVisibility(View.GONE);
            helper.getView(R.id.ll_amap_search).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_target_address, item.getSnippet());
            helper.setText(R.id.tv_target_poiaddress, item.getTitle());
        } else {
            // 列表的第一个条目样式需要区分一下
            if (helper.getLayoutPosition() == 0) {
                helper.getView(R.id.rl_item_position).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_amap_search).setVisibility(View.GONE);
                helper.setText(R.id.tv_item_position, item.getSnippet());
            } else {
                helper.getView(R.id.rl_item_position).setVisibility(View.GONE);
                helper.getView(R.id.ll_amap_search).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_target_address, item.getSnippet());
                helper.setText(R.id.tv_target_poiaddress, item.getTitle());
            }
        }
    }
}
