/*
 * Shows the resumes delivered to one job posting. The posting is identified by the
 * detailBaselineId and act_title extras that JobRecruitReceiveResumeListActivity puts in its
 * launch bundle. initData reads those extras, sets the title and requests page one from
 * getCompanyDeliveryRecords. Load-more requests further pages through the same loadResumes.
 * Tapping a row opens UserResumeActivity with that row's resumeId.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvReceiverdResumeChildListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的简历
 */
public class JobRecruitReceiveResumeChildListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private View emptyView;

    private RvReceiverdResumeChildListAdapter resumeAdapter;
    /**
     * The posting id from the launch extras; it stays null when no bundle arrived and is sent with
     * every page request.
     */
    private String baselineId;
    private String title;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_job_recruit_receive_resume_child_list;
    }

    @Override
    public void initData() {
        // If getExtras() returns null, both baselineId and title keep their null values.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            baselineId = bundle.getString("detailBaselineId");
            title = bundle.getString("act_title");
        }
        // Whichever of this call and the fixed title in initView runs later decides the title
        // shown.
        setTitleText(title);
        loadResumes(true);
    }

    /**
     * currentPage is not reset here. isFirstPage only steers setData and the error handling below.
     */
    private void loadResumes(boolean isFirstPage){
        ApiFactory.getRecruitApi()
                .getCompanyDeliveryRecords(currentPage, pageSize, baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        setData(list, resumeAdapter, isFirstPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only load-more failures mark the footer as failed; a first-page failure
                        // gets only the super handling.
                        if (!isFirstPage) {
                            resumeAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        resumeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadResumes(false);
            }
        });
        resumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's resumeId is passed under the detailBaselineId key.
                bundle.putString("detailBaselineId", ((IndexItemResponse)adapter.getData().get(position)).resumeId);
                openActivity(UserResumeActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("收到的简历");
        // Relies on the inherited notDataView already holding a view that contains this id, since
        // this class inflates none.
        emptyView = notDataView.findViewById(R.id.tv_job_recruit_download_resume_list_1);
        resumeAdapter = new RvReceiverdResumeChildListAdapter(new ArrayList<IndexItemResponse>());
        resumeAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when 4 items remain before the end of the list.
        resumeAdapter.getLoadMoreModule().setPreLoadNumber(4);
        rvList.setAdapter(resumeAdapter);
    }

    @Override
    public void onInnerClick(View view) {

    }
}
