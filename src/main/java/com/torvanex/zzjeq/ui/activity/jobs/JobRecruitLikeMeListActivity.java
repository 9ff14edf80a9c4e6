/*
 * Lists users who showed interest, fetched page by page from getInterestedList, inside a
 * SmartRefreshLayout whose pull-to-refresh reloads page one. initView creates the adapter and the
 * empty view. initListener wires refresh, load-more and row taps onto them, so it depends on
 * initView having run. initData, refresh and load-more all go through loadResumes, which shares
 * the inherited currentPage and pageSize. A tapped row opens UserResumeActivity with its resumeId.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobRecruitLikeMeListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 对我感兴趣列表
 */
public class JobRecruitLikeMeListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Container whose pull-to-refresh gesture triggers the first-page reload set up in
     * initListener.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RvJobRecruitLikeMeListAdapter likeMeAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_job_recruit_like_me_resume_list;
    }

    @Override
    public void initData() {
        loadResumes(true);
    }

    /**
     * A true flag resets currentPage to 1 before requesting. A false flag keeps the current page
     * value. The flag is also passed on to setData.
     */
    private void loadResumes(boolean isFirstPage) {
        if (isFirstPage) {
            currentPage = 1;
        }
        ApiFactory.getRecruitApi()
                .getInterestedList(currentPage, pageSize)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        setData(list, likeMeAdapter, isFirstPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a load-more failure flips the footer to its failed state; a
                        // first-page or refresh failure gets only the super handling.
                        if (!isFirstPage) {
                            likeMeAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh takes the same first-page path as initData, so currentPage goes
                // back to 1 before the request.
                loadResumes(true);
            }
        });
        likeMeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadResumes(false);
            }
        });
        likeMeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's resumeId travels under the detailBaselineId key.
                bundle.putString("detailBaselineId", ((IndexItemResponse) adapter.getData().get(position)).resumeId);
                openActivity(UserResumeActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("对我感兴趣");
        // The empty view is inflated against the RecyclerView's parent for layout params but is
        // not attached here.
        notDataView = getLayoutInflater().inflate(R.layout.include_layout_empty_like_me_recruit, (ViewGroup) rvList.getParent(), false);

        likeMeAdapter = new RvJobRecruitLikeMeListAdapter(new ArrayList<IndexItemResponse>());
        likeMeAdapter.setActiveGone(true);
        likeMeAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered when 4 items remain below the visible area.
        likeMeAdapter.getLoadMoreModule().setPreLoadNumber(4);
        rvList.setAdapter(likeMeAdapter);
        rvList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
    }

    /**
     * Nothing in this class registers the activity as a click listener, so this handler has no
     * cases.
     */
    @Override
    public void onInnerClick(View view) {

    }
}
