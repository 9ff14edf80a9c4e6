/*
 * Shows a paged list of resumes fetched from getOwnResumeList, titled as downloaded resumes.
 * initView builds the adapter and the empty-state view. initListener then attaches load-more, row
 * taps and the empty-view click to them, so it needs initView to have run first. initData requests
 * page one through loadResumes, which shares the inherited currentPage and pageSize with every
 * later page request. Tapping a row opens UserResumeActivity with that row's resumeId. Tapping the
 * button inside the empty view posts an EventKeyBuyResume and closes the screen.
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
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.EventKeyBuyResume;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvReceiverdResumeChildListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 已下载简历
 */
public class JobRecruitDownloadResumeListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Clickable child of notDataView, looked up in initView. It reaches onInnerClick because
     * initListener registers the activity as its click listener.
     */
    private View emptyView;

    private RvReceiverdResumeChildListAdapter receivedResumeAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_job_resume_download_list;
    }

    @Override
    public void initData() {
        loadResumes(true);
    }

    /**
     * Fetches one page and hands it to the inherited setData together with isFirstPage. Passing
     * true resets currentPage to 1 first; false reuses whatever page number currentPage already
     * holds.
     */
    private void loadResumes(boolean isFirstPage){
        if(isFirstPage){
            currentPage = 1;
        }
        ApiFactory.getRecruitApi()
                .getOwnResumeList(currentPage, pageSize)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        setData(list, receivedResumeAdapter, isFirstPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed load-more request marks the footer as failed, so the user
                        // can retry it. A failed first page gets only the super handling.
                        if (!isFirstPage) {
                            receivedResumeAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        emptyView.setOnClickListener(this);
        receivedResumeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadResumes(false);
            }
        });
        receivedResumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The bundle key is detailBaselineId, but the value is the tapped row's resumeId.
                bundle.putString("detailBaselineId", ((IndexItemResponse)adapter.getData().get(position)).resumeId);
                openActivity(UserResumeActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("已下载简历");
        // The RecyclerView's parent is passed for layout params, but attachToRoot is false, so
        // nothing is added to the hierarchy here.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view_download_resume, (ViewGroup) rvList.getParent(), false);
        emptyView = notDataView.findViewById(R.id.tv_job_recruit_download_resume_list_1);
        receivedResumeAdapter = new RvReceiverdResumeChildListAdapter(new ArrayList<IndexItemResponse>());
        receivedResumeAdapter.setActiveGone(true);
        receivedResumeAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the list is scrolled to within 4 items of its end.
        receivedResumeAdapter.getLoadMoreModule().setPreLoadNumber(4);
        rvList.setAdapter(receivedResumeAdapter);
    }

    @Override
    public void onInnerClick(View view) {
        switch (view.getId()){
            case R.id.tv_job_recruit_download_resume_list_1:
                // The event is posted to EventBus subscribers before finish(), so another screen
                // can react as this one closes.
                EventBus.getDefault().post(new EventKeyBuyResume());
                finish();
                break;
        }
    }
}
