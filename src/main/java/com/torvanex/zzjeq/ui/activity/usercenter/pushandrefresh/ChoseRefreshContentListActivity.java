/*
 * Lists the entries from getMyReleaseList in pages of 20, keeps at most one entry selected, and
 * submits a refresh request for it. requestContent fetches a page and showContent replaces or
 * appends rows. onItemClick moves the single check flag and stores the choice in selectedItem,
 * which onInnerClick requires before submitRefresh sends the request. A successful submit posts
 * RefreshOrPushEvent and closes the screen. A failed list load shows a retry view that reloads
 * from page 1.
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
import com.google.gson.Gson;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.RefreshOrPushEvent;
import com.torvanex.zzjeq.model.request.RefreshPublishMsgContent;
import com.torvanex.zzjeq.model.request.RefreshPublishMsgRequest;
import com.torvanex.zzjeq.model.response.RefreshPublishMsgResponse;
import com.torvanex.zzjeq.model.response.UserPublishResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvUseServiceChoseContentListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import common.util.log.Logger;

public class ChoseRefreshContentListActivity extends BaseActivity implements OnRefreshListener, OnItemClickListener {

    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private RvUseServiceChoseContentListAdapter adapter;
    /**
     * The adapter is built over this list. onItemClick resets check flags across it and reads the
     * tapped entry from it by adapter position.
     */
    private List<UserPublishResponse> pushList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_chose_refresh_list_layout;
    }

    /**
     * Set back to 1 on every refresh and advanced only when a page arrives, so a failed load-more
     * retries the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    private View retryView,emptyView,noDataView;

    @Override
    public void initView() {
        emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvList.getParent(), false);
        retryView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rvList.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_resource, (ViewGroup) rvList.getParent(), false);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RvUseServiceChoseContentListAdapter(pushList);
        adapter.setShowCb(true);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        setTitleText("刷新内容");
        adapter.setEmptyView(noDataView);
        requestContent(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // Retry does a full refresh rather than repeating one page, because the retry view shows
        // only when the list has no rows.
        retryView.setOnClickListener(view -> onRetryClick(view));
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());

    }

    private void onRetryClick(View view) {
        requestContent(true);
    }

    private void loadMore() {
        requestContent(false);
    }

    /**
     * isRefresh is captured by both callbacks: it decides between replacing and appending rows,
     * and whether to mark load-more failed.
     */
    private void requestContent(boolean isRefresh){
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
                        // If the load that failed was a refresh, the retry view becomes the empty
                        // view and its click starts over from page 1.
                        adapter.setEmptyView(retryView);
                        if(!isRefresh){
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Set by onItemClick and read by onInnerClick and submitRefresh. It stays null until a row is
     * tapped.
     */
    private UserPublishResponse selectedItem;

    /**
     * Each page goes into the adapter, whose data list is pushList, so adapter positions index
     * pushList in onItemClick. A full page of 20 takes the p() branch; a shorter page, for example 7 items,
     * takes r(false).
     */
    private void showContent(boolean isRefresh, List<UserPublishResponse> result) {
        pageIndex++;
        int count = result == null ? 0 : result.size();
        if(isRefresh){
            pushList.clear();
            // Cleared together with the rows it pointed at, so a submit after a refresh cannot
            // send an entry that is no longer listed.
            selectedItem = null;
            if(refreshLayout != null){
                refreshLayout.B();
            }
            pushList.addAll(result);
            adapter.setList(result);
            if(count == 0){
                adapter.setEmptyView(emptyView);
            }

        }else {
            if(count > 0){
                adapter.addData(result);
            }
        }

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
    @OnClick({  R.id.btn_submit })
    public void onInnerClick(View view) {
        int id = view.getId();
        if(id == R.id.btn_submit){
            // submitRefresh dereferences selectedItem. Without a choice, a toast is shown and
            // nothing is sent.
            if(selectedItem == null){
                ToastUtils.showToastShort("请选择一个要刷新的内容。");
                return;
            }
            submitRefresh("02");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every flag is cleared before the tapped one is set, so at most one entry is checked.
        // notifyDataSetChanged then redraws all rows, since the position of the previously checked
        // row is not tracked.
        for (UserPublishResponse response : pushList) {
            response.isChecked = false;
        }
        selectedItem = pushList.get(position);
        selectedItem.isChecked = true;
        this.adapter.notifyDataSetChanged();
    }

    private void submitRefresh(String type){
        // The user id comes from the cached user info stored under "acache_user_info". It is sent
        // along with the selected entry's baselineId and typeCode.
        UserInfoResponse userInfo = (UserInfoResponse) aCache.getAsObject("acache_user_info");
        // The entry's title, describe and images are serialized with Gson into the JSON string
        // passed as the request's last argument.
        RefreshPublishMsgContent content = new RefreshPublishMsgContent(selectedItem.title, selectedItem.describe, selectedItem.images);
        // The same type value fills both of the request's type arguments.
        RefreshPublishMsgRequest request = new RefreshPublishMsgRequest(userInfo.userId, selectedItem.baselineId, selectedItem.typeCode, type, type, new Gson().toJson(content));
        ApiFactory.getBaseApi()
                .refreshPublishMsg(request)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this, "操作中.."))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<RefreshPublishMsgResponse>() {
                    @Override
                    public void onSuccess(RefreshPublishMsgResponse data) {
                        ToastUtils.showToastShort("刷新成功。");
                        // The event is posted before finish so that subscribers learn the refresh
                        // succeeded.
                        EventBus.getDefault().post(new RefreshOrPushEvent());
                        finish();
                    }
                });
    }
}
