/*
 * Lists the user's job postings that received resumes, fetched page by page from
 * getMyRecruitDeliveryList as RecruitManagementResponse items. initView builds the adapter and an
 * empty view whose button opens NewPublishWithRecruitmentActivity. initListener wires that button,
 * load-more and row taps, so it needs initView first. Tapping a posting clears its
 * deliveryCornerMark and opens JobRecruitReceiveResumeChildListActivity with the posting's
 * baselineId and title. The child screen reads these as detailBaselineId and act_title.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvReceiverdResumeListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的简历
 */
public class JobRecruitReceiveResumeListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Button inside notDataView; its clicks reach onInnerClick.
     */
    private View emptyView;

    private RvReceiverdResumeListAdapter resumeAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_job_recruit_receive_resume_list;
    }

    @Override
    public void initData() {
        loadResumes(true);
    }

    /**
     * A true flag resets currentPage to 1 before the request. Later pages reuse the inherited
     * currentPage and pageSize.
     */
    private void loadResumes(boolean isFirstPage) {
        if (isFirstPage) {
            currentPage = 1;
        }
        ApiFactory.getRecruitApi()
                .getMyRecruitDeliveryList(currentPage, pageSize)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<List<RecruitManagementResponse>>() {
                    @Override
                    public void onSuccess(List<RecruitManagementResponse> list) {
                        // An empty first page installs notDataView as the adapter's empty view
                        // before setData runs. An empty later page leaves the existing rows in
                        // place.
                        if (isFirstPage && list.size() == 0) {
                            resumeAdapter.setEmptyView(notDataView);
                        }
                        setData(list, resumeAdapter, isFirstPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed load-more marks the footer as failed so it can be retried;
                        // a first-page failure gets only the super handling.
                        if (!isFirstPage) {
                            resumeAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Load-more path; the false flag keeps currentPage from being reset.
     */
    private void loadNextPage() {
        loadResumes(false);
    }

    @Override
    public void initListener() {
        emptyView.setOnClickListener(this);
        resumeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        resumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((RecruitManagementResponse) adapter.getData().get(position)).deliveryCornerMark = 0;
                // The whole list is redrawn, so the zeroed deliveryCornerMark on the tapped item
                // shows before the next screen opens.
                adapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putString("detailBaselineId", ((RecruitManagementResponse) adapter.getData().get(position)).baselineId);
                // The posting title becomes the child screen's title through the act_title key.
                bundle.putString("act_title", ((RecruitManagementResponse) adapter.getData().get(position)).title);
                openActivity(JobRecruitReceiveResumeChildListActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("收到的简历");
        // Inflated against the RecyclerView's parent for layout params but not attached; it is
        // shown only once the empty first page hands it to the adapter.
        notDataView = getLayoutInflater().inflate(R.layout.include_layout_empty_recruit_management, (ViewGroup) rvList.getParent(), false);
        emptyView = notDataView.findViewById(R.id.tv_job_recruit_download_resume_list_1);
        resumeAdapter = new RvReceiverdResumeListAdapter(new ArrayList<RecruitManagementResponse>());
        resumeAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        resumeAdapter.getLoadMoreModule().setPreLoadNumber(4);
        rvList.setAdapter(resumeAdapter);
        rvList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
    }

    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            // The empty-state button leaves this screen open and starts the posting screen on top
            // of it.
            case R.id.tv_job_recruit_download_resume_list_1:
                openActivity(NewPublishWithRecruitmentActivity.class);
                break;
        }
    }
}
