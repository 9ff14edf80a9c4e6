/*
 * Shows a paged list of rows of type code "0501" for the current location and lets the user open,
 * comment on, like, share, report or delete each row. Pages come from getInquireList: a refresh
 * restarts at page 1 and replaces the rows, a load-more appends the next page, and
 * handleListResult advances pageNum and sets the footer state. Row clicks record selectedPosition,
 * which the sticky CommentListResponse handler uses to patch that row's comments, while the
 * CommentOrReplyRequest handler patches the row whose position it carries. The other bus handlers
 * reload from page 1 or switch the empty view.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.model.bean.DeleteCommentOrReplyEvent;
import com.torvanex.zzjeq.model.bean.InquireRefreshEvent;
import com.torvanex.zzjeq.model.bean.NetWorkStatusEventbus;
import com.torvanex.zzjeq.model.bean.PublishBaseListTabBean;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.model.request.DeleteMsgRequest;
import com.torvanex.zzjeq.model.response.CommentListResponse;
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserCircleActivity;
import com.torvanex.zzjeq.ui.adapter.RvInquireHomeListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.zzjeq.ui.listener.MessageMenuListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the d_2 passed to refreshLayout.O and as the adapter's comment-list click listener.
 */
public class InquireListFragment extends LazyLoadFragment implements d_2, RvInquireHomeListAdapter.CommentListItemClickListener {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView and wired in onFirstVisible; a handler that can run before initView has
     * to check it for null.
     */
    private RvInquireHomeListAdapter adapter;
    /**
     * Rows shown by the adapter, which holds this very list: its setList, addData and remove change
     * it, and click positions index into it.
     */
    private List<IndexItemResponse> items = new ArrayList<>();
    /**
     * Ad code sent with each list request; loadData recomputes it from locationInfo on every call,
     * so a value a caller sets just before loadData is replaced.
     */
    public String adCode;
    /**
     * Logged-in user read from the cache in lazyLoad and on EventGetMessageMark; when null,
     * showMoreMenu treats every post as someone else's, and the new-comment handler reads its
     * nickName.
     */
    private UserInfoResponse cachedUserInfo;
    /**
     * Stays -1 until a row or row child is clicked; the CommentListResponse handler does nothing
     * while it is negative.
     */
    private int selectedPosition = -1;
    /**
     * Recomputed by showMoreMenu for each popup and passed to buildPopup.
     */
    private boolean isOwnPost = false;

    /**
     * Stores the tab bean under "baseListTabBean", the key onCreate reads back.
     */
    public static final InquireListFragment newInstance(PublishBaseListTabBean baseListTabBean) {
        InquireListFragment fragment = new InquireListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("baseListTabBean", baseListTabBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishBaseListTabBean baseListTabBean = (PublishBaseListTabBean) getArguments().getSerializable("baseListTabBean");
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onFirstVisible() {
        // Uses adapter, so initView must already have built it; O receives this fragment, the d_2
        // whose F0 reloads page 1.
        refreshLayout.O(this);
        adapter.setOnItemChildClickListener(new ItemChildClickListener());
        adapter.setOnItemClickListener(new ItemClickListener());
        // Load-more keeps pageNum, so it fetches the page after the last one loaded and appends
        // it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> reloadData());
        adapter.setOnCommentListItemClickListener(this);
    }

    @Override
    public void initView(View rootView) {
        adapter = new RvInquireHomeListAdapter(items);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // BaseQuickAdapter starts load-more once the list is scrolled within 3 rows of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
    }

    @Override
    public void onInnerClick(View view) {

    }

    @Override
    protected void lazyLoad() {
        // Clearing first drops rows from any earlier load before the adapter is attached.
        items.clear();
        recyclerView.setAdapter(adapter);
        cachedUserInfo = (UserInfoResponse) cache.getAsObject("acache_user_info");
        // With no cached request location, a fixed default ad code and district are used, so
        // loadData has a locationInfo to read.
        locationInfo = LocationCache.getRequestLocation();
        if (locationInfo == null) {
            locationInfo = new LocationInfoBean();
            locationInfo.currentAdCode = "410100";
            locationInfo.district = "郑州";
        }
        adCode = locationInfo.currentAdCode;
        if (items.size() == 0) {
            // placeholderView shows while the first page loads; handleListResult switches to
            // emptyView if that page is empty.
            adapter.setEmptyView(placeholderView);
            loadData(true);
        }
    }


    /**
     * Load-more entry point: no pageNum reset, and rows are appended rather than replaced.
     */
    private void reloadData() {
        loadData(false);
    }

    class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Remembered so a later sticky CommentListResponse updates this row's comments.
            selectedPosition = position;
            IndexItemResponse item = items.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId", item.baselineId);
            bundle.putString("act_title", getString(R.string.act_publish_inquire_detail));
            bundle.putString("typeCode", "0501");
            openActivity(InquireDetailActivity.class, bundle);
        }
    }

