/*
 * Shows the comments on one life-service entry, whose id comes from the detailBaselineId extra.
 * Each load or pull-to-refresh fetches the first 20 comments and replaces the list. Tapping a
 * comment's avatar or reply count opens LifeServiceReplyDetailActivity, passing the same extras
 * bundle plus that comment's id. Images open in an ImageWatcherHelper viewer, and the back button
 * closes that viewer before it closes the screen.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.CommentListResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvLifeServiceCommentListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.ninegridview.ImageWatcherLoader;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceCommentListActivity extends BaseActivity implements ImageWatcherHelper.Provider, OnItemChildClickListener, d_2 {
    @BindView(R.id.rv_lifeservice_comment_list)
    RecyclerView rvLifeserviceCommentList;
    /**
     * The incoming extras are kept and reused as the bundle for the reply screen, so that screen
     * also receives detailBaselineId.
     */
    private Bundle arguments;
    private String detailId;
    private RvLifeServiceCommentListAdapter adapter;
    private List<InquireCommentBean> commentList = new ArrayList<>();
    private ImageWatcherHelper imageWatcher;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 获取评论列表
     */
    private void loadComments(String id) {
        // The list is emptied when the response arrives, so each load replaces the comments rather
        // than appending them.
        // Always page 1 with size 20; this screen has no load-more.
        ApiFactory.getBaseApi().getLifeServiceCommentList(1, 20, id)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CommentListResponse>() {
                    @Override
                    public void onSuccess(CommentListResponse response) {
                        // unbind() can set refreshLayout to null before a response arrives, so it
                        // is checked on both success and error.
                        if (refreshLayout != null) {
                            refreshLayout.B();
                        }
                        commentList.clear();
                        commentList.addAll(response.list);
                        adapter.setList(commentList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null) {
                            refreshLayout.B();
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_life_service_comment_list;
    }

    @Override
    public void initView() {
        setTitleText("全部评论");
        // The viewer is offset by the status-bar height, so its content starts below the
        // translucent status bar.
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader())
                .setTranslucentStatus(ScreenUtils2.getStatusBarHeight(this));
        rvLifeserviceCommentList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
        // The adapter gets the shared image watcher, so images tapped inside a comment open in
        // this activity's viewer.
        adapter = new RvLifeServiceCommentListAdapter(commentList, imageWatcher, true);
        rvLifeserviceCommentList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        arguments = getIntent().getExtras();
        // The id is read once here and reused by every pull-to-refresh.
        detailId = arguments.getString("detailBaselineId");
        loadComments(detailId);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(this);
        refreshLayout.O(this);
    }

    @Override
    public ImageWatcherHelper iwHelper() {
        return imageWatcher;
    }

    @Override
    public void onBackPressed() {
        // The watcher consumes back while it is showing an image. Only when it does not does the
        // activity close.
        if (!imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Both the avatar and the reply count lead to the same reply screen.
            case R.id.itin_heads:
            case R.id.tv_reply_number:
                // This writes into the shared bundle, so each tap overwrites the comment id from
                // the previous tap.
                arguments.putString("lifeServiceCommentId", commentList.get(position).commentId);
                openActivity(LifeServiceReplyDetailActivity.class, arguments);
                break;
        }
    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        loadComments(detailId);
    }

    /**
     * No views on this screen are bound to onInnerClick, so the handler has nothing to do.
     */
    @Override
    public void onInnerClick(View view) {
    }
}
