/*
 * Shows a paged, pull-to-refresh list of inquiry posts filtered by a region code, with a region
 * drop-down menu, per-row actions and list refreshes driven by the event bus. lazyLoad reads the
 * cached user and location, builds the region popup through setupRegionMenu and starts the first
 * requestIndexList call. Pull-to-refresh and load-more both go through requestIndexList, and
 * handleListResult merges each page into the adapter and advances pageNum. The adCode field is the
 * shared filter: a region pick or a LocationInfoBean event overwrites it and then forces a reload
 * from page 1. Row taps record clickedPosition so that a later CommentListResponse event can patch
 * that row in place.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.UserCircleDialog;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.DeleteCommentOrReplyEvent;
import com.torvanex.zzjeq.model.bean.NetWorkStatusEventbus;
import com.torvanex.zzjeq.model.bean.PublishBaseListTabBean;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.model.request.DeleteMsgRequest;
import com.torvanex.zzjeq.model.request.SearchListKeyRequest;
import com.torvanex.zzjeq.model.response.CommentListResponse;
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.InquireTopicListActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserCircleActivity;
import com.torvanex.zzjeq.ui.adapter.MyMarriageDropMenuAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.usercircleadapter.RvUserCircleAdapter;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.zzjeq.ui.listener.MessageMenuListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.AddressSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Acts as its own pull-to-refresh listener, and as the address-select callback passed to the
 * region menu adapter in setupRegionMenu.
 */
