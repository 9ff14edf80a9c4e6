/*
 * Shows one user's circle page: a header with that user's background wall, avatar and nickname,
 * above a paged list of their posts. initView creates circleAdapter and sets the unscrolled header
 * look. initData and initListener both use circleAdapter, so initView must run before them.
 * initData decides whether the page belongs to the logged-in user and starts the profile and
 * first-page requests, and initListener wires the toolbar, refresh, scroll and row callbacks.
 * Scrolling to the bottom requests another page, and the first 170dp of scroll fade the toolbar
 * in. A new background goes from picker result to upload, then to an event-bus message keyed by
 * circleBgEventKey, a profile update and a profile reload.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.R2;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.DeleteMsgRequest;
import com.torvanex.zzjeq.model.request.UpdateUserInfoRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.publishlist.InquireTopicListActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;
import com.torvanex.zzjeq.ui.adapter.usercircleadapter.RvUserCircleAdapter;
import com.torvanex.zzjeq.ui.base.ShopEnterBaseActivity;
import com.torvanex.zzjeq.ui.listener.MessageMenuListener;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.apputils.StatusBarUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心-同城圈
 */
public class UserCircleActivity extends ShopEnterBaseActivity {

    /**
     * Id of the user whose page is shown, read from the intent extra in initData; the list,
     * profile and reload requests all send it.
     */
    private String circleUserId;
    /**
     * Latest profile fetched for circleUserId; only the first entry of each response is kept here.
     */
    private UserInfoResponse circleUserInfo;
    /**
     * True only when a logged-in user's id equals circleUserId. It is passed to the adapter and to
     * the more-menu popup, and it gates the background picker.
     */
    private boolean isOwnCircle = false;
    private RvUserCircleAdapter circleAdapter;
    /**
     * Media returned by the picker for a new background, held here and handed to the upload call.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Half of the last offset given to the refresh layout's H1 override; combined with
     * scrollOffset it sets the header translation.
     */
    private int parallaxOffset = 0;
    /**
     * Scroll distance in pixels clamped to 0..threshold; it is subtracted from parallaxOffset so
     * the header moves up as the content scrolls.
     */
    private int scrollOffset = 0;
    /**
     * Set by bindUserInfo; the header click listener reads it at click time, so the preview opens
     * only while a wall image is bound.
     */
    private boolean hasBackgroundWall = false;

