/*
 * Shows one used-goods sell listing. initData reads the listing id and publish flag from the
 * launch extras. loadItemDetail then fetches the listing and, on success, records it in browse
 * history, fills the banner, title, seller, description and tags through bindItemDetail, and
 * chains loadItemList to fill the recommended list below. A card ad is fetched at the same time
 * and kept in sellCardAd for its tap. itemDetail stays null until the detail arrives, so report,
 * share and chat taps before then do nothing. Scrolling fades the title bar over the banner range
 * measured in initListener, and share taps build a ShareResultRequest and fetch a QR code before
 * the result dialog opens.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.ShareDialog;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.history.BrowseHistoryManager;
import com.torvanex.zzjeq.model.bean.ItemDetailRequestApiBean;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishItemDetailBaseActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.adapter.RvPublishDetailTagAdapter;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.apputils.AppUtils;
import com.torvanex.utils.apputils.StatusBarUtils;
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

/*
 * 出售详情页面
 */
@Route(path = "/useGoods/useGoodsSellDetail")
public class PublishDetailUsedSellActivity extends PublishItemDetailBaseActivity implements BGABanner.Adapter<ImageView, String>, ObservableScrollView.OnScrollChangedListener, BGABanner.Delegate, CollectOrContactView.CollectOrContactListener, OnItemClickListener {

    @BindView(R.id.banner_detail)
    BGABanner bannerDetail;
    @BindView(R.id.ccv_publish_item_detail)
    CollectOrContactView ccv_publish_item_detail;
    @BindView(R.id.etv_detail_item_info)
    ExpandableTextView etvDetailItemInfo;
    @BindView(R.id.iv_detail_share)
    ImageView ivDetailShare;
    @BindView(R.id.iv_detail_back)
    ImageView iv_detail_back;
    @BindView(R.id.iv_detail_tousu)
    ImageView iv_detail_tousu;
    @BindView(R.id.iv_sell_card_ad)
    ImageView iv_sell_card_ad;

    @BindView(R.id.ll_item_detail_title_home)
    LinearLayout ll_item_detail_title_home;
    @BindView(R.id.pid_title_view)
    PublishSellDetailTitleView pidTitleView;

    @BindView(R.id.pid_user_info_view)
    PublishItemDetailUserView pidUserInfoView;
    @BindView(R.id.rv_detail_tag_view)
    RecyclerView rvDetailTagView;

    @BindView(R.id.rv_publish_item_detail_list)
    RecyclerView rvPublishItemDetailList;

    @BindView(R.id.sv_main_content)
    ObservableScrollView svMainContent;
    @BindView(R.id.tv_house_detail_item5_value)
    TextView tvHouseDetailItem5Value;
    /**
     * Starts as the adapter's backing list; loadItemList replaces it with the fetched list, so
     * onItemClick positions index the same items the adapter shows.
     */
    List<IndexItemResponse> indexItems = new ArrayList<>();
    /**
     * Id of the listing to show, read from the detailBaselineId extra and passed to
     * loadItemDetail.
     */
    String baselineId;
    String typeCode;

    /**
     * Null until the card ad loads; the ad tap does nothing while it is null.
     */
    private AppAdResponse sellCardAd;
    /**
     * Built in initView, shown after the detail loads when fromPublish is set, and dismissed when
     * the poster share dialog opens.
     */
    private ShareDialog actionDialog;
    private boolean fromPublish; // 是否由发布页跳转而来

