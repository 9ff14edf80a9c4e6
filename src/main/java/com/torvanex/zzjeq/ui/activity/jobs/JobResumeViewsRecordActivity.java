/*
 * Shows, page by page, the companies that viewed the user's resume. Pages come from
 * getResumeBrowseList with the request area code from LocationCache. initView builds the adapter
 * over the resumeViews list plus an empty view. initListener adds load-more and row taps, so it
 * needs the adapter from initView. initData loads page one through loadResumes, which shares the
 * inherited currentPage and pageSize. A tapped row opens a company detail screen chosen by its
 * member value.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.ResumeViewsResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvResumeViewsListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class JobResumeViewsRecordActivity extends BaseActivity {

    @BindView(R.id.rl_title_home)
    RelativeLayout rlTitleHome;


    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private RvResumeViewsListAdapter adapter;


    /**
     * The list the adapter is constructed with in initView.
     */
    private List<ResumeViewsResponse> resumeViews = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_job_resume_views_list;
    }

    @Override
    public void initData() {
        loadResumes(true);
    }

    /**
     * A true flag resets currentPage to 1. The area code is read again on every request, so a
     * changed cache value affects the next page.
     */
    private void loadResumes(boolean isFirstPage) {
        if (isFirstPage) {
            currentPage = 1;
        }
        ApiFactory.getRecruitApi()
                .getResumeBrowseList( currentPage, pageSize, LocationCache.getRequestAdCode())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<List<ResumeViewsResponse>>() {
                    @Override
                    public void onSuccess(List<ResumeViewsResponse> list) {
                        setData(list, adapter, isFirstPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a load-more failure marks the footer as failed for retry; a
                        // first-page failure gets only the super handling.
                        if (!isFirstPage) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void loadNextPage() {
        loadResumes(false);
    }

    @Override
    public void initListener() {
        // Each load-more trigger requests the next page through loadNextPage, which passes false
        // so currentPage is not reset.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResumeViewsResponse item = (ResumeViewsResponse) adapter.getData().get(position);
                int member = item.member;
                // A member value of 1 opens JobCompanyVipDetailActivity, and 2 opens
                // JobCompanyOrdinaryDetailActivity. Both receive companyId under detailBaselineId.
                // Any other value, such as 0, does nothing on tap.
                if(1 == member){
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", item.companyId);
                    openActivity(JobCompanyVipDetailActivity.class, bundle);
                }else if(2 == member){
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", item.companyId);
                    openActivity(JobCompanyOrdinaryDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("谁看过我");

        // Inflated with no parent, so its root gets no layout params from the list's container,
        // unlike the other list screens.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_resume_views, null, false);
        adapter = new RvResumeViewsListAdapter(resumeViews);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when 4 items remain below the visible area.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
    }

    @Override
    public void onInnerClick(View view) {

    }
}
