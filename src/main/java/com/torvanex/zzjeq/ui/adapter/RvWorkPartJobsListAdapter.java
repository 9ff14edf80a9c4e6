/*
 * Lists part-time job categories by name, reusing the category row layout without any selection
 * highlight.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeCategory;

import java.util.List;

public class RvWorkPartJobsListAdapter extends BaseQuickAdapter<WorkFullTimeCategory,
        MyBaseViewHolder> implements LoadMoreModule {

    public RvWorkPartJobsListAdapter(@Nullable List<WorkFullTimeCategory> data) {
        super(R.layout.rvitem_work_category_list, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, WorkFullTimeCategory mData) {
        // Only the name is bound. This adapter never sets the check icon or the colors that
        // RvWorkCategoryListAdapter sets on the same layout.
        helper.setText(R.id.tv_name, mData.categoryName);
    }
}
