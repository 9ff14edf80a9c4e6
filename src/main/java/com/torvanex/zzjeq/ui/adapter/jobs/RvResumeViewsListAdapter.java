package com.torvanex.zzjeq.ui.adapter.jobs;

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


    /**
     * One row per record of a company viewing the resume. It shows the company name and the time
     * of the view.
     */
    public RvResumeViewsListAdapter(@Nullable List<ResumeViewsResponse> data) {
        super(2131493698, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, ResumeViewsResponse resumeViewsResponse) {

        holder.setText(2131299754,resumeViewsResponse.companyName);
        // createTime is passed through DateTimeUtils.reformatDate, not shown raw.
        holder.setText(2131299756, DateTimeUtils.reformatDate(resumeViewsResponse.createTime));
    }
}
