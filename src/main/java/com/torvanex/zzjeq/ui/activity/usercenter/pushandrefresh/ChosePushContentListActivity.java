/*
 * Shows the entries returned by getMyReleaseList in pages of 20 and lets the user pick one to
 * promote. requestContent fetches a page, and showContent replaces or appends rows in both the
 * adapter and pushList. Pull-to-refresh restarts at page 1, and the adapter's load-more module
 * asks for the next page as the list end nears. Tapping a row posts that entry on EventBus and
 * closes the screen, so one tap both selects and confirms.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.UserPublishResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvUseServiceChoseContentListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import common.util.log.Logger;

/**
 * 功能：
 * 选择推广的资讯
 */

public class ChosePushContentListActivity extends BaseActivity implements OnRefreshListener, OnItemClickListener {

    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private RvUseServiceChoseContentListAdapter adapter;
    /**
     * Kept in the same order as the adapter's rows, because onItemClick reads the tapped entry
     * from here by adapter position.
     */
    private List<UserPublishResponse> pushList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_chose_push_list_layout;
    }

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a successful
     * response, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * noDataView is the empty view before the first response, emptyView after a refresh that
     * returns nothing, and errorView after a failed request.
     */
    private View errorView,emptyView,noDataView;

    @Override
    public void initView() {
        tv_title_right.setText("确定");
        // Each state view takes the list's parent only for layout parameters and is not attached;
        // the adapter shows whichever one is currently set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvList.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rvList.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_resource, (ViewGroup) rvList.getParent(), false);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RvUseServiceChoseContentListAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The next page is requested while 3 rows are still left, instead of only at the very end.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        setTitleText("推广内容");
        adapter.setEmptyView(noDataView);
        requestContent(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());

    }

    private void loadMore() {
        requestContent(false);
    }

    private void requestContent(boolean isRefresh){
        // The callbacks below capture isRefresh. It decides whether rows are replaced or appended,
        // and whether a failure marks the load-more footer as failed.
        if(isRefresh){
            pageIndex = 1;
        }
        ApiFactory.getBaseApi()
                .getMyReleaseList(pageIndex, pageSize, "0")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<UserPublishResponse>>() {
                    @Override
                    public void onSuccess(List<UserPublishResponse> data) {
                        Logger.log(data.size());
                        showContent(isRefresh,data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(refreshLayout != null){
                            refreshLayout.B();
                        }
                        // On a failed load-more the existing rows stay on screen, so the footer is
                        // also marked failed to stop the load-more from looking finished.
                        adapter.setEmptyView(errorView);
                        if(!isRefresh){
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }


    private void showContent(boolean isRefresh, List<UserPublishResponse> result) {
        // The index advances before the result is inspected, so even an empty page moves it on.
        pageIndex++;
        int count = result == null ? 0 : result.size();
        if(isRefresh){
            pushList.clear();
            if(refreshLayout != null){
                refreshLayout.B();
            }
            // pushList and the adapter are filled from the same result so that their positions
            // match.
            pushList.addAll(result);
            adapter.setList(result);
            if(count == 0){
                adapter.setEmptyView(emptyView);
            }

        }else {
            if(count > 0){
                pushList.addAll(result);
                adapter.addData(result);
            }
        }

        // A page shorter than pageSize is treated as the last one. For example, 7 items ends
        // load-more, while a full 20 leaves it enabled for the next page.
        if(count < pageSize){
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestContent(true);
    }

    @Override
    @OnClick({ R.id.tv_title_right })
    public void onInnerClick(View view) {
        int id = view.getId();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry goes out as an EventBus event to any subscriber for
        // UserPublishResponse. The screen then closes.
        UserPublishResponse info = pushList.get(position);
        EventBus.getDefault().post(info);
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