public class AllInquireListFragment extends LazyLoadFragment implements OnRefreshListener, AddressSelectListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.rl_title_home)
    RelativeLayout rl_title_home;
    @BindView(R.id.viewContentMaskView)
    View viewContentMaskView; //下拉菜单之后的半透明布局
    @BindView(R.id.iv_show_camera_dialog)
    ImageView iv_show_camera_dialog;

    /**
     * Created and given its header in initView, attached to recyclerView in lazyLoad, and given
     * its click and load-more listeners in onFirstVisible.
     */
    private RvUserCircleAdapter adapter;

    /**
     * Built once in initView; showGuideDialog decides whether it is shown, and the cached flag
     * limits it to one showing.
     */
    private UserCircleDialog guideDialog;

    /**
     * Read from LocationCache in lazyLoad; onAddressSelected logs its district, so that path
     * expects lazyLoad to have run first.
     */
    private LocationInfoBean requestLocation;
    /**
     * Sent as the region argument of every list request; it starts as the located code and is
     * replaced by popup picks or location events.
     */
    private String adCode; // 定位的地区码
    private ImageView headerImageView;

    private View headerView;
    /**
     * Adapter data index of the last tapped row, set by both click listeners; it stays -1 until
     * the first tap, and the CommentListResponse handler skips while it is -1.
     */
    private int clickedPosition = -1;
    /**
     * Loaded from cache in lazyLoad and reloaded on EventGetMessageMark; when it is null,
     * showItemMenu treats every item as another user's post.
     */
    private UserInfoResponse cachedUserInfo;

    private PopupWindow regionPopup;
    private List<AddressBean> regionList;
    private MyMarriageDropMenuAdapter regionMenuAdapter; // 地区下拉菜单适配器

    private boolean isMyInquire = false; //是否是自己发布
    private SearchListKeyRequest request = new SearchListKeyRequest();
    /**
     * Becomes true once any list request ends, in success or error; the login/logout handler
     * refreshes only after that, so it can never start the first load.
     */
    private boolean hasLoaded = false;

    /**
     * 点击喜欢
     * @param request
     */
    private void requestLike(AddLikeRequest request, IndexItemResponse itemResponse, View view) {
        // The caller has already toggled the row locally, so success does nothing more; onError is
        // not overridden here, and bindToLifecycle ties the call to the fragment's lifecycle.
        ApiFactory.getBaseApi().addOrCancelLike(request)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                    }
                });
    }


    /**
     * Sets isMyInquire by comparing the item's poster with the cached user before building the
     * popup; item.userId must be non-null when a user is cached, because equals is called on it.
     */
    private void showItemMenu(IndexItemResponse item, View view, int position) {
        if(cachedUserInfo != null){
            if(item.userId.equals(cachedUserInfo.userId)){
                isMyInquire = true;
            }else{
                isMyInquire = false;
            }
        }else{
            isMyInquire = false;
        }

        // The popup is anchored to the tapped view, and isMyInquire is passed so the popup knows
        // whether the post belongs to the current user.
        FilterViewFactory.getInstance().buildPopup(mContext, isMyInquire, R.layout.item_message_menu, new MessageMenuListener() {
            @Override
            public void onReport() {//举报
                Bundle bundle = new Bundle();
                bundle.putString("parentId", item.baselineId);
                bundle.putString("moduleCode", "0501");//发布信息模块代码
                bundle.putString("targetUserId", item.userId);
                openActivity(ReportActivity.class, bundle);
            }

            @Override
            public void onDelete() {
                // The row is removed and redrawn before the delete request is sent, so the list
                // changes without waiting for the server.
                adapter.removeAt(position);
                adapter.notifyDataSetChanged();

                // The baselineId and typeCode come from the item captured when the menu opened,
                // not from a lookup by position.
                requestDelete(position, new DeleteMsgRequest(item.baselineId, item.typeCode));
            }
        }).showAtAnchorView(view,0, 1, 0, 0);
    }

    /**
     * Success does nothing, because onDelete has already removed the row before this call.
     */
    private void requestDelete(int position, DeleteMsgRequest request) {
        ApiFactory.getBaseApi().deleteCircleMsg(request)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * Dispatches taps on a row's child views by view id; each tap first records clickedPosition,
     * so comment results that arrive later can find the row.
     */
    class ItemChildClickListener implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            clickedPosition = position;
            final IndexItemResponse itemResponse = (IndexItemResponse) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_head:
                case R.id.tv_nickname:
                    bundle.putString("intent_key_circle_user_id", itemResponse.userId);
                    openActivity(UserCircleActivity.class, bundle);
                    break;
                case R.id.tv_comment:

                    // Commenting needs checkLogin to pass; if it fails, the tap ends here without
                    // opening the dialog.
                    if(!checkLogin()){
                        return;
                    }

                   CommentOrReplyRequest request = new CommentOrReplyRequest();
                    request.parentId = itemResponse.baselineId;
                    request.targetUserId = itemResponse.userId;
                    // The row position travels inside the request; the CommentOrReplyRequest event
                    // handler reads position to choose the row it updates.
                    request.position = position;
                    request.isShow = "0";
                    // Items with typeCode 0501 get commentType 1, and every other typeCode gets 2.
                    if("0501".equals(itemResponse.typeCode)){
                        request.commentType = "1";
                    }else
                        request.commentType = "2";

                    DialogHelper.getInstance().showCommentDialog(mContext, request).show();
                    break;
                case R.id.iv_more:
                    //发布人和当前登录人为同一个用户，显示举报或者删除,否则显示举报
                    showItemMenu(itemResponse, view, position);
                    break;
                // Opens the topic list for this item's inquiry code, inquiry type and region.
                case R.id.tv_car_type: //类别
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("inquireCode", itemResponse.inquireCode);
                    bundle1.putString("inquireType", itemResponse.inquireType);
                    bundle1.putString("region", itemResponse.region);
                    openActivity(InquireTopicListActivity.class, bundle1);
                    break;
                // ll_comments has no break, so it falls through to tv_description; both open the
                // detail screen with typeCode fixed to 0501, as a tap on the whole row does.
                case R.id.ll_comments:
                    //查看详情
                case R.id.tv_description:
                    bundle.putString("detailBaselineId", itemResponse.baselineId);
                    bundle.putString("act_title", getString(R.string.inquire_detail_title));
                    bundle.putString("typeCode", "0501");
                    openActivity(InquireDetailActivity.class, bundle);
                    break;
                case R.id.iv_link: //分享
                    ShareResultRequest shareResultRequest = new ShareResultRequest();
                    shareResultRequest.id = itemResponse.baselineId;
                    shareResultRequest.typeCode = itemResponse.typeCode;
                    // For 0501 items, empty fields get fallbacks: the title uses 同城圈 when
                    // inquireType is empty, the description uses 点击查看详情, and the image falls back
                    // to videosImages; other types use the raw fields under a fixed title.
                    if("0501".equals(shareResultRequest.typeCode)){
                        shareResultRequest.title = "【" + (TextUtils.isEmpty(itemResponse.inquireType) ? "同城圈":itemResponse.inquireType) + "】";
                        shareResultRequest.description = TextUtils.isEmpty(itemResponse.description) ? "点击查看详情":itemResponse.description;
                        shareResultRequest.shareImage = TextUtils.isEmpty(itemResponse.images)? itemResponse.videosImages : itemResponse.images;
                    }else{
                        shareResultRequest.title = "【交友信息】";
                        shareResultRequest.description = itemResponse.description;
                        shareResultRequest.shareImage = itemResponse.images;
                    }

                    // An item with no regionCode of its own is shared under the cached request
                    // region code instead.
                    shareResultRequest.regionCode = TextUtils.isEmpty(itemResponse.regionCode) ? LocationCache.getRequestAdCode() : itemResponse.regionCode;
                    // getShareUrl receives the request after its id, type, texts, image and region
                    // have been filled in; the returned URL is then stored back on the same
                    // request.
                    String url = ShareHelper.getInstance().getShareUrl(shareResultRequest, itemResponse.typeCode);
                    shareResultRequest.url =  url;
                    shareResultRequest.hideBottomHome = true;
                    DialogManager.getInstance().showPosterShareDialog(mContext, shareResultRequest);
                    break;

                case R.id.ll_favor:
                    // Liking also needs checkLogin to pass, so logged-out taps change nothing.
                    if(!checkLogin()){
                        return;
                    }

                    // The toggle is applied to the row and redrawn before the request is sent. For
                    // example, isLike false with likeCount 4 becomes isLike true with likeCount 5,
                    // and tapping again returns it to false and 4.
                    boolean isLike = !itemResponse.isLike;
                    AddLikeRequest addLikeRequest = new AddLikeRequest();

                    addLikeRequest.addLike = isLike;
                    addLikeRequest.type = "05";
                    addLikeRequest.infoId = itemResponse.baselineId;
                    addLikeRequest.targetUserId = itemResponse.userId;

                    itemResponse.isLike = isLike;
                    itemResponse.likeCount = isLike ? itemResponse.likeCount + 1 : itemResponse.likeCount - 1;
                    AllInquireListFragment.this.adapter.notifyDataSetChanged();
                    requestLike(addLikeRequest, itemResponse, view);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A tap on the row itself opens the same detail screen as a description tap, and also records
     * clickedPosition.
     */
    class ItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            clickedPosition = position;
            final IndexItemResponse itemResponse = (IndexItemResponse) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId", itemResponse.baselineId);
            bundle.putString("act_title", getString(R.string.inquire_detail_title));
            bundle.putString("typeCode", "0501");
            openActivity(InquireDetailActivity.class, bundle);
        }
    }

    /**
     *   请求列表数据
     */
    public void requestIndexList(final boolean refresh) {
        // A refresh resets pageNum to 1, while load-more keeps it; handleListResult increments it
        // after each successful page, so pages 1, 2, 3 and so on are requested in turn.
        if (refresh) {
            pageNum = 1;
        }

        // Only adCode varies between calls from this fragment; the empty string, the type 0501 and
        // the trailing 0 are fixed.
        ApiFactory.getBaseApi().getInquireList(pageNum, pageSize,"",
                adCode, "0501", "0")
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> indexListResponses) {
                        hasLoaded = true;
                        Logger.printValue("requestIndexListData",indexListResponses.size());
                        handleListResult(refresh,indexListResponses);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On failure pageNum is not advanced, so the next load-more asks for the
                        // same page again; errorView is set as the empty view, and a load-more
                        // failure is reported only for non-refresh calls.
                        super.onError(e);
                        hasLoaded = true;
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                        }
                        adapter.setEmptyView(errorView);
                        if (!refresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * The load-more path, which keeps the current pageNum.
     */
    private void loadNextPage() {
        requestIndexList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestIndexList(true);
    }

    /**
     * Wires the listeners once. headerImageView is the iv_delete icon from initView, which
     * onInnerClick handles by removing the header, so initView must have run before this.
     */
    @Override
    public void onFirstVisible() {
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(new ItemChildClickListener());
        adapter.setOnItemClickListener(new ItemClickListener());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        headerImageView.setOnClickListener(this);
        // A long press on the camera icon opens the publish flow with type 05 for logged-in users;
        // returning true consumes the long press, so no click follows it.
        iv_show_camera_dialog.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (checkLogin()) {
                    PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("05");
                }
                return true;
            }
        });
    }

    /**
     * Stores the tab bean as a Serializable argument under baseListTabBean.
     */
    public static final AllInquireListFragment newInstance(PublishBaseListTabBean baseListTabBean) {
        AllInquireListFragment fragment = new AllInquireListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("baseListTabBean", baseListTabBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_school_list_sticky_left_top;
    }

    @Override
    public void initView(View view) {
        // the main screen's tab is laid out under its transparent status bar
        view.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
        // Builds the guide dialog, the closable header and the adapter. setHeaderWithEmptyEnable
        // keeps the header visible alongside the empty view, and a pre-load number of 3 starts the
        // next page before the user reaches the very end.
        guideDialog = DialogHelper.getInstance().showNoticeDialog(mContext);
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_small_header, null);
        headerImageView = headerView.findViewById(R.id.iv_delete);

        adapter = new RvUserCircleAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.addHeaderView(headerView);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.getLoadMoreModule().setPreLoadNumber(3);
    }

    @Override
    public void onRefreshData() {
        showGuideDialog();
    }

    /**
     * Attaches the adapter and reads the cached user and location. It sets adCode and builds the
     * region menu before the first request, so that request uses the located code. The list is
     * requested only while the adapter has no rows, so a tab that already has rows is not
     * reloaded.
     */
    @Override
    protected void lazyLoad() {
        recyclerView.setAdapter(adapter);
        this.cachedUserInfo = (UserInfoResponse) cache.getAsObject("acache_user_info");
        //获取定位地址
        requestLocation = LocationCache.getRequestLocation();
        adCode = requestLocation.currentAdCode;
        setupRegionMenu(requestLocation.currentAdCode);

        showGuideDialog();
        tv_location.setText(requestLocation.district);
        if(adapter.getData().size() == 0){
            adapter.setEmptyView(placeholderView);
            requestIndexList(true);
        }
    }

    /**
     * Shows the guide only when intent_key_publish_jump is cached and the first-time flag is
     * absent or true, and then stores false. For example, with the flag missing the first call
     * shows the dialog, and every later call skips it.
     */
    private void showGuideDialog() {
        Object objectStart = cache.getAsObject("intent_key_publish_jump");
        boolean objectFlag = cache.getAsObject("acache_inquire_is_first_time") == null || cache.getAsBoolean("acache_inquire_is_first_time");
        if (objectStart != null && objectFlag) {
            guideDialog.show();
            cache.put("acache_inquire_is_first_time", false);
        }
    }

    /**
     * Closes the popup and mask and empties the list to the placeholder, then switches adCode to
     * the picked region and reloads from page 1; the 全城 entry carries the parent code built in
     * setupRegionMenu.
     */
    @Override
    public void onAddressSelected(int position, AddressBean bean){
        regionPopup.dismiss();
        viewContentMaskView.setVisibility(View.GONE);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(placeholderView);

        Logger.print("刷新列表=================onAddressSelectDone的eventbus"+requestLocation.district);
        tv_location.setText(bean.getRegionname());
        adCode = bean.getRegioncode();

        requestIndexList(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids registering the same instance twice, which EventBus
        // rejects; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The annotation binds three ids; the iv_delete case serves the header close icon, which is
     * not among them.
     */
    @OnClick({R.id.tv_location, R.id.viewContentMaskView, R.id.iv_show_camera_dialog})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()){
            case R.id.iv_delete: //关闭头部
                adapter.removeHeaderView(headerView);
                break;
            case R.id.tv_location: //地区菜单
                // The popup drops down under the title bar and the mask appears with it; the two
                // are hidden together by a mask tap, a region pick or dismissRegionMenu.
                regionPopup.showAsDropDown(rl_title_home);
                viewContentMaskView.setVisibility(View.VISIBLE);
                break;
            case R.id.viewContentMaskView: //半透明布局
                regionPopup.dismiss();
                viewContentMaskView.setVisibility(View.GONE);
                break;
            case R.id.iv_show_camera_dialog: //摄像头
                // The cast requires the host activity to be a MainActivity.
                if (checkLogin()) {
                    ((MainActivity) this.getActivity()).showPhotoPicker();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null page counts as empty, and pageNum advances after every successful response, even an
     * empty one. A refresh replaces the rows or shows emptyView, while load-more appends. A page
     * shorter than pageSize ends load-more: if pageSize were 10, 7 rows would call loadMoreEnd and
     * 10 rows would call loadMoreComplete.
     */
    private void handleListResult(boolean refresh, List<IndexItemResponse> listData) {
        int size = listData == null ? 0 : listData.size();
        pageNum++;

        if (refresh) {
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
            }
            if(size == 0){
                adapter.getData().clear();
                adapter.notifyDataSetChanged();

                adapter.setEmptyView(emptyView);
            }else{
                adapter.setList(listData);
            }
        } else {//加载
            if (size > 0) {
                adapter.addData(listData);
            }
        }

        if (size < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Keeps the first four characters of cityAdCode and appends 00 to get the parent code, so
     * 123456 becomes 123400; an empty code gives 410100. cityAdCode must be non-null with at least
     * four characters. Child regions with that parentCode are read through LitePal, and a 全城 entry
     * with the parent code goes first. Each call replaces the popup with a new one.
     */
    private void setupRegionMenu(String cityAdCode) {
        StringBuilder sBuilder = new StringBuilder();
        //cityAdCode不为空时，取其前4位+00作为查询的上级地区码
        if(!"".equals(cityAdCode)){
            sBuilder.append(cityAdCode.substring(0,4)).append("00");
        }else{//为空时默认使用410100
            sBuilder.append("410100".substring(0,4)).append("00");
        }
        regionList = LitePal.where("parentCode=?", sBuilder.toString()).find(AddressBean.class);
        AddressBean rootBean = new AddressBean();
        rootBean.setRegionname("全城");

        String adCode = "410100";
        if(!"".equals(cityAdCode)){
            adCode = cityAdCode.substring(0,4) + "00";
        }
        rootBean.setRegioncode(adCode);

        // regionCodeList is created here if the bean has none, and then holds the parent code.
        if (rootBean.regionCodeList == null) {
            rootBean.regionCodeList = new ArrayList<>();
        }
        rootBean.regionCodeList.add(adCode);

        regionList.add(0, rootBean);

        //地区菜单
        regionMenuAdapter = new MyMarriageDropMenuAdapter<AddressBean>(mContext, this);
        regionPopup = new PopupWindow();
        View view1 = regionMenuAdapter.createSingleGridView(regionList);
        regionPopup.setContentView(view1);
        regionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        regionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 隐藏地区菜单和半透明布局
     */
    public void dismissRegionMenu() {
        //地区菜单
        if (regionPopup != null && regionPopup.isShowing()) {
            regionPopup.dismiss();
        }
        if(viewContentMaskView != null){
            viewContentMaskView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(LocationInfoBean selectedLocation) {
        dismissRegionMenu();
        tv_location.setText(selectedLocation.district);
        setupRegionMenu(selectedLocation.currentAdCode);
        adCode = selectedLocation.currentAdCode;

        Logger.print("地址切换==onItemClick============="+ selectedLocation.toString());
        adapter.setEmptyView(placeholderView);
        requestIndexList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventGetMessageMark event) {
        // Reloads the cached user so that ownership checks in showItemMenu follow the new login,
        // then refetches page 1, but only once a first load has finished.
        cachedUserInfo =  (UserInfoResponse) cache.getAsObject("acache_user_info");
        Logger.print("刷新列表=================登录登出的eventbus");
        if(hasLoaded){
            requestIndexList(true);
        }
    }

    /**
     * 用返回的评论列表刷新列表中被点击的条目
     * @param commentListResponse
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onbus(CommentListResponse commentListResponse) {
        Logger.print("Eventbus  接收订阅事件========="+ commentListResponse.type);
        // Being sticky, this also receives an event posted before registration. For type 0501 it
        // overwrites the count and comments of the row at clickedPosition, which must still be a
        // valid index into the adapter data.
        if("0501".equals(commentListResponse.type) && adapter != null && clickedPosition >= 0){
            adapter.getData().get(clickedPosition).commentCount = commentListResponse.total;
            adapter.getData().get(clickedPosition).commentList.clear();
            adapter.getData().get(clickedPosition).commentList.addAll(commentListResponse.list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新评论的内容
     * @param commentOrReplyRequest
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CommentOrReplyRequest commentOrReplyRequest) {
        Logger.print("Eventbus  接收订阅事件========="+ commentOrReplyRequest.content);
        InquireCommentBean bean = new InquireCommentBean();
        // Needs cachedUserInfo to be non-null. Comment entry is reached only after checkLogin.
        bean.nickName = cachedUserInfo.nickName;
        bean.content = commentOrReplyRequest.content;
        // The row's count grows by one and the new comment goes to the top of its list without a
        // refetch; position must still be a valid data index.
        adapter.getData().get(commentOrReplyRequest.position).commentCount += 1;
        adapter.getData().get(commentOrReplyRequest.position).commentList.add(0, bean);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(AddLikeRequest addLikeRequest) {
        Logger.print("刷新列表=================收到点赞的eventbus");
        // Any AddLikeRequest on the bus refetches page 1, replacing local row state with the
        // server's.
        requestIndexList(true);
    }

    /**
     * 删除评论
     * @param request
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(DeleteCommentOrReplyEvent request) {
        requestIndexList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(NetWorkStatusEventbus netWorkStatusEventbus) {
        // Every network change first clears all sticky events, including a pending
        // CommentListResponse. Losing the network sets isLoading and shows emptyView; after
        // reconnecting, page 1 is refetched only while isLoading is true, and this method never
        // resets it.
        EventBus.getDefault().removeAllStickyEvents();//移除所有粘性事件
        if(netWorkStatusEventbus.connect){//有网络连接
            if(isLoading){
                Logger.print("刷新列表=================网络状态改变的eventbus");
                requestIndexList(true);
            }
        }else{//无网络
            isLoading = true;
            if(adapter  != null){
                adapter.setEmptyView(emptyView);
            }
        }
    }

}