    /**
     * UserCircleActivity_ViewBinding fills these fields from the layout ids; of them, only the big
     * image, the head image and tv_repick_img also route clicks to onInnerClick.
     */
    @BindView(R2.id.tv_user_circle_bottom_talk)
    TextView tvUserCircleBottomTalk;
    @BindView(R2.id.rl_user_circle_bottom_home)
    RelativeLayout rlUserCircleBottomHome;
    @BindView(R2.id.parallax_home)
    RelativeLayout parallax_home;
    @BindView(R2.id.button_bar)
    View buttonBar;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.refreshLayout)
    j refreshLayout;
    @BindView(R2.id.iv_user_circle_center_big_img)
    ImageView ivUserCircleCenterBigImg;
    @BindView(R2.id.lloscHomeHead)
    LinearLayout llOscHeadHome;
    @BindView(R2.id.lloscHomeContent)
    LinearLayout llOscContentHome;
    @BindView(R2.id.iv_user_circle_head_img)
    ImageView ivUserCircleHeadImg;
    @BindView(R2.id.scrollView)
    ObservableScrollView svMainContent;
    @BindView(R2.id.tv_circle_title)
    TextView tvCircleTitle;
    @BindView(R2.id.tv_circle_nicname)
    TextView tv_circle_nicname;
    @BindView(R2.id.tv_repick_img)
    TextView tv_repick_img;
    @BindView(R2.id.rv_user_circle_list)
    RecyclerView rv_user_circle_list;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_circle;
    }

    /**
     * Requires the extra intent_key_circle_user_id, since circleUserId is dereferenced with equals
     * before any check. With no logged-in userInfo the page is treated as someone else's.
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        circleUserId = bundle.getString("intent_key_circle_user_id");
        //是否是个人的同城圈
        if (null != userInfo){
            if (circleUserId.equals(userInfo.userId)){
                isOwnCircle = true;
                // The owner's page hides the bottom home bar but keeps the re-pick button. Both
                // non-owner branches hide the re-pick button instead.
                rlUserCircleBottomHome.setVisibility(View.GONE);
            }else {
                isOwnCircle = false;
                tv_repick_img.setVisibility(View.GONE);
            }
        }else {
            isOwnCircle = false;
            tv_repick_img.setVisibility(View.GONE);
        }
        // The adapter gets the ownership flag before any rows can arrive, because the list request
        // starts right after.
        circleAdapter.setIsMe(isOwnCircle);
        //获取同城圈用户信息
        loadUserInfo(Arrays.asList(circleUserId));
        //获取列表
        loadCircles(true);
    }

    /**
     * 获取个人中心列表
     */
    private void loadCircles(final boolean refresh){
        // A refresh restarts from page 1; with refresh false this method sends the inherited
        // currentPage unchanged.
        if (refresh){
            currentPage = 1;
        }
        // currentPage and pageSize are inherited; circleUserId limits the list to this page's
        // user.
        ApiFactory.getBaseApi().getCircleList(currentPage, pageSize,circleUserId)
                .compose(this.<List<IndexItemResponse>>bindToLifecycle())
                .compose(RxSchedulers.<List<IndexItemResponse>>ioToMain())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> indexItemResponses) {
                        a.b(indexItemResponses.size());
                        // The rows go to the inherited setData together with the adapter and the
                        // same refresh flag this call started with.
                        setData(indexItemResponses, circleAdapter,refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Both the refresh callback and the scroll listener write the header translation, and each
     * computes it from parallaxOffset and scrollOffset together, so neither movement overrides the
     * other.
     */
    @Override
    public void initListener() {
        //点击头部返回按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        /**
         * SmartRefreshLayout监听
         */
        refreshLayout.f(new f() {
            @Override
            public void e(@NonNull final j refreshLayout) {

            }

            @Override
            public void F0(@NonNull final j refreshLayout) {
                refreshLayout.d(0);
            }

            @Override
            public void H1(g footer, final boolean isDragging, final float percent, final int offset, final int footerHeight, final int extendHeight) {
                // Integer halving, so an offset of 81 gives 40. With scrollOffset 100 the header
                // is then moved to 40 - 100 = -60 pixels.
                parallaxOffset = offset / 2;
                parallax_home.setTranslationY(parallaxOffset - scrollOffset);
            }
        });
        /**
         * item 的监听事件
         */
        circleAdapter.setOnItemChildClickListener(new ItemChildClickListener());
        /**
         * 滚动事件
         */
        svMainContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Previous event's scrollY, stored after clamping when the fade branch runs. Because
            // the fade test uses the previous value, once the page has passed the threshold the
            // first event back below it skips the fade and the next one updates.
            private int lastScrollY = 0;
            // 170dp converted to pixels: the distance over which buttonBar and the toolbar go from
            // transparent to opaque.
            private int threshold = ScreenUtils2.dpToPx(170);
            // White with its alpha byte cleared, so a scroll-based alpha can be ORed into the top
            // 8 bits.
            private int backgroundColor = ContextCompat.getColor(getApplicationContext(), com.just.agentweb.R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(final NestedScrollView v, final int scrollX, int scrollY, final int oldScrollX, final int oldScrollY) {
                if (lastScrollY < threshold) {
                    scrollY = Math.min(threshold, scrollY);
                    scrollOffset = scrollY > threshold ? threshold : scrollY;
                    // Example: with a threshold of 510 px (170dp at density 3) and scrollY 255,
                    // buttonBar alpha is 0.5 and the toolbar alpha byte is 255*255/510 = 127,
                    // which gives half-transparent white.
                    buttonBar.setAlpha(scrollOffset * 1.0f / threshold);
                    toolbar.setBackgroundColor(((scrollOffset * 255 / threshold) << 24) | backgroundColor);
                    parallax_home.setTranslationY(parallaxOffset - scrollOffset);
                }
                lastScrollY = scrollY;
                // 滑动到底部时加载下一页
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Fires when scrollY equals the content height minus the viewport height, the
                    // exact bottom of the scroll view. On events where the fade branch ran,
                    // scrollY here is the clamped value.
                    loadCircles(false);
                }
            }
        });
        // Whole-row taps open the detail page; taps on the child ids handled below go to
        // ItemChildClickListener instead.
        circleAdapter.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Opens InquireDetailActivity for the tapped row. Any typeCode other than "0501" is sent as
     * "0801" with the other title, the same mapping the detail branch of ItemChildClickListener
     * uses.
     */
    class ItemClickListener implements OnItemClickListener {
        @Override //这是整个item的点击事件
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            IndexItemResponse resp=(IndexItemResponse)adapter.getData().get(position);
            Bundle inquireDetailBundle=new Bundle();
            inquireDetailBundle.putString("detailBaselineId",resp.baselineId);
            if("0501".equals(resp.typeCode)){//同城圈
                inquireDetailBundle.putString("act_title",getString(R.string.title_local_circle));
                inquireDetailBundle.putString("typeCode","0501");
            }else{//交友信息
                inquireDetailBundle.putString("act_title",getString(R.string.title_friend_info));
                inquireDetailBundle.putString("typeCode","0801");
            }
            openActivity(InquireDetailActivity.class,inquireDetailBundle);
        }
    }

    /**
     * Dispatches on the id of the tapped child view. The item is read from the adapter data at
     * that position before any branch changes the list.
     */
    class ItemChildClickListener implements OnItemChildClickListener {
        @Override //item 中子控件的点击事件
        public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
            final IndexItemResponse item = (IndexItemResponse) adapter.getData().get(position);
            Bundle bundle;
            switch (view.getId()) {
                case R.id.iv_more://更多菜单
                    // The popup receives isOwnCircle, and its listener captures item and position
                    // from this tap. onReport passes the post id, the post owner and module code
                    // "03" to ReportActivity.
                    FilterViewFactory.getInstance().buildPopup(mContext, isOwnCircle, R.layout.popup_user_circle_message_menu, new MessageMenuListener() {
                        @Override
                        public void onReport() {
                            Bundle bundle = new Bundle();
                            bundle.putString("parentId",item.baselineId);
                            bundle.putString("moduleCode","03");
                            bundle.putString("targetUserId",item.userId);
                            openActivity(ReportActivity.class,bundle);
                        }
                        @Override
                        public void onDelete() {
                            // The delete is applied locally first: the row leaves the adapter
                            // before the server call, and deleteMessage's success handler does
                            // nothing, so the list is not reloaded afterwards.
                            circleAdapter.removeAt(position);
                            circleAdapter.notifyDataSetChanged();
                            deleteMessage(position, new DeleteMsgRequest(item.baselineId, item.typeCode));
                        }
                    }).showAtAnchorView(view,0,1,0,0);
                    break;
                case R.id.btn_delete://删除自己的动态
                    // Same local-first removal as the popup's delete, but without the extra
                    // notifyDataSetChanged.
                    circleAdapter.removeAt(position);
                    deleteMessage(position, new DeleteMsgRequest(item.baselineId, item.typeCode));
                    break;
                case R.id.iv_link://分享
                    ShareResultRequest resultShare = new ShareResultRequest();
                    resultShare.id = item.baselineId;
                    // For "0501" each empty field falls back: a default bracketed title, a default
                    // description, and videosImages when images is empty. Other types use the
                    // item's description and images as they are.
                    if ("0501".equals(item.typeCode)) {
                        resultShare.title = "【"+(TextUtils.isEmpty(item.inquireType)?"同城圈":item.inquireType)+"】";
                        resultShare.description = TextUtils.isEmpty(item.description)?"点击查看详情":item.description;
                        resultShare.shareImage = TextUtils.isEmpty(item.images)? item.videosImages:item.images;
                    } else {
                        resultShare.title = "【交友信息】";
                        resultShare.description = item.description;
                        resultShare.shareImage = item.images;
                    }
                    // An empty regionCode on the item is replaced by the cached request area code.
                    resultShare.regionCode = TextUtils.isEmpty(item.regionCode)? LocationCache.getRequestAdCode():item.regionCode;
                    // Built last, from the already filled request and the item's typeCode.
                    resultShare.url = ShareHelper.getInstance().buildShareUrl(resultShare,item.typeCode);
                    resultShare.hideBottomHome = true;
                    DialogManager.getInstance().showPosterShareDialog(mContext, resultShare);
                    break;
                case R.id.ll_favor://点赞
                    // Likes need a login; when userIsLogin(false) returns false the tap ends with
                    // no request.
                    if (!userIsLogin(false)) {
                        return;
                    }
                    // The tapped view stays unclickable until sendLike's success or error handler
                    // re-enables it, so a second tap cannot send an overlapping toggle.
                    view.setClickable(false);
                    final AddLikeRequest likeRequest = new AddLikeRequest();
                    // The request asks for the opposite of the current state; the item itself
                    // changes only after the server answers.
                    likeRequest.addLike = !item.isLike;
                    likeRequest.type = "05";
                    likeRequest.infoId = item.baselineId;
                    likeRequest.targetUserId = item.userId;
                    sendLike(likeRequest, item, view);
                    break;
                case R.id.tv_car_type://话题
                    Bundle topicBundle=new Bundle();
                    // The topic list opens with the item's topic code, topic name and region.
                    topicBundle.putString("inquireCode",item.inquireCode);
                    topicBundle.putString("inquireType",item.inquireType);
                    topicBundle.putString("region",item.region);
                    openActivity(InquireTopicListActivity.class,topicBundle);
                    break;
                case R.id.ll_comment:
                case R.id.rv_item_love_comments:
                case R.id.tv_description:
                case R.id.ll_comments:
                case R.id.tv_user_circle_4://详情
                    // Five child ids share this detail branch, with the same "0501"/"0801" mapping
                    // as ItemClickListener.
                    bundle=new Bundle();
                    bundle.putString("detailBaselineId",item.baselineId);
                    if("0501".equals(item.typeCode)){//同城圈
                        bundle.putString("act_title",getString(R.string.title_local_circle));
                        bundle.putString("typeCode","0501");
                    }else{//交友信息
                        bundle.putString("act_title",getString(R.string.title_friend_info));
                        bundle.putString("typeCode","0801");
                    }
                    openActivity(InquireDetailActivity.class,bundle);
                    break;
            }
        }
    }

    /**
     * The view binding routes the big image, the head image and the re-pick button here, but this
     * method acts only on the re-pick id, and only for the owner. The picker's answer comes back
     * in onActivityResult under circleBgResultCode.
     */
    @OnClick({R2.id.iv_user_circle_center_big_img, R2.id.iv_user_circle_head_img, R2.id.tv_repick_img})
    @Override
    public void onInnerClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_repick_img) {//重新选择背景图
            if (isOwnCircle){
                selectCircleBgImage(this,1,4,circleBgResultCode,true);
            }
        } else if (id == R.id.iv_user_circle_1) {
            finish();
        }
    }
    private void onBackClick(View view){
        finish();
    }

    /**
     * Only a successful result with circleBgResultCode is handled. The selection is uploaded under
     * circleBgEventKey, the same key onbus matches before updating the profile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //图片选择
            if (requestCode == circleBgResultCode) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                upLoadImageToAliOss(selectedMedia,circleBgEventKey);
            }
        }
    }
    /**
     * Creates circleAdapter with an empty list before initData and initListener use it, and puts
     * the header into its unscrolled state.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTranslucentMargin(this, 0, null);
        //给导航栏添加高度
        StatusBarUtils.setTranslucentMargin(this, 0, toolbar);
        setStatusBarFontIsDark(this,true);
        circleAdapter = new RvUserCircleAdapter(new ArrayList<IndexItemResponse>());
        // Nested scrolling is off, so the list scrolls as part of svMainContent, whose listener
        // drives both the fade and the bottom-of-page paging.
        rv_user_circle_list.setNestedScrollingEnabled(false);
        rv_user_circle_list.addItemDecoration(new MyItemDecoration(mContext, RecyclerView.VERTICAL, 12, 12));
        rv_user_circle_list.setAdapter(circleAdapter);

        //渐变初始
        buttonBar.setAlpha(0);
        // Alpha 0 and colour 0 match scrollOffset 0, the state the scroll listener starts from.
        toolbar.setBackgroundColor(0);
        setStatusBarFontIsDark(this,true);
    }

    /**
     * Renders the header from a profile. Each successful loadUserInfo calls it, so after a
     * background update it runs again with the new wall.
     */
    private void bindUserInfo(final UserInfoResponse info){
        if (!TextUtils.isEmpty(info.backgroundWall)){
            GlideImageLoader.loadUrlWithPlaceholder(mContext, info.backgroundWall,R.drawable.bg_center_default, ivUserCircleCenterBigImg);
            ivUserCircleCenterBigImg.setVisibility(View.VISIBLE);
            hasBackgroundWall = true;
        }else {
            // Without a wall, the owner sees no big image while visitors still see the image view.
            hasBackgroundWall = false;//默认的背景
            if (isOwnCircle){
                ivUserCircleCenterBigImg.setVisibility(View.GONE);
            }else {
                ivUserCircleCenterBigImg.setVisibility(View.VISIBLE);
            }
        }
        // Each bind sets a new listener that replaces the old one. The listener captures this info
        // but checks hasBackgroundWall only when clicked.
        llOscHeadHome.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //图片预览
                if (hasBackgroundWall){
                    List<LocalMedia> selectList=new ArrayList<>();
                    LocalMedia media=new LocalMedia();
                    // The wall value is treated as a relative path and given a fixed prefix; the
                    // preview list holds this one image at position 0.
                    media.setPath("https://img.example/"+info.backgroundWall);
                    media.setPosition(0);
                    selectList.add(media);
                    // The preview opens at index 0 with downloading turned off.
                    PictureSelector.create(UserCircleActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(PictureEngine.getInstance())
                            .openExternalPreview(0, selectList);
                }
            }
        });
        // The avatar falls back to the default head drawable, and the nickname fills both the
        // toolbar title and the header name.
        GlideImageLoader.loadUrlCrop(mContext, info.imageUrl, ivUserCircleHeadImg,R.drawable.common_head_default_img);
        tvCircleTitle.setText(info.nickName);
        tv_circle_nicname.setText(info.nickName);
    }
    /*
     * 删除动态
     * */
    private void deleteMessage(int i, DeleteMsgRequest request){
        // Shows the loading indicator during the call. The success handler is empty because the
        // caller has already removed the row.
        ApiFactory.getBaseApi().deleteCircleMsg(request)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }
    /**
     * Applies the toggle only after the server answers. Example: likeCount 3 with isLike false
     * sends addLike true; on success isLike becomes true and likeCount 4, while on error the item
     * stays as it was and only the view is re-enabled.
     */
    private void sendLike(final AddLikeRequest likeRequest, final IndexItemResponse item, final View view) {
        a.b("likeRequest===" + likeRequest.toString());
        ApiFactory.getBaseApi()
                .addOrCancelLike(likeRequest)
                .compose(this.<String>bindToLifecycle())
                .compose(RxSchedulers.<String>ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(final String status) {
                        //按新的点赞状态增减点赞数
                        item.isLike = likeRequest.addLike;
                        item.likeCount = item.isLike?item.likeCount+1:item.likeCount-1;
                        // The whole adapter is redrawn because this method has no position for the
                        // item.
                        circleAdapter.notifyDataSetChanged();
                        view.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setClickable(true);
                    }
                });
    }
    /**
     * 获取同城圈用户信息
     */
    private void loadUserInfo(List<String> ids) {
        // Takes a list, but only the first returned profile is bound; an empty response leaves the
        // header and circleUserInfo unchanged.
        ApiFactory.getBaseApi().getUserInfosByIds(ids)
                .compose(this.<List<UserInfoResponse>>bindToLifecycle())
                .compose(RxSchedulers.<List<UserInfoResponse>>ioToMain())
                .subscribe(new DefaultObserver<List<UserInfoResponse>>() {
                    @Override
                    public void onSuccess(List<UserInfoResponse> userInfoResponse) {
                        if (userInfoResponse.size() > 0) {
                            circleUserInfo = userInfoResponse.get(0);
                            bindUserInfo(circleUserInfo);
                        }
                    }
                });
    }

    /**
     * Sends the new wall to the profile endpoint, then on success reloads circleUserId's profile
     * so bindUserInfo shows it. On failure nothing is reloaded.
     */
    private void updateBackground(UpdateUserInfoRequest request) {
        ApiFactory.getBaseApi().updatePersonalInfo(request)
                .compose(this.<String>bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.<String>ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        loadUserInfo(Arrays.asList(circleUserId));
                    }
                });
    }
    /**
     * Delivered on the main thread, and messages with any other publish_type are ignored. The
     * uploaded picUrls become an UpdateUserInfoRequest with code "6".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage publishEventBusMessage) {
        if (circleBgEventKey.equals(publishEventBusMessage.publish_type)){
            UpdateUserInfoRequest request = new UpdateUserInfoRequest(publishEventBusMessage.picUrls,"6");
            updateBackground(request);
        }
    }
}
