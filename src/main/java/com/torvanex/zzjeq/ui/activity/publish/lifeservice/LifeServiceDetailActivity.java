/*
 * Shows one life-service listing fetched by its id: a banner of its images, title and poster info,
 * the description, up to two comments and a short list of related listings. initView builds the
 * image watcher and both list adapters, and initListener wires click handlers onto those adapters,
 * so it relies on initView having run first. initData reads the intent extras and calls
 * loadDetail. On success, loadDetail stores the shared detail field, binds the views, then starts
 * the related-list and comment requests. Most click handlers read detail and return early until it
 * is loaded, while scrolling fades the top bar from transparent to white across the measured
 * banner height.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.ShareDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.history.BrowseHistoryManager;
import com.torvanex.zzjeq.model.response.CommentListResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishItemDetailBaseActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.adapter.RvLifeAndServiceListAdapter;
import com.torvanex.zzjeq.ui.adapter.RvPromotionDetailCommentListAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.apputils.AppUtils;
import com.torvanex.utils.apputils.StatusBarUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ExpandableTextView;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.PublishItemDetailUserView;
import com.torvanex.zzjeq.widget.PublishLifeServiceItemDetailTitleView;
import com.torvanex.zzjeq.widget.ninegridview.ImageWatcherLoader;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信息服务列表详情
 */
