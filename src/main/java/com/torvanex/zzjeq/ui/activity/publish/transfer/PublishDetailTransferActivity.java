/*
 * Shows one transfer listing, with an image banner, title and user info, description, tags, fields
 * specific to the type, an ad card and a list of related items. initView creates the
 * recommendation adapter, the share dialog and the location info. initData reads the intent extras
 * and calls loadDetail, which fetches the listing and binds it; the same callback then starts the
 * ad and recommendation requests. The fetched listing is kept in indexItem, which the share,
 * poster, chat, report and call handlers read, and it is null until that fetch succeeds. After the
 * first layout, a scroll listener fades the title bar in across a threshold taken from the banner
 * height.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.history.BrowseHistoryManager;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.ShareDialog;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishItemDetailBaseActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.adapter.RvPublishDetailTagAdapter;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.utils.apputils.AppUtils;
import com.torvanex.utils.apputils.StatusBarUtils;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.CollectOrContactView;
import com.torvanex.zzjeq.widget.ExpandableTextView;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.PublishItemDetailUserView;
import com.torvanex.zzjeq.widget.PublishSellDetailTitleView;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 转让信息
 */
@Route(path = "/transfer/transferDetail")
public class PublishDetailTransferActivity extends PublishItemDetailBaseActivity
    implements BGABanner.Adapter<ImageView, String>, ObservableScrollView.OnScrollChangedListener,
    BGABanner.Delegate, CollectOrContactView.CollectOrContactListener, OnItemClickListener {

    /**
     * Its item adapter is this activity (fillBannerItem), set in initData; its click delegate is
     * set in initListener.
     */
    @BindView(R.id.banner_detail)
    BGABanner bannerDetail;
    @BindView(R.id.pid_user_info_view)
    PublishItemDetailUserView pidUserInfoView;
    @BindView(R.id.iv_sell_card_ad)
    ImageView iv_sell_card_ad;
    @BindView(R.id.ll_transfer_user_view)
    LinearLayout llPidItemHouseHome;
    @BindView(R.id.transfer_detail_title_view)
    PublishSellDetailTitleView pidTitleView;

    @BindView(R.id.tv_transfer_store_type)
    TextView tvHouseDetailItem4Value;

    /**
     * Written first by ARouter injection in initView, then again from the intent extras in
     * initData; loadDetail uses the value from initData.
     */
    @Autowired(name = "detailBaselineId")
    String detailBaselineId;

    //底部推荐列表
    @BindView(R.id.rv_index_bottom_recommend_list)
    RecyclerView rvPublishItemDetailList;
    //商铺类型
    @BindView(R.id.tv_transfer_store_type_title)
    TextView tvHouseDetailItem4Key;
    @BindView(R.id.ll_item_detail_title_home)
    LinearLayout ll_item_detail_title_home;
    @BindView(R.id.tv_transfer_store_add)
    TextView tvHouseDetailItem5Value;
    @BindView(R.id.tv_transfer_store_add_title)
    TextView tvHouseDetailItem5Key;

    @BindView(R.id.tv_transfer_store_transfer_money)
    TextView tvHouseDetailItem1Value;
    @BindView(R.id.tv_transfer_store_transfer_money_title)
    TextView tvHouseDetailItem1Key;
    @BindView(R.id.tv_transfer_store_area)
    TextView tvHouseDetailItem2Value;
    @BindView(R.id.tv_transfer_store_area_title)
    TextView tvHouseDetailItem2Key;

    //详情描述
    @BindView(R.id.etv_detail_item_info)
    ExpandableTextView etvDetailItemInfo;
    //详情标签
    @BindView(R.id.rv_publish_detail_tag_view)
    RecyclerView rvDetailTagView;
    @BindView(R.id.ccv_publish_item_detail)
    CollectOrContactView ccv_publish_item_detail;
    // 顶部标题滚动的临界值  当处于这个值并滚动的时候  顶部切换皮肤
    private int titleScrollThreshold;
    @BindView(R.id.sv_main_content)
    ObservableScrollView svMainContent;
    @BindView(R.id.iv_detail_back)
    ImageView iv_detail_back;
    @BindView(R.id.iv_detail_share)
    ImageView ivDetailShare;
    @BindView(R.id.iv_detail_tousu)
    ImageView iv_detail_tousu;

    private RvIndexBottomAdapter bottomAdapter;
    //分类类别推荐数据
    List<IndexItemResponse> indexItemList = new ArrayList<>();
    /**
     * Null until an ad loads; while it is null, a tap on the ad card does nothing.
     */
    private AppAdResponse adResponse;
    /**
     * The loaded listing, null until loadDetail succeeds.
     */
    private IndexItemResponse indexItem;
    private ShareDialog shareDialog;
    /**
     * Read from the "intent_key_publish_jump" extra; when true, the share dialog opens as soon as
     * the detail loads.
     */
    private boolean publishJump;


    /**
     * Asks for confirmation and, on confirm, dials the listing's telephone number.
     */
    @Override
    public void onCollectClick() {
        DialogHelper.getInstance()
            .showAlertDialog(mContext, "提示", "是否要拨打电话？", "", "",
                new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // indexItem is read when the user confirms, not when the dialog opens.
                        CallUtil.call(mContext, indexItem.telephone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Does nothing; chat is opened from the ll_contact_service branch of onInnerClick.
     */
    @Override
    public void onContactClick() {

    }

    /**
     * Opens another instance of this activity for the tapped recommendation, passing its
     * baselineId and typeCode as extras.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndexItemResponse item = indexItemList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", item.baselineId);
        bundle.putString("typeCode", item.typeCode);
        openActivity(PublishDetailTransferActivity.class, bundle);
    }

    /**
     * model is one of the image strings that bindDetail passes to the banner, loaded with a
     * placeholder until the image arrives.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        GlideImageLoader.loadUrlWithPlaceholder(mContext,model, R.drawable.placeholder_detail_img ,itemView);
    }

    /**
     * 当前图片集合
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * 通过baselineId查询详细
     */
    private void loadDetail(String detailBaselineId) {
        // The request is tied to the activity lifecycle, shows a loading indicator and runs on the
        // schedulers set by RxSchedulers.
        ApiFactory.getBaseApi().getTransfer(detailBaselineId).compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse response) {
                        // The listing is saved to browsing history before any view is bound.
                        BrowseHistoryManager.getInstance().attach(mContext).saveLookRecord(response);
                        // Stored first, because bindDetail and every later click handler read
                        // indexItem.
                        indexItem = response;
                        bindDetail(response);
                        // Shows the share dialog built in initView for the freshly published
                        // listing.
                        if (publishJump) {
                            shareDialog.setShareData(response, response.typeCode);
                            shareDialog.show();
                        }
                        // Runs only after the detail arrives, because the request needs the
                        // listing's baselineId to exclude and its typeCode.
                        loadRelatedItems(response, response.typeCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the page shows its empty state, and indexItem stays null.
                        showEmpty();
                    }
                });
    }

    /**
     * 加载广告
     */
    private void loadAd(String typeCode) {
        // Errors are swallowed, so a failed ad leaves adResponse null and the ad card keeps its
        // previous image.
        ApiFactory.getOtherApi().getCardAdvertising("", typeCode).compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<AppAdResponse>() {
                    @Override
                    public void onSuccess(AppAdResponse item) {
                        adResponse = item;
                        GlideImageLoader.loadRoundedUrlCdn(mContext, item.images, R.drawable.placeholder_detail_img, iv_sell_card_ad, 7);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 加载相关推荐
     *
     * @param item      推荐排除的条目
     * @param typeCode  分类编码
     */
    private void loadRelatedItems(IndexItemResponse item, String typeCode) {
        // Asks for page 1 with 5 items, for the area code in requestLocationInfo (set in initView)
        // and the given type, leaving out the current item's baselineId.
        ApiFactory.getBaseApi().getTransferRecommendList(1, 5, requestLocationInfo.currentAdCode, typeCode, item.baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> items) {
                        // The list reference is replaced, not appended to, and the adapter gets
                        // that same list, so positions stay in step with onItemClick.
                        indexItemList = items;
                        bottomAdapter.setList(indexItemList);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void bindDetail(IndexItemResponse response) {
        // The poster button appears only once a listing is present, since its handler reads
        // indexItem.
        findViewById(R.id.iv_create_share_poster).setVisibility(View.VISIBLE);
        List<String> images = AppUtils.splitImages(response.images);
        // Each image gives one banner entry and one LocalMedia with a watermarked path, in the
        // same order, so a banner position also indexes mediaList.
        for (String polular : images) {
            LocalMedia media = new LocalMedia();
            media.setPath(GlideImageLoader.watermarkedUrl(polular));
            mediaList.add(media);
        }
        // Autoplay runs only with two or more images; a single image stays still.
        bannerDetail.setAutoPlayAble(images.size() > 1);
        bannerDetail.setData(images, null);
        pidTitleView.setPidTitle(response.title);
        pidTitleView.setPidLookCount(response.views);
        pidTitleView.setPidTime(DateTimeUtils.formatChineseDatePublish(response.createTime));
        pidUserInfoView.setPidImgurl(response.user.imageUrl);
        pidUserInfoView.setPidNicname(response.nickName);
        pidUserInfoView.setUserId(response.userId);
        pidUserInfoView.setUserAuthStatus(response.user.identityStatus);
        pidUserInfoView.setPidPublishNum(response.user.releaseCounts);
        // A fixed notice is appended after two line breaks below the description.
        etvDetailItemInfo.setText(response.description + "\n\n联系我时请告知是在【示例】信息服务平台看到的");
        //如果标签不为空
        if (!"".equals(response.labels)) {
            rvDetailTagView.setVisibility(View.VISIBLE);
            List<String> data = Arrays.asList(response.labels.split(","));
            RvPublishDetailTagAdapter publishDetailTagAdapter = new RvPublishDetailTagAdapter(data);
            rvDetailTagView.setAdapter(publishDetailTagAdapter);
        } else {
            rvDetailTagView.setVisibility(View.GONE);
        }
        //判断是否显示价格
        if (response.typeCode.equals("0701")) {
            llPidItemHouseHome.setVisibility(View.VISIBLE);
            tvHouseDetailItem4Key.setText("商铺类型：");
            tvHouseDetailItem5Key.setText("商铺地址：");
            tvHouseDetailItem4Value.setText(response.shopType);
            tvHouseDetailItem5Value.setText(response.position);
            tvHouseDetailItem1Key.setText("转让费");
            tvHouseDetailItem2Key.setText("面积");
            tvHouseDetailItem1Value.setText(response.price);
            tvHouseDetailItem2Value.setText(response.space);
        } else {
            llPidItemHouseHome.setVisibility(View.GONE);
            pidTitleView.setPriceVisible(true);
            pidTitleView.setPidPrice(response.price);

        }
        // 加载广告
        loadAd(response.typeCode);
    }

    /**
     * Fetches a QR code image URL for the request, writes it into request.qrCodeUrl and then opens
     * the share result dialog; the caller's request object is changed in place.
     */
    public void shareWithQrCode(final ShareResultRequest request) {
        ApiFactory.getBaseApi().getQrCode(request)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String imageUrl) {
                        request.qrCodeUrl = imageUrl;
                        DialogManager.getInstance().showShareResultDialog(mContext, request);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        detailBaselineId = bundle.getString("detailBaselineId");
        // getBoolean returns false when the extra is absent, so a normal launch does not open the
        // share dialog.
        publishJump = bundle.getBoolean("intent_key_publish_jump");
        // The adapter is set before loading, so bannerDetail.setData in bindDetail has something
        // to fill items with.
        bannerDetail.setAdapter(this);
        loadDetail(detailBaselineId);
    }

    @Override
    public void initListener() {
        //滚动监听
        bannerDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressLint("NewApi")
            public void onGlobalLayout() {
                // Removed on the first call so the threshold is measured only once.
                bannerDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //得到顶部轮播图的高度 减去顶部标题的高度 当滚动到这个值的时候顶部切换皮肤
                titleScrollThreshold = bannerDetail.getHeight() - ll_item_detail_title_home.getHeight();
                // The scroll listener is attached only after the threshold exists. The division in
                // onScrollChanged runs only when 0 < y < threshold, which keeps the threshold
                // positive there.
                svMainContent.setOnObservableScrollViewListener(PublishDetailTransferActivity.this);
            }
        });

        // bottomAdapter must already exist from initView.
        bottomAdapter.setOnItemClickListener(this);
        bannerDetail.setDelegate(this);
        ccv_publish_item_detail.setCommentOrReplyViewChildClickListener(this);

    }

    @Override
    public void initView() {
        super.initView();
        // Fills detailBaselineId from the intent before initData reads it again.
        ARouter.getInstance().inject(this);
        // Cached here for loadRelatedItems, which reads its currentAdCode.
        requestLocationInfo = LocationCache.getRequestLocation();
        StatusBarUtils.setTranslucentMargin(this, 0, null);
        // The price stays hidden until bindDetail decides, by type code, whether to show it.
        pidTitleView.setPriceVisible(false);
        // 下方推荐列表适配器
        rvPublishItemDetailList.setHasFixedSize(true);
        rvPublishItemDetailList.setNestedScrollingEnabled(false);
        rvPublishItemDetailList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
        bottomAdapter = new RvIndexBottomAdapter(indexItemList);
        rvPublishItemDetailList.setAdapter(bottomAdapter);
        // Created up front so loadDetail can show it when publishJump is set, and the share branch
        // can dismiss it.
        shareDialog = DialogHelper.getInstance().showSimpleCenterDialog(mContext);
        // 初始化标签适配器
        rvDetailTagView.setHasFixedSize(true);
        rvDetailTagView.setNestedScrollingEnabled(false);
        // Five columns, matching the span count of 5 given to the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        rvDetailTagView.setLayoutManager(gridLayoutManager);
        rvDetailTagView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(5),
                ScreenUtils2.dpToPx(5), 5));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_detail_transfer;
    }

    /**
     * One handler for all clickable views, switched on view id.
     */
    @OnClick({R.id.iv_detail_back, R.id.ll_contact_service, R.id.iv_sell_card_ad,
            R.id.iv_detail_tousu, R.id.btn_create_share_poster, R.id.iv_detail_share, R.id.iv_create_share_poster})
    @Override
    public void onInnerClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_sell_card_ad:
                // Ignores the tap until an ad has loaded.
                if (adResponse == null) {
                    break;
                }
                RouterManager.getInstance().recordAdByType("5", adResponse.advertisingPublishId)
                        .navigate(adResponse.targetUrlType, adResponse.targetUrl);
                break;
            case R.id.iv_detail_back:
                finish();
                break;
            case R.id.btn_create_share_poster:
            case R.id.iv_detail_share:
                // Ignores the tap until the listing has loaded.
                if (indexItem == null) {
                    break;
                }
                final ShareResultRequest request = new ShareResultRequest();
                // The request carries the listing's baselineId as both its id and its baselineId.
                request.baselineId = request.id = indexItem.baselineId;
                request.description = indexItem.description;
                request.shareImage = TextUtils.isEmpty(indexItem.images) ? "" : indexItem.images;
                request.typeCode = indexItem.typeCode;
                request.title = ShareHelper.getInstance().getTitlePrefix(indexItem.typeCode, "")
                        + indexItem.title;
                request.isHideReport = true;
                // Falls back to the cached request area code when the listing has no region code.
                request.regionCode = TextUtils.isEmpty(indexItem.regionCode) ?
                        LocationCache.getRequestAdCode() : indexItem.regionCode;
                request.url = ShareHelper.getInstance().buildShareUrl(request, indexItem.typeCode);
                DialogManager.getInstance().showPosterShareDialog(mContext, request)
                        .setClickListener(new ClickListener() {
                            @Override
                            public void onClick() {
                                // Runs only when the user picks the poster option. The picture is
                                // the first comma-separated image prefixed with the image host, so
                                // "a.jpg,b.jpg" uses "a.jpg"; with no images, picUrl is "".
                                request.picUrl = TextUtils.isEmpty(request.shareImage) ? "" : "https://images.example/" + request.shareImage.split(",")[0];
                                // Shop-transfer listings also send price, position, shop type and
                                // space for the poster.
                                if (indexItem.typeCode.equals("0701")) {
                                    //店面转让
                                    request.price = indexItem.price;
                                    request.position = indexItem.position;
                                    request.shopType = indexItem.shopType;
                                    request.shopSpace = indexItem.space;
                                }
                                shareWithQrCode(request);
                            }
                        });
                // Closes the post-publish share dialog, if it is open, once the poster dialog is
                // up.
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case R.id.ll_contact_service:
                // Stops here when userIsLogin(true) reports no logged-in user.
                if (!userIsLogin(true)) {
                    return;
                }
                if (indexItem == null || TextUtils.isEmpty(indexItem.userId)) {
                    return;
                }
                // The user cannot chat with their own listing; a toast explains and nothing opens.
                if (indexItem.userId.equals(UserInfoUtil.getUserId())) {
                    ToastUtils.showToastShort("不能与自己聊天");
                    return;
                }
                // The poster's userId goes to both to_user_id and sub_id, along with the listing's
                // ids.
                bundle.putString("to_user_id", indexItem.userId);
                bundle.putString("baseline_id", indexItem.baselineId);
                bundle.putString("type_code", indexItem.typeCode);
                bundle.putString("sub_id", indexItem.userId);
                openActivity(MIMCChatActivity.class, bundle);
                break;
            case R.id.iv_detail_tousu:
                // Passes the listing's id, type and owner to the report screen.
                bundle.putString("parentId", indexItem.baselineId);
                bundle.putString("moduleCode", indexItem.typeCode);
                bundle.putString("targetUserId", indexItem.userId);
                openActivity(ReportActivity.class, bundle);
                break;
            case R.id.iv_create_share_poster: {
                // 直接生成分享二维码
                ShareResultRequest directRequest = new ShareResultRequest();
                directRequest.baselineId = directRequest.id = indexItem.baselineId;
                directRequest.description = indexItem.description;
                directRequest.shareImage = TextUtils.isEmpty(indexItem.images) ? "" : indexItem.images;
                directRequest.typeCode = indexItem.typeCode;
                directRequest.title = ShareHelper.getInstance().getTitlePrefix(indexItem.typeCode, "")
                        + indexItem.title;
                directRequest.isHideReport = true;
                directRequest.regionCode = TextUtils.isEmpty(indexItem.regionCode) ?
                        LocationCache.getRequestAdCode() : indexItem.regionCode;
                directRequest.url = ShareHelper.getInstance().buildShareUrl(directRequest, indexItem.typeCode);
                directRequest.picUrl = !TextUtils.isEmpty(directRequest.shareImage)
                        ? "https://images.example/" + directRequest.shareImage.split(",")[0] : "";
                if (indexItem.typeCode.equals("0701")) {
                    //店面转让
                    directRequest.price = indexItem.price;
                    directRequest.position = indexItem.position;
                    directRequest.shopType = indexItem.shopType;
                    directRequest.shopSpace = indexItem.space;
                }
                shareWithQrCode(directRequest);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View view, @Nullable Object model, int position) {

        // Opens a full-screen preview of mediaList at the tapped position, with the download
        // option turned off.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.getInstance())
                .openExternalPreview(position, mediaList);
    }

    /**
     * Three bands of scroll offset y. At y <= 0 the title bar is transparent with light back art.
     * Between 0 and the threshold only the alpha changes: with a threshold of 400 and y = 100,
     * scale is 0.25 and alpha is 63.75, cast to 63. From the threshold up the bar is opaque, with
     * dark icons and a dark status bar font.
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        //顶部title随着滚动切换皮肤
        if (y <= 0) {   //当顶部是初始状态
            // Resets the background to fully transparent white when back at the top.
            ll_item_detail_title_home.setBackgroundColor(Color.argb(0, 255, 255, 255));
            iv_detail_back.setImageResource(R.drawable.title_back_light);
            iv_detail_tousu.setImageResource(R.drawable.title_report_dark);
            ivDetailShare.setImageResource(R.drawable.title_share_dark);
        } else if (y > 0 && y < titleScrollThreshold) {
            //滑动过程中 title背景变化透明度变化
            float scale = (float) y / titleScrollThreshold;
            float alpha = (255 * scale);
            ll_item_detail_title_home.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

        } else {
            //顶部切换深色调皮肤
            setStatusBarBlackFont();
            // Reached whenever y >= titleScrollThreshold, including every y > 0 while the
            // threshold is still 0.
            ll_item_detail_title_home.setBackgroundColor(Color.argb(255, 255, 255, 255));
            iv_detail_back.setImageResource(R.drawable.title_back_dark);
            iv_detail_tousu.setImageResource(R.drawable.title_report_light);
            ivDetailShare.setImageResource(R.drawable.title_share_light);
        }
    }
}