    /**
     * Banner height minus title bar height in pixels, measured once on the first layout pass.
     */
    private int bannerScrollRange;// 顶部banner滚动范围
    /**
     * Null until loadItemDetail succeeds; the report, share and chat branches of onInnerClick
     * check it before use.
     */
    private IndexItemResponse itemDetail; // 详情
    private RvIndexBottomAdapter indexBottomAdapter;
    /**
     * One preview entry per banner image, in the same order, so a banner position opens the
     * matching picture in onBannerItemClick.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();


    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_detail_used_sell;
    }

    /**
     * 获取出售卡片广告信息
     *
     * @param typeCode 类型编号
     */
    private void loadSellCardAd(String typeCode) {
        // onError is empty, so a failed ad request leaves sellCardAd null and shows no error.
        ApiFactory.getOtherApi()
                .getCardAdvertising("", typeCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<AppAdResponse>() {
                    @Override
                    public void onSuccess(AppAdResponse response) {
                        // Stored before the image loads, so a tap from now on can navigate.
                        sellCardAd = response;
                        GlideImageLoader.loadRoundedUrlCdn(mContext, response.images, R.drawable.placeholder_detail_img, iv_sell_card_ad, 7);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 获取商品详情
     *
     * @param typeCode   商品代表编码
     * @param detailId 商品详情ID
     */
    private void loadItemDetail(final String typeCode, final String detailId) {
        // typeCode must be a key of itemDetailRequests. The config gives the detail endpoint here
        // and the recommend endpoint and paging in loadItemList.
        ItemDetailRequestApiBean requestConfig = itemDetailRequests.get(typeCode);

        // Unlike the ad and list requests, this fetch runs through the loading transformer, so it
        // shows the loading indicator.
        ApiFactory.getBaseApi()
                .getTypeDetail(requestConfig.type, requestConfig.typeApi, detailId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse response) {
                        // 添加浏览記錄
                        BrowseHistoryManager.getInstance().attach(mContext).saveLookRecord(response);
                        // Set before binding so the click handlers can use the listing from this
                        // point on.
                        itemDetail = response;
                        bindItemDetail(response);


                        // fromPublish comes from the launch extras; the dialog receives the loaded
                        // listing and type code before it is shown.
                        if (fromPublish) {
                            actionDialog.setShareData(response, typeCode);
                            actionDialog.show();
                        }

                        // The recommended list is requested only after the detail succeeds,
                        // because it needs the listing's baselineId.
                        loadItemList(response, requestConfig, typeCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the page switches to its empty state and no recommended list
                        // is requested.
                        showEmpty();
                    }
                });
    }

    private void loadItemList(IndexItemResponse item, ItemDetailRequestApiBean requestConfig, final String typeCode) {
        // Paging comes from the per-type config, the region from requestLocationInfo set in
        // initView, and the current listing's baselineId is sent along.
        ApiFactory.getBaseApi()
                .getTypeList(requestConfig.type, requestConfig.typeListApi, requestConfig.page, requestConfig.pageSize, requestLocationInfo.currentAdCode, typeCode, item.baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> items) {
                        // The field is replaced rather than changed in place, so onItemClick reads
                        // the same list the adapter now holds.
                        indexItems = items;
                        indexBottomAdapter.setList(items);
                    }
                });
    }


    @SuppressLint("SetTextI18n")
    private void bindItemDetail(IndexItemResponse item) {
        // The poster share button is revealed only once there is a listing to share.
        findViewById(R.id.iv_create_share_poster).setVisibility(View.VISIBLE);
        // images is one string split by AppUtils; each entry also becomes a LocalMedia holding its
        // full URL for the preview.
        List<String> imgList = AppUtils.splitImages(item.images);
        for(String arg : imgList) {
            LocalMedia media = new LocalMedia();
            media.setPath(GlideImageLoader.imageUrl(arg));
            mediaList.add(media);
        }
        // Auto-play only with two or more images; a single image gives a still banner.
        bannerDetail.setAutoPlayAble(imgList.size() > 1);
        bannerDetail.setData(imgList, null);
        pidTitleView.setPidTitle(item.title); // 设值title
        pidTitleView.setPidLookCount(item.views); // 浏览次数
        pidTitleView.setPidTime(DateTimeUtils.getRelativeTime(item.createTime)); // 发布时间
        pidTitleView.setPidPrice(item.price); // 价格

        pidUserInfoView.setPidImgurl(item.user.imageUrl);
        pidUserInfoView.setPidNicname(item.nickName);
        pidUserInfoView.setUserId(item.userId); // 用户ID
        pidUserInfoView.setUserAuthStatus(item.user.identityStatus); // 是否认证
        pidUserInfoView.setPidPublishNum(item.user.releaseCounts);

        // A fixed footer asking contacts to mention where they saw the post is appended after a
        // blank line.
        etvDetailItemInfo.setText(item.description + "\n\n联系我时请告知是在【邻里通】信息服务平台看到的");

        // An empty labels string hides the tag row; otherwise the labels are comma-separated, so
        // "a,b" gives two tags in the five-column grid built in initView.
        if (!"".equals(item.labels)) {
            rvDetailTagView.setVisibility(View.VISIBLE);
            List<String> labels = Arrays.asList(item.labels.split(","));

            RvPublishDetailTagAdapter labelAdapter = new RvPublishDetailTagAdapter(labels);
            rvDetailTagView.setAdapter(labelAdapter);
        } else {
            rvDetailTagView.setVisibility(View.GONE);
        }

        tvHouseDetailItem5Value.setText(item.category); //所属小类
    }

    @Override
    public void onCollectClick() {
        // Confirming dials the listing's telephone from itemDetail; cancelling does nothing.
        DialogHelper.getInstance().showAlertDialog(mContext, "提示", "是否要拨打电话？", "", "", new DialogCallback() {
            @Override
            public void onConfirm() {
                CallUtil.callPhone(mContext, itemDetail.telephone);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onContactClick() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens another instance of this page for the tapped recommendation, passing its id under
        // the detailBaselineId key that initData reads.
        IndexItemResponse item = indexItems.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", item.baselineId);
        bundle.putString("typeCode", item.typeCode);
        openActivity(PublishDetailUsedSellActivity.class, bundle);
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String data, int position) {
        // data is one entry of the split image list; the detail placeholder shows while it loads.
        GlideImageLoader.loadUrlWithPlaceholder(mContext, data, R.drawable.placeholder_detail_img, itemView);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            baselineId = bundle.getString("detailBaselineId");
            // typeCode is set to a fixed code, not read from the extras; it selects the request
            // config in loadItemDetail and the ad type in loadSellCardAd. fromPublish is false
            // when its extra is absent.
            typeCode = "0401";
            fromPublish = bundle.getBoolean("intent_key_publish_jump");
        }

        // The adapter is set before any data arrives, so the later setData in bindItemDetail fills
        // each item through fillBannerItem.
        bannerDetail.setAdapter(this);
        loadItemDetail(typeCode, baselineId);
        loadSellCardAd(typeCode);
    }

    @Override
    public void initListener() {
        bannerDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // Removed at once so the range is measured only on the first layout pass.
                bannerDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, a 750 px banner under a 150 px title bar gives a range of 600.
                bannerScrollRange = bannerDetail.getHeight() - ll_item_detail_title_home.getHeight();
                // The scroll listener is attached only after bannerScrollRange is measured, so
                // onScrollChanged does not run with the initial 0.
                svMainContent.setOnObservableScrollViewListener(PublishDetailUsedSellActivity.this);
            }
        });

        // Relies on indexBottomAdapter having been created in initView.
        indexBottomAdapter.setOnItemClickListener(this);
        bannerDetail.setDelegate(this);
        ccv_publish_item_detail.setCommentOrReplyViewChildClickListener(this);
        // The view binding gives the ad image no listener; its tap goes to onInnerClick here.
        iv_sell_card_ad.setOnClickListener(this::onInnerClick);
    }