@Route(path = "/lifeService/lifeServiceDetail")
public class LifeServiceDetailActivity extends PublishItemDetailBaseActivity implements ImageWatcherHelper.Provider, BGABanner.Adapter<ImageView, String>, ObservableScrollView.OnScrollChangedListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Set by the generated syringe when initView runs ARouter injection, then set again from the
     * extras in initData; it is the id sent to getLifeServiceDetail and the parentId for reports.
     */
    @Autowired(name = "detailBaselineId")
    String baselineId;

    @BindView(R.id.pid_user_info_view)
    PublishItemDetailUserView pidUserInfoView;

    @BindView(R.id.pid_title_view)
    PublishLifeServiceItemDetailTitleView pidTitleView;

    @BindView(R.id.ll_show_tag3)
    LinearLayout llShowTag3;
    /**
     * The launching intent's extras, kept so the comment-list and reply-detail screens are opened
     * with this same bundle, which carries every extra this screen was given plus any keys added
     * to it here.
     */
    private Bundle bundle;

    @BindView(R.id.tv_pid_item_detail_info_title)
    TextView tvPidItemDetailInfoTitle;

    @BindView(R.id.etv_detail_item_info)
    ExpandableTextView etvDetailItemInfo;

    @BindView(R.id.rv_publish_item_detail_list)
    RecyclerView rvPublishItemDetailList;
    @BindView(R.id.tv_pid_item_bottom_list_home)
    TextView tvPidItemBottomListHome;

    @BindView(R.id.rvPromotionDetailCommentList)
    RecyclerView rvPromotionDetailCommentList;

    /**
     * Shared with the comment adapter and returned by iwHelper; onBackPressed lets it take Back
     * first so an open image preview closes before the activity does.
     */
    private ImageWatcherHelper imageWatcherHelper;


    private RvLifeAndServiceListAdapter lifeServiceListAdapter;
    private RvPromotionDetailCommentListAdapter commentListAdapter;


    /**
     * Backing lists handed to the adapters; they are cleared and refilled in place, and item
     * positions reported by the adapters index straight into them.
     */
    private List<IndexItemResponse> lifeServiceList = new ArrayList<>();
    private List<InquireCommentBean> commentList = new ArrayList<>();


    @BindView(R.id.bannerDetail)
    BGABanner bannerDetail;
    @BindView(R.id.promotion_detail_comment_count)
    TextView promotionDetailCommentCount;

    @BindView(R.id.tv_comment_title_str)
    TextView tv_comment_title_str;

    @BindView(R.id.svMainContent)
    ObservableScrollView svMainContent;

    @BindView(R.id.ll_item_detail_title_home)
    LinearLayout llItemDetailTitleHome;
    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;
    @BindView(R.id.iv_detail_tousu)
    ImageView ivDetailTousu;
    @BindView(R.id.iv_detail_share)
    ImageView ivDetailShare;

    /**
     * Scroll distance over which the top bar fades in: banner height minus title bar height,
     * measured once after first layout; until then no scroll listener is attached.
     */
    private int bannerHeight;

    /**
     * 是否从发布页面跳转进入详情
     */
    private boolean fromPublish;

    /**
     * Only created when arriving from publishing; it is filled with the loaded detail and shown
     * when loadDetail succeeds, and dismissed when the share panel opens.
     */
    private ShareDialog publishDialog;
    /**
     * Null until loadDetail succeeds; most click handlers check it and do nothing before then.
     */
    private IndexItemResponse detail;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_life_service_detail;
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed returns true when the watcher consumed the press, in which case the
        // activity stays open.
        if (!imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {
        // getExtras returns null when the intent has no extras, so this screen expects to be
        // started with at least detailBaselineId.
        bundle = getIntent().getExtras();
        baselineId = bundle.getString("detailBaselineId");
        // A missing key reads as false, so an ordinary open shows no publish dialog.
        fromPublish = bundle.getBoolean("intent_key_publish_jump");
        if (fromPublish) {
            publishDialog = DialogHelper.getInstance().showSimpleCenterDialog(mContext);
        }
        // The banner calls back into fillBannerItem for each image, so this adapter is set before
        // bindDetail hands it data.
        bannerDetail.setAdapter(this);
        loadDetail();
    }

    @Override
    public void initListener() {
        // Child clicks on a related listing ask to call its phone number; whole-row clicks open
        // that listing in a new instance of this activity.
        lifeServiceListAdapter.setOnItemChildClickListener(this);
        commentListAdapter.setOnItemClickListener(this);
        lifeServiceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            openDetail(adapter, view, position);
        });

        //获取banner高度,控制滑动
        bannerDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so bannerHeight is measured once rather than on
                // every later layout pass.
                bannerDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bannerHeight = bannerDetail.getHeight() - llItemDetailTitleHome.getHeight();
                // The scroll listener is attached only now, so onScrollChanged always works
                // against the measured bannerHeight.
                svMainContent.setOnObservableScrollViewListener(LifeServiceDetailActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // Runs the generated syringe, which sets baselineId from the intent extras.
        ARouter.getInstance().inject(this);

        // loadRelatedList reads currentAdCode from this, so it is set here before any detail
        // request can succeed.
        requestLocationInfo = LocationCache.getRequestLocation();

        // Built before the comment adapter, which takes this helper to preview comment images.
        imageWatcherHelper = ImageWatcherHelper.with(this, new ImageWatcherLoader())
                .setTranslucentStatus(ScreenUtils2.getStatusBarHeight(this));
        StatusBarUtils.setTranslucentMargin(LifeServiceDetailActivity.this, 0, null);

        rvPublishItemDetailList.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the outer ObservableScrollView instead of
        // scrolling on its own.
        rvPublishItemDetailList.setNestedScrollingEnabled(false);
        lifeServiceListAdapter = new RvLifeAndServiceListAdapter(lifeServiceList);
        rvPublishItemDetailList.setAdapter(lifeServiceListAdapter);

        rvPromotionDetailCommentList.setHasFixedSize(true);
        rvPromotionDetailCommentList.setNestedScrollingEnabled(false);
        rvPromotionDetailCommentList.addItemDecoration(new MyItemDecoration(mContext,
                1, 49, 12));
        commentListAdapter = new RvPromotionDetailCommentListAdapter(commentList, imageWatcherHelper);
        rvPromotionDetailCommentList.setAdapter(commentListAdapter);


    }

    @Override
    public ImageWatcherHelper iwHelper() {
        return imageWatcherHelper;
    }

    /**
     * The new screen gets the related item's lifeServiceId under detailBaselineId, the same key
     * this screen reads its own id from; p indexes lifeServiceList.
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int p) {
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", lifeServiceList.get(p).lifeServiceId);
        openActivity(LifeServiceDetailActivity.class, bundle);
    }

    /**
     * Opens a full-screen preview of all banner images, starting at the tapped position pos.
     */
    private void previewBanner(List voListUrl, BGABanner banner, View view, Object model, int pos) {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .loadImageEngine(PictureEngine.getInstance())
                .openExternalPreview(pos, voListUrl);
    }

    private void loadRelatedList(IndexItemResponse bean) {
        // Cleared before the request so a reload does not append to old items; the adapter is only
        // refreshed on success.
        lifeServiceList.clear();
        // Requests page 1 with 5 items of the same typeCode for the current area code, passing
        // this listing's baselineId; bindToLifecycle drops the result once the activity's
        // lifecycle ends.
        ApiFactory.getBaseApi().getLifeServiceRecommendList(1, 5, bean.typeCode, bean.baselineId,
                requestLocationInfo.currentAdCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> indexItemResponse) {
                        lifeServiceList.addAll(indexItemResponse);
                        lifeServiceListAdapter.setList(lifeServiceList);
                    }
                });
    }

    private void loadComments(IndexItemResponse bean) {
        commentList.clear();
        // Notified right away so the list empties on screen while the new request is in flight,
        // for example after a refresh event.
        commentListAdapter.notifyDataSetChanged();
        // Page 1 with up to 20 comments, keyed by lifeServiceId rather than baselineId.
        ApiFactory.getBaseApi().getLifeServiceCommentList(1, 20,
                bean.lifeServiceId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CommentListResponse>() {
                    @Override
                    public void onSuccess(CommentListResponse commentListResponse) {
                        // With a total of zero, the title and count views are left as they were.
                        if (commentListResponse.total > 0) {
                            tv_comment_title_str.setText("用户评价");
                            promotionDetailCommentCount.setVisibility(View.VISIBLE);
                            String balancePoint = getResources().getString(R.string.all_comment_str);
                            // The resource string is a format pattern filled with the total as
                            // text, e.g. a total of 5 puts "5" into the pattern.
                            promotionDetailCommentCount.setText(String.format(balancePoint, String.valueOf(commentListResponse.total)));
                            // At most two comments are shown: with 5 returned, subList(0, 2) keeps
                            // the first two; with 1 returned, the list is used as is.
                            commentList.addAll(commentListResponse.list.size() > 2 ?
                                    commentListResponse.list.subList(0, 2) : commentListResponse.list);
                            commentListAdapter.setList(commentList);
                        }
                    }
                });
    }

    /**
     * 详情页面
     */
    private void loadDetail() {
        ApiFactory.getBaseApi().getLifeServiceDetail(baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse bean) {
                        //保存历史浏览
                        BrowseHistoryManager.getInstance().attach(mContext).saveLookRecord(bean);
                        // Stored before anything else so click handlers and the refresh event can
                        // use the loaded listing.
                        detail = bean;
                        bindDetail(bean);
                        if (fromPublish) {
                            // The dialog is filled with the loaded bean and module code "11", the
                            // same code used for share links and reports.
                            publishDialog.setShareData(bean, "11");
                            publishDialog.show();
                        }
                        // Both follow-up requests need fields of the loaded bean, so they start
                        // only after the detail arrives.
                        loadRelatedList(bean);
                        loadComments(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure detail stays null, so the click handlers that check it remain
                        // inactive.
                        showLoadFaile(e);
                    }
                });
    }


    /**
     * 数据显示在页面
     */
    private void bindDetail(IndexItemResponse bean) {

        // The poster button appears only once data is bound, in line with the null check on detail
        // in its click handler.
        findViewById(R.id.iv_create_share_poster).setVisibility(View.VISIBLE);

        // Autoplay only when there are at least two images; a single image stays still.
        bannerDetail.setAutoPlayAble(AppUtils.splitImages(bean.images).size() > 1);
        bannerDetail.setData(AppUtils.splitImages(bean.images), null);

        List<LocalMedia> voListUrl = new ArrayList<>();
        for (String url : AppUtils.splitImages(bean.images)) {
            LocalMedia localMedia = new LocalMedia();
            // Preview paths use the watermarked URL, while the banner itself loads the plain path
            // in fillBannerItem.
            localMedia.setPath(GlideImageLoader.watermarkedUrl(url));
            voListUrl.add(localMedia);
        }
        // The delegate captures this call's preview list, so each bind replaces it with one built
        // from the current images.
        bannerDetail.setDelegate((banner, view, model, pos) -> {
            previewBanner(voListUrl, banner, view, model, pos);
        });

        // 标题信息
        pidTitleView.setPidTitle(bean.title);
        pidTitleView.setPidLookCount(bean.views);
        pidTitleView.setPidTime(bean.createTime);
        // This later call wins, so the shown time is the Chinese-formatted createTime.
        pidTitleView.setPidTime(DateTimeUtils.formatChineseDatePublish(bean.createTime));
        pidTitleView.setTagData(bean.labels);
        pidTitleView.setPidType(bean.typeName);
        pidTitleView.setPidAddress(bean.position);

        // 用户信息
        pidUserInfoView.setPidImgurl(bean.user.imageUrl);
        pidUserInfoView.setPidNicname(bean.nickName);
        pidUserInfoView.setUserId(bean.userId);
        pidUserInfoView.setUserAuthStatus(bean.user.identityStatus);
        pidUserInfoView.setPidPublishNum(bean.user.releaseCounts);

        //信息详情
        StringBuilder content = new StringBuilder();
        content.append(bean.description);
        // A blank line separates the description from the fixed contact note appended below it.
        content.append("\n\n");
        content.append("联系我时请告知是在【示例】信息服务平台看到的");

        etvDetailItemInfo.setText(content.toString());

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String voPath, int position) {
        // Called by the banner for each position with the image path given to setData.
        GlideImageLoader.loadUrl(mContext, voPath, itemView);
    }

    @Override
    @OnClick({R.id.iv_detail_back, R.id.iv_detail_tousu, R.id.iv_detail_share,
            R.id.ll_contact_service, R.id.iv_go_contact, R.id.ll_all_comment_home,
            R.id.cv_wish_card, R.id.iv_create_share_poster})
    public void onInnerClick(View view) {
        // A fresh bundle for the routes below; the all-comments case uses the extras bundle
        // instead.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_create_share_poster://分享
                if (detail == null) {
                    return;
                }
                ShareResultRequest shareRequest = new ShareResultRequest();
                shareRequest.isHideReport = true;
                shareRequest.title = ShareHelper.getInstance().getTitlePrefix(detail.typeCode, detail.typeName) + detail.title;
                shareRequest.typeName = detail.typeName;
                shareRequest.shareImage = TextUtils.isEmpty(detail.images) ? "" : detail.images;
                shareRequest.description = detail.description;
                shareRequest.typeCode = detail.typeCode;
                // Both id fields get lifeServiceId.
                shareRequest.baselineId = shareRequest.id = detail.lifeServiceId;
                shareRequest.isHideReport = true;
                // Falls back to the cached request area code when the listing carries no region
                // code.
                shareRequest.regionCode = TextUtils.isEmpty(detail.regionCode) ? LocationCache.getRequestAdCode() : detail.regionCode;
                shareRequest.url = ShareHelper.getInstance().getShareUrl(shareRequest, "11");
                // The poster image is the first of the comma-separated image paths behind the
                // image host prefix, e.g. "a.jpg,b.jpg" gives the prefix plus "a.jpg"; with no
                // images picUrl is empty.
                shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage) ? ""
                        : "https://image.example/" + shareRequest.shareImage.split(",")[0];
                // Fetches the QR code, then shows the share result dialog.
                shareDetail(shareRequest);
                break;
            case R.id.iv_detail_share://弹出分享面板
                if (detail == null) {
                    return;
                }
                ShareResultRequest dialogRequest = new ShareResultRequest();
                dialogRequest.isHideReport = true;
                dialogRequest.title = ShareHelper.getInstance().getTitlePrefix(detail.typeCode, detail.typeName) + detail.title;
                dialogRequest.typeName = detail.typeName;
                dialogRequest.shareImage = TextUtils.isEmpty(detail.images) ? "" : detail.images;
                dialogRequest.description = detail.description;
                dialogRequest.typeCode = detail.typeCode;
                dialogRequest.baselineId = dialogRequest.id = detail.lifeServiceId;
                dialogRequest.isHideReport = true;
                dialogRequest.regionCode = TextUtils.isEmpty(detail.regionCode) ? LocationCache.getRequestAdCode() : detail.regionCode;
                dialogRequest.url = ShareHelper.getInstance().getShareUrl(dialogRequest, "11");
                // Unlike the poster button, picUrl is built only when the user picks share in the
                // panel, and then the same QR-code flow runs.
                DialogManager.getInstance().showPosterShareDialog(mContext, dialogRequest).setOnShareClickListener(new ClickListener() {
                    @Override
                    public void onClick() {
                        dialogRequest.picUrl = TextUtils.isEmpty(dialogRequest.shareImage) ? ""
                                : "https://image.example/" + dialogRequest.shareImage.split(",")[0];
                        shareDetail(dialogRequest);
                    }
                });
                // Opening the panel closes the post-publish dialog if it is still on screen, so
                // the two are not shown together.
                if (publishDialog != null && publishDialog.isShowing()) {
                    publishDialog.dismiss();
                }
                break;
            case R.id.iv_detail_tousu://举报页面
                if (detail == null) {
                    return;
                }
                // Reports use this screen's baselineId, not lifeServiceId, as the parent id under
                // module code 11.
                bundle.putString("parentId", baselineId);
                bundle.putString("moduleCode", "11");
                bundle.putString("targetUserId", detail.userId);
                openActivity(ReportActivity.class, bundle);
                break;
            case R.id.iv_detail_back:
                this.finish();
                break;
            case R.id.ll_all_comment_home:
                // Comments load only after detail is set, so detail is non-null here; the extras
                // bundle still holds detailBaselineId, so that screen receives the id too.
                if (commentList.size() > 0) {
                    this.bundle.putString("intent_key_lifeservice_publish_user_id", detail.userId);
                    openActivity(LifeServiceCommentListActivity.class, this.bundle);
                }
                break;
            case R.id.iv_go_contact:
                if (detail == null) {
                    return;
                }
                //提示电话
                DialogHelper.getInstance().showAlertDialog(mContext, "提示", "是否要拨打电话？", "", "", new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Dials detail.telephone only after the user confirms; cancel does
                        // nothing.
                        CallUtil.callPhone(mContext, detail.telephone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.ll_contact_service:
                // Chat needs a logged-in user; otherwise the handler stops here.
                if (!userIsLogin(true)) {
                    return;
                }
                if (detail != null && !TextUtils.isEmpty(detail.userId)) {
                    // Chatting with one's own listing is refused with a toast.
                    if (detail.userId.equals(UserInfoUtil.getUserId())) {
                        ToastUtils.showToastShort("不能与自己聊天");
                        return;
                    }
                    bundle.putString("to_user_id", detail.userId);
                    bundle.putString("baseline_id", detail.baselineId);
                    bundle.putString("type_code", detail.typeCode);
                    bundle.putString("sub_id", detail.userId);
                    // The chat screen gets the poster as both recipient and sub_id, plus the
                    // listing's baselineId and typeCode.
                    openActivity(MIMCChatActivity.class, bundle);
                    break;
                }
                // Without a loaded poster id nothing opens.
                return;
            case R.id.cv_wish_card:
                if (detail == null) {
                    return;
                }
                bundle.putString("act_title", detail.title);
                bundle.putString("intent_key_lifeservice_id", detail.lifeServiceId);
                bundle.putString("intent_key_lifeservice_target_id", detail.userId);
                // Opens the comment-writing screen with the listing title, its lifeServiceId and
                // the poster's id.
                openActivity(LifeServiceDoCommentActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        DialogHelper.getInstance().showAlertDialog(mContext, "提示", "是否要拨打电话？", "", "", new DialogCallback() {
            @Override
            public void onConfirm() {
                // position indexes lifeServiceList, which backs the related-list adapter that
                // sends these child clicks.
                CallUtil.callPhone(mContext, lifeServiceList.get(position).telephone);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
        // Writes into the extras bundle, so these keys stay there for later opens from this
        // screen; detail is set whenever a comment exists, because comments load only after it.
        bundle.putString("lifeServiceCommentId", commentList.get(p).commentId);
        bundle.putString("intent_key_lifeservice_publish_user_id", detail.userId);
        // 留言详情
        openActivity(LifeServiceReplyDetailActivity.class, bundle);
    }


    //分享操作
    public void shareDetail(ShareResultRequest request) {
        // The loading transformer shows a loading state for the call; on success the returned QR
        // code URL is stored on the request before the result dialog reads it.
        ApiFactory.getBaseApi().getQrCode(request)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(LifeServiceDetailActivity.this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        request.qrCodeUrl = s;
                        DialogManager.getInstance().showShareResultDialog(mContext, request);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Only t, the vertical scroll offset, is used.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldt, int oldl) {

        //<editor-fold desc="顶部bar变化的逻辑">
        if (t <= 0) {
            // 完全透明
            llItemDetailTitleHome.setBackgroundColor(Color.argb(0, 255, 255, 255));
            // At or above the top the bar is clear, so the icons switch to white.
            ivDetailBack.setImageResource(R.drawable.ic_show_back_white);
            ivDetailTousu.setImageResource(R.drawable.ic_show_tousu_white);
            ivDetailShare.setImageResource(R.drawable.ic_show_share_white);
        } else if (t > 0 && t < bannerHeight) {
            // 渐变显示
            int bgAlpha = (int) (((float) t / bannerHeight) * 255);
            llItemDetailTitleHome.setBackgroundColor(Color.argb(bgAlpha, 255, 255, 255));
        } else {
            // 背景不透明
            setStatusBarBlackFont();
            llItemDetailTitleHome.setBackgroundColor(Color.argb(255, 255, 255, 255));
            ivDetailBack.setImageResource(R.drawable.ic_show_back_black);
            ivDetailTousu.setImageResource(R.drawable.ic_show_tousu_black);
            ivDetailShare.setImageResource(R.drawable.ic_show_share_black);
        }
        //</editor-fold>
    }


    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(String eventType) {
        // 刷新评论列表
        if ("refreshCommentList".equals(eventType)) {
            if (detail == null) {
                return;
            }
            loadComments(detail);
        }
    }

}
