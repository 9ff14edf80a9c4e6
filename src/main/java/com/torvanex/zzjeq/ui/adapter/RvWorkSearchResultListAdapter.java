/*
 * Shows work search results by their full name in the same row layout used for category lists.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;

import java.util.List;

public class RvWorkSearchResultListAdapter extends BaseQuickAdapter<WorkFullTimeName,
        MyBaseViewHolder> implements LoadMoreModule {

    public RvWorkSearchResultListAdapter(@Nullable List<WorkFullTimeName> data) {
        super(R.layout.rvitem_work_category_list, data);
    }


    @Override
    protected void convert(MyBaseViewHolder helper, WorkFullTimeName mData) {
        // Binds fullName, whereas RvWrokNameAdapter reads categoryName from the same
        // WorkFullTimeName type.
        helper.setText(R.id.tv_name, mData.fullName);
    }
}
