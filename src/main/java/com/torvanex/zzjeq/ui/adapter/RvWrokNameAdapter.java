/*
 * Lists work names by binding each WorkFullTimeName's categoryName into its own name-row layout,
 * with load-more support.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;

import java.util.List;

public class RvWrokNameAdapter extends BaseQuickAdapter<WorkFullTimeName,
        MyBaseViewHolder> implements LoadMoreModule {

    public RvWrokNameAdapter(@Nullable List<WorkFullTimeName> data) {
        super(R.layout.rvitem_work_name_list, data);
    }


    @Override
    protected void convert(MyBaseViewHolder helper, WorkFullTimeName mData) {
        // Shows categoryName, whereas RvWorkSearchResultListAdapter binds fullName from the same
        // type.
        helper.setText(R.id.tv_name, mData.categoryName);
    }
}
