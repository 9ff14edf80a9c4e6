/*
 * Shows a paged list of comment notices from the base API, with pull-to-refresh and load-more
 * sharing one adapter. Both gestures go through loadCommentList. It resets currentPage to 1 only
 * for a refresh and hands each page to the inherited setData along with the refresh flag. initView
 * must build the adapter and the placeholder views before initListener and initData use them.
 * Tapping a row either reports a deleted comment or routes to the row's target.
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
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.model.response.MsgCommentNotifiResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvMsgCommentNotifiListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.SnackbarWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class CommentMsgNotifiActivity extends BaseActivity implements OnItemClickListener, OnRefreshListener {

    @BindView(R.id.rv_content_list)
    RecyclerView rvContentList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created once in initView and shared by the refresh, load-more and click paths; it starts
     * with an empty list that setData fills.
     */
    private RvMsgCommentNotifiListAdapter commentAdapter;

    //Header错误页面和空页面
    private View emptyView;
    private View errorView;
    private View headerView;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_msg_notifi_list;
    }

    /**
     * Passes false, so the request reuses currentPage as it stands; this class never increments
     * currentPage itself.
     */
    private void loadMore() {
        loadCommentList(false);
    }

    //加载评论消息
    private void loadCommentList(boolean isRefreash) {
        // Only a refresh restarts at page 1. For example, after pages 1 to 3 were shown, pulling
        // down requests page 1 again and setData receives isRefreash true.
        if (isRefreash) {
            currentPage = 1;
        }
        //查询通知信息
        Observable<List<MsgCommentNotifiResponse>> observableComment = ApiFactory.getBaseApi().getCommentNoticeList(currentPage, pageSize, 1)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers());
        observableComment.subscribe(new DefaultObserver<List<MsgCommentNotifiResponse>>() {
            @Override
            public void onSuccess(List<MsgCommentNotifiResponse> msgCommentNotifiResponse) {
                // isRefreash is captured by this anonymous observer, so setData learns whether
                // this page replaces the list or is appended to it.
                setData(msgCommentNotifiResponse, commentAdapter, isRefreash);
                //发送已查看消息的标记。
                EventBus.getDefault().post(new EventGetMessageMark());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed refresh gets only the base observer's handling; a failed page load also
                // marks the load-more footer as failed so it leaves its loading state.
                if (!isRefreash) {
                    commentAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCommentList(true);
    }

    @Override
    public void initData() {
        // The loading placeholder is set before the first request so the empty list shows it while
        // that request is in flight.
        commentAdapter.setEmptyView(emptyView);
        loadCommentList(true);
    }

    @Override
    public void initListener() {
        // initView must have run first, since commentAdapter is only created there.
        refreshLayout.setOnRefreshListener(this);
        commentAdapter.setOnItemClickListener(this);
        //加载更多
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    @Override
    public void initView() {
        setTitleText("消息评论");
        // The placeholders are inflated against the list's parent without attaching, so they get
        // proper layout params but stay detached until an adapter takes one.
        headerView = getLayoutInflater().inflate(R.layout.empty_view_list_no_data, (ViewGroup) rvContentList.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.empty_view_list_error, (ViewGroup) rvContentList.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_list_loading, (ViewGroup) rvContentList.getParent(), false);
        commentAdapter = new RvMsgCommentNotifiListAdapter(new ArrayList<>());
        commentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The next page is requested once the list scrolls to within 3 items of its end, not only
        // at the very bottom.
        commentAdapter.getLoadMoreModule().setPreLoadNumber(3);
        rvContentList.setAdapter(commentAdapter);
    }

    @Override
    public void onInnerClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgCommentNotifiResponse commetnResponse = (MsgCommentNotifiResponse) adapter.getData().get(position);
        // The constant comes first, so a null isEnable counts as enabled and navigates; only the
        // exact string "0" shows the deleted-comment message.
        if ("0".equals(commetnResponse.isEnable)) {
            SnackbarWrapper.makeLong(rvContentList, "该条评论已被删除。").showError();
        } else {
            //客户端跳转
            RouterManager.getInstance()
                    .navigate(commetnResponse.targetUrlType, commetnResponse.targetUrl);
        }

    }
}
