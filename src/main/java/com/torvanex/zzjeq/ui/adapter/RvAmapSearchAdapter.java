/*
 * Lists map POI search results, and each row shows the result's snippet and title. A tap on the
 * row's device area sends the whole item view and its position to the listener set through
 * setOnItemClickLitener.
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
 * @description: 高德地图搜索适配器
 */
public class RvAmapSearchAdapter extends BaseQuickAdapter<PoiItem, MyBaseViewHolder> implements LoadMoreModule {
    private OnItemClickLitener mOnItemClickLitener;

    public RvAmapSearchAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_rv_amap_search, data);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_target_address, item.getSnippet());
        helper.setText(R.id.tv_target_poiaddress, item.getTitle());
        // The click listener is attached again on every bind, and the item listener must be set
        // before the first tap. The position is read at tap time, so it matches the row's current
        // place in the list.
        helper.getView(R.id.rl_item_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = helper.getLayoutPosition();
                mOnItemClickLitener.onItemClick(helper.itemView, position);
            }
        });
    }
}
