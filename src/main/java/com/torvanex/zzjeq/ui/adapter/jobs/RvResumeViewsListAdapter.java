/*
 * Lists who viewed a resume, with each row showing the viewing company's name and the view time;
 * no click handling or selection state is kept here.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.response.ResumeViewsResponse;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

/**
 * 简历浏览记录adapter
 */
public class RvResumeViewsListAdapter extends BaseQuickAdapter<ResumeViewsResponse, MyBaseViewHolder> implements LoadMoreModule {


    public RvResumeViewsListAdapter(@Nullable List<ResumeViewsResponse> data) {
        super(R.layout.item_resume_views_list, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, ResumeViewsResponse resumeViewsResponse) {

        holder.setText(R.id.tv_resume_views_list_1,resumeViewsResponse.companyName);
        // createTime is not shown raw: DateTimeUtils.reformatDate turns it into its display form,
        // and the row shows whatever string that returns.
        holder.setText(R.id.tv_resume_views_list_2, DateTimeUtils.reformatDate(resumeViewsResponse.createTime));
    }
}
