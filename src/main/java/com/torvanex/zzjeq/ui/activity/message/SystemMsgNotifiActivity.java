/*
 * Shows a paged list of system notices with pull-to-refresh and load-more, both going through
 * loadSystemMsgList. A refresh resets currentPage to 1, while load-more keeps it; each result goes
 * to the inherited setData with the refresh flag. The adapter's empty view also serves as a status
 * view. It shows the loading layout at start and after each success, and the error layout after a
 * failure. initView must run before initListener and initData, which use the adapter it creates.
 */
package com.torvanex.zzjeq.ui.activity.message;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.MsgSystemNotifiResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvMsgSystemNotifiListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class SystemMsgNotifiActivity extends BaseActivity implements OnItemClickListener, OnRefreshListener {

    @BindView(R.id.rv_content_list)
    RecyclerView rvContentList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView and shared by the refresh, load-more, error handling and click paths.
     */
    private RvMsgSystemNotifiListAdapter systemAdapter;

    //Header错误页面和空页面
    private View emptyView;
    private View errorView;
    private View headerView;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_msg_notifi_list;
    }

    /**
     * Passes false, so currentPage is reused, and a failure marks the load-more footer as failed.
     */
    private void loadMore() {
        loadSystemMsgList(false);
    }

    //加载系统消息
    private void loadSystemMsgList(boolean isRefreash) {
        // Only a refresh restarts at page 1; after reaching page 4, for example, a pull-down asks
        // for page 1 again.
        if (isRefreash) {
            currentPage = 1;
        }
        Observable<List<MsgSystemNotifiResponse>> observableSystem = ApiFactory.getBaseApi().getSystemNoticeList(currentPage, pageSize, 0)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers());
        observableSystem.subscribe(new DefaultObserver<List<MsgSystemNotifiResponse>>() {
            @Override
            public void onSuccess(List<MsgSystemNotifiResponse> msgSystemNotifiResponse) {
                // Reset before setData so that an empty result after an earlier failure no longer
                // shows the error layout.
                systemAdapter.setEmptyView(emptyView);
                setData(msgSystemNotifiResponse, systemAdapter, isRefreash);
            }

            @Override
            public void onError(Throwable e) {
                // A later successful request switches the empty view back to emptyView.
                super.onError(e);
                // Set on every failure, whether refresh or load-more, so an adapter that is still
                // empty shows the error layout.
                systemAdapter.setEmptyView(errorView);
                if (!isRefreash) {
                    systemAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadSystemMsgList(true);
    }

    @Override
    public void initData() {
        // Shows the loading layout while the first request is in flight.
        systemAdapter.setEmptyView(emptyView);
        loadSystemMsgList(true);
    }

    @Override
    public void initListener() {
        // Relies on systemAdapter having been created in initView.
        refreshLayout.setOnRefreshListener(this);
        systemAdapter.setOnItemClickListener(this);
        //加载更多
        systemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    @Override
    public void initView() {
        setTitleText("系统通知");
        // Inflated against the list's parent without attaching, so each keeps proper layout params
        // until handed to the adapter.
        headerView = getLayoutInflater().inflate(R.layout.empty_view_list_no_data, (ViewGroup) rvContentList.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.empty_view_list_error, (ViewGroup) rvContentList.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_list_loading, (ViewGroup) rvContentList.getParent(), false);
        systemAdapter = new RvMsgSystemNotifiListAdapter(new ArrayList<>());
        systemAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when 3 items remain before the end of the list.
        systemAdapter.getLoadMoreModule().setPreLoadNumber(3);
        rvContentList.setAdapter(systemAdapter);
    }

    @Override
    public void onInnerClick(View view) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row navigates; its targetUrlType and targetUrl are passed to the router as they
        // are, with no enabled check.
        MsgSystemNotifiResponse msgSystem = (MsgSystemNotifiResponse) adapter.getData().get(position);
        //客户端跳转
        RouterManager.getInstance()
                .navigate(msgSystem.targetUrlType, msgSystem.targetUrl);
    }
}
