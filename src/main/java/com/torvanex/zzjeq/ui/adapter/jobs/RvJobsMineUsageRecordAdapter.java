/*
 * Lists usage records of purchased job services. Each row shows the content as its type name, the
 * creation time and a description whose HTML markup is rendered as styled text.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.JobsUseOrderListResponse;

import java.util.List;

public class RvJobsMineUsageRecordAdapter extends BaseQuickAdapter<JobsUseOrderListResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvJobsMineUsageRecordAdapter(@Nullable List<JobsUseOrderListResponse> data) {
        super(R.layout.rv_item_jobs_mine_usage_record, data);
    }

    @Override
    protected void convert(MyBaseViewHolder viewHolder, JobsUseOrderListResponse item) {
        viewHolder.setText(R.id.serviceTypeName, item.content);
        viewHolder.setText(R.id.orederTime, item.createTime);
        // Html.fromHtml turns the markup in description into a Spanned, so tags such as colour or
        // bold show as styling, not as raw text.
        viewHolder.setText(R.id.useDesc, Html.fromHtml(item.description));
    }
}
