/*
 * Lists the employer's job postings with their resume delivery figures. Each row shows the title,
 * the count of resumes received, the view count, a corner mark, and a status label whose text and
 * colour come from recruitStatus.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;

import java.util.List;

public class RvReceiverdResumeListAdapter extends BaseQuickAdapter<RecruitManagementResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvReceiverdResumeListAdapter(@Nullable List<RecruitManagementResponse> data) {
        super(R.layout.rv_item_receiverd_resume_list, data);
    }

    @Override
    protected void convert(MyBaseViewHolder viewHolder, RecruitManagementResponse item) {
        viewHolder.setText(R.id.jobName, item.title);
        viewHolder.setText(R.id.resumeNum, item.deliveryCounts);
        viewHolder.setText(R.id.totalViewNum, "浏览：" + item.views);
        // The corner mark is hidden when deliveryCornerMark equals 1 and shown otherwise.
        viewHolder.setGone(R.id.cornerMark, item.deliveryCornerMark == 1);

        // 0=已发布，1=待上线，2=已下架，其他=已删除
        if (item.recruitStatus == 0) {
            // Published postings use the green status colour.
            viewHolder.setText(R.id.jobStatus, "已发布");
            viewHolder.setTextColor(R.id.jobStatus, Color.parseColor("#40C6BF"));
        } else if (item.recruitStatus == 1) {
            viewHolder.setText(R.id.jobStatus, "待上线");
            // Pending and delisted postings share the same orange colour and differ only in text.
            viewHolder.setTextColor(R.id.jobStatus, Color.parseColor("#FE9C01"));
        } else if (item.recruitStatus == 2) {
            viewHolder.setText(R.id.jobStatus, "已下架");
            viewHolder.setTextColor(R.id.jobStatus, Color.parseColor("#FE9C01"));
        } else {
            // Any recruitStatus other than 0, 1 or 2 falls through to the deleted label in red.
            viewHolder.setText(R.id.jobStatus, "已删除");
            viewHolder.setTextColor(R.id.jobStatus, Color.parseColor("#FF4F4E"));
        }
    }
}