    @Override
    public void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // requestLocationInfo supplies the region code that loadItemList sends.
        requestLocationInfo = LocationCache.getRequestLocation();

        //沉浸式设置背景透明，banner可以在状态栏显示
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        // 底部相关文章
        rvPublishItemDetailList.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the outer scroll view, whose offsets
        // drive the title fade.
        rvPublishItemDetailList.setNestedScrollingEnabled(false);
        rvPublishItemDetailList.addItemDecoration(new MyItemDecoration(mContext, LinearLayoutManager.VERTICAL, 12, 12));
        indexBottomAdapter = new RvIndexBottomAdapter(indexItems);
        rvPublishItemDetailList.setAdapter(indexBottomAdapter);

        // Kept for loadItemDetail, which fills and shows it after publishing, and for the share
        // branch, which dismisses it.
        actionDialog = DialogHelper.getInstance().showSimpleCenterDialog(mContext);

        // 标签
        rvDetailTagView.setHasFixedSize(true);
        rvDetailTagView.setNestedScrollingEnabled(false);
        // Five tag columns, matching the column count given to the 5 dp spacing decoration.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        rvDetailTagView.setLayoutManager(mGridLayoutManager);
        rvDetailTagView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(5), ScreenUtils2.dpToPx(5), 5));
    }

    /**
     * A single handler for the title bar, poster, chat and ad taps.
     */
    @OnClick({R.id.iv_detail_back, R.id.iv_detail_tousu, R.id.iv_detail_share, R.id.iv_create_share_poster, R.id.ll_contact_service, R.id.iv_sell_card_ad})
    @Override
    public void onInnerClick(View view) {
        Bundle bundle = new Bundle();
        String contentStr = "";
        switch (view.getId()) {
            case R.id.iv_detail_back:
                finish();
                break;
            case R.id.iv_detail_tousu:
                if (itemDetail == null) {
                    break;
                }
                bundle.putString("parentId", itemDetail.baselineId);
                bundle.putString("moduleCode", itemDetail.typeCode);
                bundle.putString("targetUserId", itemDetail.userId);
                openActivity(ReportActivity.class, bundle);
                break;
            case R.id.btn_create_share_poster:
            case R.id.iv_detail_share:
            case R.id.iv_create_share_poster:
                if (itemDetail == null) {
                    break;
                }
                ShareResultRequest shareRequest = new ShareResultRequest();
                // The listing id fills both id fields of the request.
                shareRequest.baselineId = shareRequest.id = itemDetail.baselineId;
                shareRequest.title = ShareHelper.getInstance().getTitlePrefix(itemDetail.typeCode, itemDetail.category) + itemDetail.title;
                // shareImage keeps the raw comma-separated images string; only its first entry
                // becomes picUrl later.
                shareRequest.shareImage = TextUtils.isEmpty(itemDetail.images) ? contentStr : itemDetail.images;
                shareRequest.description = itemDetail.description;
                shareRequest.typeCode = itemDetail.typeCode;
                shareRequest.isHideReport = true;
                // The listing's own region is used; the cached request region code applies only
                // when it is empty.
                shareRequest.regionCode = TextUtils.isEmpty(itemDetail.regionCode) ? LocationCache.getRequestAdCode() : itemDetail.regionCode;
                shareRequest.url = ShareHelper.getInstance().getShareUrl(shareRequest, typeCode);

                switch (view.getId()) {
                    case R.id.iv_create_share_poster:
                        // 直接提交分享，不弹出分享对话框
                        shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage) ? contentStr : "https://image.cdn.example/" + shareRequest.shareImage.split(",")[0];
                        shareRequest.price = itemDetail.price;
                        submitShare(shareRequest);
                        break;
                    default:
                        // Other share buttons open the poster share dialog first. picUrl and price
                        // are set only when the user picks share in it, and the post-publish
                        // dialog is closed so the two don't stack.
                        DialogManager.getInstance().showPosterShareDialog(mContext, shareRequest)
                                .setOnShareClickListener(new ClickListener() {
                                    @Override
                                    public void onClick() {
                                        shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage) ? "" : "https://image.cdn.example/" + shareRequest.shareImage.split(",")[0];
                                        shareRequest.price = itemDetail.price;
                                        submitShare(shareRequest);
                                    }
                                });
                        if (actionDialog.isShowing()) {
                            actionDialog.dismiss();
                        }
                        break;
                }
                break;
            case R.id.ll_contact_service:
                // Guests stop here.
                if (!userIsLogin(true)) {
                    return;
                }
                if (itemDetail == null || TextUtils.isEmpty(itemDetail.userId)) {
                    return;
                }

                // Chat is refused when the poster is the signed-in user.
                if (itemDetail.userId.equals(UserInfoUtil.getUserId())) {
                    ToastUtils.showToastShort("不能与自己聊天");
                    return;
                }

                // The poster's user id is sent both as to_user_id and as sub_id.
                bundle.putString("to_user_id", itemDetail.userId);
                bundle.putString("baseline_id", itemDetail.baselineId);
                bundle.putString("type_code", itemDetail.typeCode);
                bundle.putString("sub_id", itemDetail.userId);
                openActivity(MIMCChatActivity.class, bundle);
                break;
            case R.id.iv_sell_card_ad:
                if (sellCardAd == null) {
                    break;
                }
                // The tap is recorded with type "5" and the ad's publish id, then navigates by the
                // ad's target type and URL.
                RouterManager.getInstance().recordAdByType("5", sellCardAd.advertisingPublishId).navigate(sellCardAd.targetUrlType, sellCardAd.targetUrl);
                break;
        }
    }


    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object data, int position) {
        // Opens a full-screen preview of mediaList at the tapped position, with the preview's
        // download option turned off.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.createEngine())
                .openExternalPreview(position, mediaList);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (t <= 0) {
            ll_item_detail_title_home.setBackgroundColor(Color.argb(0, 255, 255, 255));
            iv_detail_back.setImageResource(R.drawable.title_back_light);
            iv_detail_tousu.setImageResource(R.drawable.used_detail_report_light);
            ivDetailShare.setImageResource(R.drawable.used_detail_share_light);
        } else if (t > 0 && t < bannerScrollRange) {//滑动距离小于banner图的高度时，设置标题栏背景色从无到有进行渐变
            // For example, a range of 600 and t of 150 give scale 0.25 and alpha 63 after
            // truncation.
            float scale = (float) t / bannerScrollRange;//算出滑动距离比例
            float alpha = (255 * scale);//得到透明度
            ll_item_detail_title_home.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));//设置标题背景色
        } else {
            setStatusBarBlackFont();
            ll_item_detail_title_home.setBackgroundColor(Color.argb(255, 255, 255, 255));
            iv_detail_back.setImageResource(R.drawable.title_back_dark);
            iv_detail_tousu.setImageResource(R.drawable.used_detail_report_dark);
            ivDetailShare.setImageResource(R.drawable.used_detail_share_dark);
        }
    }

    public void submitShare(final ShareResultRequest request) {
        // Fetches a QR code URL with the loading indicator, stores it in the request and then
        // shows the share result dialog. On error only the default observer handling runs.
        ApiFactory.getBaseApi()
                .getQrCode(request)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String url) {
                        request.qrCodeUrl = url;
                        DialogManager.getInstance().showShareResultDialog(mContext, request);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