    /**
     * Opens the same detail screen as a row click but leaves selectedPosition as it was.
     */
    @Override
    public void onCommentListItemClickListener(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", items.get(position).baselineId);
        bundle.putString("act_title", getString(R.string.act_publish_inquire_detail));
        bundle.putString("typeCode", "0501");
        openActivity(InquireDetailActivity.class, bundle);
    }

    /**
     * Only logs the long-pressed comment; nothing else happens.
     */
    @Override
    public void onCommentListItemLoingClickListener(int posotion, int commentPosition) {
        a.b("长按的回复条目是===========" + items.get(posotion).commentList.get(commentPosition).toString());


    }

    class ItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Set before the switch, so any child click, like or share included, makes this the
            // row that CommentListResponse updates.
            selectedPosition = position;
            IndexItemResponse item = items.get(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.tv_discount_details:
                case R.id.ll_comment://进入详情-评论
                case R.id.rl_item_message:
                case R.id.iv_inquire_pic:
                    bundle.putString("detailBaselineId", item.baselineId);
                    bundle.putString("act_title", getString(R.string.act_publish_inquire_detail));
                    bundle.putString("typeCode", "0501");
                    openActivity(InquireDetailActivity.class, bundle);
                    break;
                case R.id.tv_comment://评论
                    // position travels with the request; onbus(CommentOrReplyRequest) reads it to
                    // pick the row to update.
                    CommentOrReplyRequest commentOrReplyRequest = new CommentOrReplyRequest();
                    commentOrReplyRequest.parentId = item.baselineId;
                    commentOrReplyRequest.targetUserId = item.userId;
                    commentOrReplyRequest.position = position;
                    commentOrReplyRequest.isShow="0";
                    if ("0501".equals(item.typeCode)) {//求购的评论
                        commentOrReplyRequest.commentType = "1";
                    } else {
                        commentOrReplyRequest.commentType = "2";
                    }

                    DialogHelper.getInstance().showCommentDialog(mContext,commentOrReplyRequest).show();
                    break;
                case R.id.inquireOrderUserHeadImg://进入用户发布圈子
                case R.id.iv_message_headimg:
                    bundle.putString("intent_key_circle_user_id", item.userId);
                    openActivity(UserCircleActivity.class, bundle);
                    break;
                case R.id.iv_message_more:
                    showMoreMenu(item, view, position);
                    break;
                case R.id.iv_share:
                    ShareResultRequest shareResultRequest = new ShareResultRequest();
                    shareResultRequest.id = item.baselineId;
                    shareResultRequest.typeCode = item.typeCode;
                    if ("0501".equals(shareResultRequest.typeCode)) {
                        shareResultRequest.title = "【" + item.inquireType + "】";
                    } else {
                        shareResultRequest.title = "【" + "交友信息" + "】";
                    }
                    shareResultRequest.description = item.description;
                    shareResultRequest.shareImage = item.images;
                    String regionCode = "";
                    // TextUtils.isEmpty covers both null and "", so a row without a region is
                    // shared with the cached request ad code.
                    if (TextUtils.isEmpty(item.regionCode)) {
                        regionCode = LocationCache.getRequestAdCode();
                    } else {
                        regionCode = item.regionCode;
                    }
                    shareResultRequest.regionCode = regionCode;
                    shareResultRequest.url = ShareHelper.getInstance().buildShareUrl(shareResultRequest, item.typeCode);
                    shareResultRequest.hideBottomHome = true;
                    DialogManager.getInstance().showPosterShareDialog(mContext, shareResultRequest);
                    break;
                case R.id.iv_like://点赞
                    // checkLogin runs before the button is disabled, so a refused login leaves it
                    // clickable.
                    if (!checkLogin()) {
                        return;
                    }
                    // Stays unclickable until the request finishes, so repeated taps can't send
                    // overlapping toggles.
                    view.setClickable(false);
                    AddLikeRequest likeRequest = new AddLikeRequest();
                    // Asks for the opposite of the row's current state; the row itself changes
                    // only after the request succeeds.
                    likeRequest.addLike = !item.isLike;
                    likeRequest.type = "05";
                    likeRequest.infoId = item.baselineId;
                    likeRequest.targetUserId = item.userId;
                    toggleLike(likeRequest, item, view);
                    break;
                default:
                    break;
            }
        }

    }

    private void toggleLike(AddLikeRequest likeRequest, IndexItemResponse item, View view) {
        a.b("likeRequest===" + likeRequest.toString());
        ApiFactory.getBaseApi().
                addOrCancelLike(likeRequest).
                compose(this.bindToLifecycle()).
                compose(RxSchedulers.applySchedulers()).
                subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Assignment inside the test: isLike takes the requested state and the
                        // branch follows it. E.g. isLike false and likeCount 4: addLike is true,
                        // so isLike becomes true and likeCount 5; a second tap sends false and
                        // brings it back to 4.
                        if (item.isLike = likeRequest.addLike) {
                            item.likeCount++;
                        } else {
                            item.likeCount--;
                        }
                        adapter.notifyDataSetChanged();
                        view.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the row keeps its old like state; only the button is
                        // re-enabled.
                        super.onError(e);
                        view.setClickable(true);
                    }
                });
    }

    private void showMoreMenu(IndexItemResponse item, View anchorView, int position) {
        // Own post only when a user is cached and its userId equals the row's userId.
        if (cachedUserInfo != null) {
            if (item.userId.equals(cachedUserInfo.userId)) {
                isOwnPost = true;
            } else {
                isOwnPost = false;
            }
        } else {
            isOwnPost = false;
        }
        FilterViewFactory.getInstance().buildPopup(mContext, isOwnPost, R.layout.popup_message_menu, new MessageMenuListener() {
            @Override
            public void onReport() {
                Bundle bundle = new Bundle();
                bundle.putString("parentId", item.baselineId);
                // moduleCode is fixed to "0501" here, while delete sends the row's own typeCode.
                bundle.putString("moduleCode", "0501");
                bundle.putString("targetUserId", item.userId);
                openActivity(ReportActivity.class, bundle);
            }

            @Override
            public void onDelete() {
                deleteMessage(position, new DeleteMsgRequest(item.baselineId, item.typeCode));
            }
        }).showAtAnchorView(anchorView, 0, 1, 0, 0);
    }

    private void deleteMessage(int position, DeleteMsgRequest deleteMsgRequest) {
        // Only success is handled here; on failure the row stays and the error goes to
        // DefaultObserver's onError.
        ApiFactory.getBaseApi().
                deleteCircleMsg(deleteMsgRequest).
                compose(this.bindToLifecycle()).
                compose(LoadingTransformer.create(mActivity)).
                compose(RxSchedulers.applySchedulers()).
                subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // position was captured when the menu opened. The adapter removes the row
                        // from the backing list it shares with this fragment.
                        adapter.remove(position);
                    }
                });
    }


    /**
     * d_2 callback: reloads from page 1 and replaces the rows.
     */
    @Override
    public void F0(@NonNull j refreshLayout) {
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        // Keep the last known location when none is cached
        LocationInfoBean requestLocation = LocationCache.getRequestLocation();
        if (requestLocation != null) {
            locationInfo = requestLocation;
        }
        adCode = locationInfo.currentAdCode;
        // Only a refresh resets pageNum and sets isLoading, which the network handler checks; a
        // load-more asks for whatever pageNum handleListResult left.
        if (isRefresh) {
            isLoading=true;
            pageNum = 1;
        }
        // bindToLifecycle ties the request to the fragment's lifecycle, so a response arriving
        // after it ends is not delivered.
        ApiFactory.getBaseApi().
                getInquireList(pageNum, pageSize, "", adCode, "0501", "0").
                compose(this.bindToLifecycle()).
                compose(RxSchedulers.applySchedulers()).
                subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> indexItemResponses) {
                        a.c("requestIndexListData", indexItemResponses.size());
                        handleListResult(isRefresh, indexItemResponses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The binding's unbind sets refreshLayout to null, hence the check.
                        if (refreshLayout != null) {
                            refreshLayout.B();
                        }
                        // A failed refresh keeps the old rows; a failed load-more puts the footer
                        // in its failed state, from which the library lets the user retry.
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void handleListResult(boolean isRefresh, List<IndexItemResponse> responses) {
        // Runs on every successful response, even an empty one: a refresh leaves pageNum at 2, so
        // the first load-more asks for page 2.
        pageNum++;
        // A null body counts as zero rows.
        int size = responses == null ? 0 : responses.size();
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            // Replaces the rows even when the page is empty, so an empty refresh clears the list
            // and shows emptyView.
            adapter.setList(responses);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size >0){
                // items is the adapter's data, so addData appends the page to it once.
                adapter.addData(responses);
            }
        }
        // A page shorter than pageSize marks the end: say pageSize were 20, a page of 13 calls
        // loadMoreEnd(false), keeping the end footer visible, while a full 20 calls
        // loadMoreComplete and allows another load. A last page of exactly pageSize rows takes one
        // more, empty request to end.
        if (size < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(AddressBean locationBean) {
        a.b("requestLocationInfo 选择城市列表页点击传递过来的数据====InquireListFragment");
        // Only choices made on the city list trigger a reload; other AddressBean posts are
        // ignored.
        if (locationBean.fromChoseCity) {
            locationInfo = LocationCache.getRequestLocation();
            a.b("requestLocationInfo 选择城市列表页点击传递过来的数据====InquireListFragment" + locationInfo.toString());
            adCode = locationInfo.currentAdCode;
            adapter.setEmptyView(placeholderView);
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(LocationInfoBean locationInfoBean) {
        // The event's own fields aren't read; loadData takes the location from LocationCache.
        adCode = locationInfo.currentAdCode;
        adapter.setEmptyView(placeholderView);
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(InquireRefreshEvent refreshEvent) {
        a.b("切换地址后刷新列表");
        adCode = locationInfo.currentAdCode;
        adapter.setEmptyView(placeholderView);
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventGetMessageMark evnet) {
        // Re-reads the cached user so ownership checks and new-comment nicknames use the current
        // account.
        cachedUserInfo = (UserInfoResponse) cache.getAsObject("acache_user_info");
        adCode = "";
        loadData(true);
    }

    /**
     * 刷新选中项的评论列表
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onbus(CommentListResponse commentListResponse) {
        a.b("Eventbus  接收订阅事件=========" + commentListResponse.type);
        // Sticky, so the last posted list is also handed over when this fragment registers; while
        // selectedPosition is still -1 it is ignored.
        if ("0501".equals(commentListResponse.type) && selectedPosition >= 0) {
            // The row's comment count and list are replaced by the event's, not merged.
            items.get(selectedPosition).commentCount = commentListResponse.total;
            items.get(selectedPosition).commentList.clear();
            items.get(selectedPosition).commentList.addAll(commentListResponse.list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加评论的刷新列表
     *
     * @param commentOrReplyRequest
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CommentOrReplyRequest commentOrReplyRequest) {
        a.b("Eventbus  接收订阅事件=========" + commentOrReplyRequest.content);
        // Builds the comment locally from the request text and the cached user's nickname instead
        // of reloading; cachedUserInfo must be set and the carried position must be a valid row.
        InquireCommentBean commentBean = new InquireCommentBean();
        commentBean.nickName = cachedUserInfo.nickName;
        commentBean.content = commentOrReplyRequest.content;
        items.get(commentOrReplyRequest.position).commentCount++;
        // Index 0 puts the newest comment first.
        items.get(commentOrReplyRequest.position).commentList.add(0, commentBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 无论点赞还是取消点赞，都刷新列表
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(AddLikeRequest addLikeRequest) {
        a.b("收到删除的eventbus");
        // Reloads page 1 and replaces all rows, so rows loaded by earlier load-mores are dropped.
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(DeleteCommentOrReplyEvent orReplyEvent) {
        a.b("收到删除的eventbus");
        loadData(true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onbus(NetWorkStatusEventbus netWorkStatusEventbus) {
        // Clears every sticky event on the default bus, not only this one, so a pending sticky
        // CommentListResponse is dropped too.
        EventBus.getDefault().removeAllStickyEvents();
        if (netWorkStatusEventbus.connect) {
           // After reconnecting, the list reloads only once a refresh has set isLoading.
           if (isLoading){
               loadData(true);
           }
        } else {
            // Sticky events are handed over during register in onCreate, so this can run before
            // initView has created adapter.
            if (adapter != null) {
                adapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }

}
