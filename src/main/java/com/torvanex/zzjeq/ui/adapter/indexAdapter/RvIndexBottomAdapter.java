package com.torvanex.zzjeq.ui.adapter.indexAdapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;

import java.util.List;

/**
 * Rows of a list of posts of any kind (search results, the lists below a detail): title, the text
 * or price, the region and the time.
 */
public class RvIndexBottomAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> implements LoadMoreModule {

    public RvIndexBottomAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.rvitem_index_bottom, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexItemResponse item) {
        holder.setText(R.id.tv_index_item_title, TextUtils.isEmpty(item.title) ? item.typeText : item.title);
        holder.setText(R.id.tv_index_item_desc, TextUtils.isEmpty(item.price) ? item.description : item.price);
        holder.setText(R.id.tv_index_item_time, TextUtils.isEmpty(item.refreshTime) ? item.createTime : item.refreshTime);
    }
}
