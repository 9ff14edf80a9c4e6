/*
 * Shows the detail page of one used-car listing, identified by detailBaselineId. initData reads
 * the id and a publish-jump flag from the extras, then calls loadDetail. When that request
 * succeeds, it records the listing in browse history and stores it in itemResponse. It then fills
 * the banner, title, user, tag and spec views through bindDetail, may open the share dialog, and
 * fetches recommendations. initView creates bottomAdapter, shareDialog and requestLocationInfo,
 * which the load callbacks and initListener use, so it must run before them. Most click handlers
 * read itemResponse directly, and scrolling fades the title bar over a threshold measured after
 * the first layout.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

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
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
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
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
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

@Route(path = "/usedCar/useCarDetail")
public class PublishDetailSellUsedCarActivity extends PublishItemDetailBaseActivity implements BGABanner.Adapter<ImageView, String>, ObservableScrollView.OnScrollChangedListener, BGABanner.Delegate, CollectOrContactView.CollectOrContactListener, OnItemClickListener {


    @BindView(R.id.bannerDetail)
    BGABanner bannerDetail;
    @BindView(R.id.iv_detail_back)
    ImageView iv_detail_back;
    @BindView(R.id.iv_detail_tousu)
    ImageView iv_detail_tousu;
    @BindView(R.id.iv_detail_share)
    ImageView ivDetailShare;
    @BindView(R.id.iv_sell_card_ad)
    ImageView iv_sell_card_ad;
    @BindView(R.id.ll_item_detail_title_home)
    LinearLayout ll_item_detail_title_home;
    @BindView(R.id.etvDetailItemInfo)
    ExpandableTextView etvDetailItemInfo;
    @BindView(R.id.pidUserInfoView)
    PublishItemDetailUserView pidUserInfoView;
    @BindView(R.id.pidTitleView)
    PublishSellDetailTitleView pidTitleView;
    @BindView(R.id.rvDetailTagView)
    RecyclerView rvDetailTagView;
    @BindView(R.id.ccv_publish_item_detail)
    CollectOrContactView ccv_publish_item_detail;

    @BindView(R.id.svMainContent)
    ObservableScrollView svMainContent;
    @BindView(R.id.rvPublishItemDetailList)
    RecyclerView rvPublishItemDetailList;

    @BindView(R.id.ll_usedcar_jiayongche_home)
    LinearLayout ll_usedcar_jiayongche_home;


    @BindView(R.id.ll_usedcar_other_home)
    LinearLayout ll_usedcar_other_home;

    @BindView(R.id.tv_pid_item_usedcar_bindtime)
    TextView tv_pid_item_usedcar_bindtime;
    @BindView(R.id.tv_pid_item_usedcar_brand)
    TextView tv_pid_item_usedcar_brand;
    @BindView(R.id.tv_pid_item_usedcar_mileage)
    TextView tv_pid_item_usedcar_mileage;
    @BindView(R.id.tv_pid_item_usedcar_gearbox)
    TextView tv_pid_item_usedcar_gearbox;
    @BindView(R.id.tv_pid_item_usedcar_vehicleType)
    TextView tv_pid_item_usedcar_vehicleType;

    @BindView(R.id.tv_pid_item_detail_info_title)
    TextView tv_pid_item_detail_info_title;
    @BindView(R.id.tv_pid_item_bottom_list_home)
    TextView tv_pid_item_bottom_list_home;

    @BindView(R.id.tv_other_textcontent1)
    TextView tvOtherTextcontent1;
    @BindView(R.id.tv_other_textcontent2)
    TextView tvOtherTextcontent2;
    @BindView(R.id.tv_other_textcontent3)
    TextView tvOtherTextcontent3;
    @BindView(R.id.tv_other_textcontent4)
    TextView tvOtherTextcontent4;

    @BindView(R.id.tv_other_texttip1)
    TextView tvOtherTexttip1;
    @BindView(R.id.tv_other_texttip2)
    TextView tvOtherTexttip2;
    @BindView(R.id.tv_other_texttip3)
    TextView tvOtherTexttip3;
    @BindView(R.id.tv_other_texttip4)
    TextView tvOtherTexttip4;

    /**
     * 底部推荐的列表
     **/
    List<IndexItemResponse> bottomList = new ArrayList<>();
    /**
     * Created in initView around bottomList. loadRecommendList replaces its rows, and its row taps
     * come back to onItemClick.
     */
    private RvIndexBottomAdapter bottomAdapter;
    /**
     * Filled first by ARouter injection in initView. initData overwrites it whenever the intent
     * has extras, so it becomes null if the extras lack this key.
     */
    @Autowired(name = "detailBaselineId")
    String detailBaselineId;
    /**
     * The ad click handler returns early while this is null.
     */
    private AppAdResponse adResponse;
    /**
     * Banner height minus title bar height, set once after the first layout. onScrollChanged fades
     * the title bar across this many pixels.
     */
    private int scrollThreshold;
    /**
     * Preview entries for the banner images, built in the same order as the banner data so a
     * banner position indexes the matching entry. bindDetail appends to it and never clears it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Null until loadDetail succeeds. The report, poster, share and call handlers read it without
     * a null check, so they rely on a successful load.
     */
    private IndexItemResponse itemResponse;
    /**
     * Created in initView and shown automatically after a load when publishJump is set. The share
     * click dismisses it if it is still showing.
     */
    private ShareDialog shareDialog;
    /**
     * Read from the "intent_key_publish_jump" extra and false when that extra is absent. When
     * true, the share dialog opens right after the detail loads.
     */
    private boolean publishJump;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_detail_sellusedcar;
    }

    @Override
    public void initData() {
        // With no extras at all, the injected detailBaselineId is kept as it is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            detailBaselineId = bundle.getString("detailBaselineId");
            publishJump = bundle.getBoolean("intent_key_publish_jump");
        }
        // Banner pages are filled through fillBannerItem on this activity.
        bannerDetail.setAdapter(this);
        // The id may be null here, and it is passed to the request unchanged.
        loadDetail(detailBaselineId);
    }


    private void loadDetail(String detailBaselineId) {
        // bindToLifecycle ties the request to this activity's lifecycle, the loading transformer
        // shows progress while it runs, and RxSchedulers sets the threads the request and
        // callbacks run on.
        ApiFactory.getBaseApi()
                .getUsedCar(detailBaselineId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(final IndexItemResponse itemResponse) {

                        // The listing is saved as viewed before any view is bound.
                        BrowseHistoryManager.getInstance().attach(mContext).saveLookRecord(itemResponse);
                        // Stored on the activity so the click handlers and the call dialog can
                        // read the loaded listing later.
                        PublishDetailSellUsedCarActivity.this.itemResponse = itemResponse;

                        bindDetail(itemResponse, itemResponse.typeCode);
                        //发布成功跳转过来自动弹出分享
                        if (publishJump) {
                            // shareDialog must already exist, which initView ensures.
                            shareDialog.setShareData(itemResponse, itemResponse.typeCode);
                            shareDialog.show();
                        }
                        // Recommendations are requested only after a successful load, because they
                        // need this listing's type code and baselineId.
                        loadRecommendList(itemResponse, itemResponse.typeCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default error handling always runs first. Only an HTTP error whose
                        // response code is 50001 also switches the page to the empty state.
                        super.onError(e);
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response().code() == 50001) {
                                showEmpty();
                            }
                        }
                    }
                });

    }

    /**
     * Requests page 1 with up to 5 items, filtered by the cached region code and the type code. It
     * has no loading transformer, so it loads without a progress indicator. Errors get only the
     * default handling.
     */
    private void loadRecommendList(IndexItemResponse itemResponse, String typecode) {
        ApiFactory.getBaseApi()
                .getUsedRecommendList(1, 5, requestLocationInfo.currentAdCode, typecode, itemResponse.baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        // bottomList now points at the response list, and the adapter shows the
                        // same list.
                        bottomList = list;
                        bottomAdapter.setList(list);
                    }
                });
    }

    /**
     * Fills every section from one response. The typecode branch picks which spec block becomes
     * visible and how it is labelled. It assumes non-null user and typecode, and a non-null
     * boardingTime for the types that read it.
     */
    private void bindDetail(IndexItemResponse itemResponse, String typecode) {
        // The poster icon only becomes visible here, so a poster tap always comes after
        // itemResponse is set.
        findViewById(R.id.iv_detail_poster).setVisibility(View.VISIBLE);
        //banner数据
        List<String> images = AppUtils.splitImages(itemResponse.images);

        for (String image : images) {
            LocalMedia localMedia = new LocalMedia();
            // The preview uses watermarked URLs, while the banner itself receives the raw image
            // strings.
            localMedia.setPath(GlideImageLoader.watermarkedUrl(image));
            mediaList.add(localMedia);
        }
        // Autoplay is on only when there are at least two images; with one image it stays off.
        bannerDetail.setAutoPlayAble(images.size() > 1);
        // No tip texts are passed, so banner pages carry no captions.
        bannerDetail.setData(images, null);

        //设置sell标题布局
        pidTitleView.setPidTitle(itemResponse.title);
        pidTitleView.setPidLookCount(itemResponse.views);
        pidTitleView.setPidPrice(itemResponse.price);
        pidTitleView.setPidTime(DateTimeUtils.formatChineseDatePublish(itemResponse.createTime));

        //设置用户信息
        pidUserInfoView.setPidImgurl(itemResponse.user.imageUrl);
        pidUserInfoView.setPidNicname(itemResponse.nickName);
        pidUserInfoView.setUserId(itemResponse.userId);
        pidUserInfoView.setUserAuthStatus(itemResponse.user.identityStatus);
        pidUserInfoView.setPidPublishNum(itemResponse.user.releaseCounts);

        //设置简介内容
        etvDetailItemInfo.setText(itemResponse.description + "\n\n联系我时请告知是在【百事通】信息服务平台看到的");
        //设置标签
        if (!TextUtils.isEmpty(itemResponse.labels)) {
            rvDetailTagView.setVisibility(View.VISIBLE);
            List<String> tags = Arrays.asList(itemResponse.labels.split(","));
            RvPublishDetailTagAdapter adapter = new RvPublishDetailTagAdapter(tags);
            rvDetailTagView.setAdapter(adapter);
        } else {
            rvDetailTagView.setVisibility(View.GONE);
        }

        // Each type code gets its own layout and labels. For any code outside these four, neither
        // spec block is made visible here.
        if (typecode.equals("0601")) {
            ll_usedcar_jiayongche_home.setVisibility(View.VISIBLE);
            // Only the year part before the first "-" is kept. For example, "2018-05-01" becomes
            // "2018年".
            tv_pid_item_usedcar_bindtime.setText(itemResponse.boardingTime.split("-")[0] + "年");
            tv_pid_item_usedcar_brand.setText(itemResponse.brand);
            tv_pid_item_usedcar_mileage.setText(itemResponse.mileage);
            tv_pid_item_usedcar_gearbox.setText(itemResponse.gearbox);
            tv_pid_item_usedcar_vehicleType.setText(itemResponse.vehicleType);
            tv_pid_item_bottom_list_home.setText(getString(R.string.used_car));
            tv_pid_item_detail_info_title.setText(getString(R.string.used_car_info));
        } else if (typecode.equals("0602")) {
            // Uses the tip labels already in the layout and fills three rows; the fourth row is
            // left as it is.
            ll_usedcar_other_home.setVisibility(View.VISIBLE);
            tvOtherTextcontent1.setText(itemResponse.vehicleType);
            tvOtherTextcontent2.setText(itemResponse.brand);
            tvOtherTextcontent3.setText(itemResponse.boardingTime);
        } else if (typecode.equals("0604")) {
            // Relabels three rows and fills them with brand, boarding time and mileage.
            ll_usedcar_other_home.setVisibility(View.VISIBLE);
            tvOtherTexttip1.setText("品牌：");
            tvOtherTexttip2.setText("上牌时间：");
            tvOtherTexttip3.setText("行驶里程：");

            tvOtherTextcontent1.setText(itemResponse.brand);
            tvOtherTextcontent2.setText(itemResponse.boardingTime);
            tvOtherTextcontent3.setText(itemResponse.mileage);
        } else if (typecode.equals("0603")) {
            // The only "other" type that relabels and fills all four rows.
            ll_usedcar_other_home.setVisibility(View.VISIBLE);
            tvOtherTexttip1.setText("类型：");
            tvOtherTexttip2.setText("品牌：");
            tvOtherTexttip3.setText("出厂年限：");
            tvOtherTexttip4.setText("行驶里程：");

            tvOtherTextcontent1.setText(itemResponse.vehicleType);
            tvOtherTextcontent2.setText(itemResponse.brand);
            tvOtherTextcontent3.setText(itemResponse.boardingTime);
            tvOtherTextcontent4.setText(itemResponse.mileage);

        }

    }

    @Override
    public void onContactClick() {

    }

    /**
     * Asks for confirmation and dials the listing's telephone only on confirm. It needs a loaded
     * itemResponse.
     */
    @Override
    public void onCollectClick() {

        DialogHelper.getInstance()
                .showAlertDialog(mContext, "提示", "是否要拨打电话？", "", "", new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        CallUtil.callPhone(mContext, itemResponse.telephone);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped recommendation is taken from the adapter's current data, and its own type
        // code is passed on.
        IndexItemResponse itemResponse = (IndexItemResponse) adapter.getData().get(position);
        addFavorite(itemResponse, itemResponse.typeCode);
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // The model is the raw image string from bindDetail. The placeholder shows until the image
        // loads.
        GlideImageLoader.loadUrlWithPlaceholder(mContext, model, R.drawable.examole_bg_sell_car1, itemView);
    }

    /**
     * Asks the server for a QR code for this request. On success, it writes the code into the same
     * request object and opens the share result dialog with it.
     */
    public void shareItem(ShareResultRequest result) {
        ApiFactory.getBaseApi()
                .getQrCode(result)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String qrCode) {
                        result.qrCodeUrl = qrCode;
                        DialogManager.getInstance().showShareResultDialog(mContext, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }
                });

    }


    @Override
    public void initListener() {
        // Both heights are zero before layout. The listener removes itself on its first call, so
        // the threshold is computed once. The scroll listener is attached only then, so
        // onScrollChanged never divides by an unmeasured threshold. For example, a 750 px banner
        // and a 150 px title bar give 600.
        bannerDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bannerDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollThreshold = bannerDetail.getHeight() - ll_item_detail_title_home.getHeight();
                svMainContent.setOnObservableScrollViewListener(PublishDetailSellUsedCarActivity.this);
            }
        });
        // bottomAdapter must already exist, which initView guarantees.
        bottomAdapter.setOnItemClickListener(this);
        bannerDetail.setDelegate(this);
        // Sends the contact and collect callbacks of the bottom bar to this activity.
        ccv_publish_item_detail.setCommentOrReplyViewChildClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        // Fills detailBaselineId from the intent through the generated injector; initData may
        // overwrite it later.
        ARouter.getInstance().inject(this);
        // loadRecommendList reads this cached location for its region code.
        requestLocationInfo = LocationCache.getRequestLocation();
        StatusBarUtils.setTranslucentMargin(this, 0, null);
        pidUserInfoView = (PublishItemDetailUserView) findViewById(R.id.pidUserInfoView);
        //底部推荐
        rvPublishItemDetailList.setHasFixedSize(true);
        rvPublishItemDetailList.setNestedScrollingEnabled(false);
        rvPublishItemDetailList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
        // The adapter starts out with the empty bottomList until recommendations arrive.
        bottomAdapter = new RvIndexBottomAdapter(bottomList);
        rvPublishItemDetailList.setAdapter(bottomAdapter);

        // The returned dialog is kept for the publish-jump share and for dismissal on a share
        // click.
        shareDialog = DialogHelper.getInstance().showSimpleCenterDialog(mContext);
        //设置标签
        rvDetailTagView.setHasFixedSize(true);
        rvDetailTagView.setNestedScrollingEnabled(false);
        // Five tag columns with 5 dp spacing both ways.
        GridLayoutManager labelSetTabgr = new GridLayoutManager(mContext, 5);
        rvDetailTagView.setLayoutManager(labelSetTabgr);
        rvDetailTagView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(5), ScreenUtils2.dpToPx(
                5), 5));

    }

    @OnClick({R.id.btn_detail_share, R.id.iv_detail_share, R.id.iv_detail_poster, R.id.iv_detail_back, R.id.iv_detail_tousu, R.id.iv_sell_card_ad, R.id.tv_public_chat})
    @Override
    public void onInnerClick(View view) {


        // A fresh bundle for each click; only the report and chat branches fill it.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            //返回
            case R.id.iv_detail_back:
                finish();
                break;
            //投诉
            case R.id.iv_detail_tousu:
                // The report screen receives the listing id, its type code and the publisher's
                // user id.
                bundle.putString("parentId", itemResponse.baselineId);
                bundle.putString("moduleCode", itemResponse.typeCode);
                bundle.putString("targetUserId", itemResponse.userId);
                openActivity(ReportActivity.class, bundle);
                break;
            //直接获取二维码分享
            case R.id.iv_detail_poster:
                // The poster tap skips the poster dialog and goes straight to the QR request.
                ShareResultRequest request = new ShareResultRequest();
                request.id = itemResponse.baselineId;
                request.baselineId = itemResponse.baselineId;
                String shareTitle = ShareHelper.getInstance().getTypeTitle(itemResponse.typeCode, "");
                request.title = shareTitle + itemResponse.title;

                // images may be a comma-separated list. picUrl takes only the first entry behind
                // the fixed image host, so "a.jpg,b.jpg" uses a.jpg. An empty list gives an empty
                // picUrl.
                request.shareImage = TextUtils.isEmpty(itemResponse.images) ? "" : itemResponse.images;
                request.description = itemResponse.description;
                request.typeCode = itemResponse.typeCode;
                request.isHideReport = true;
                // Uses the listing's region when it has one and falls back to the cached ad code
                // otherwise.
                request.regionCode = TextUtils.isEmpty(itemResponse.regionCode) ? LocationCache.getRequestAdCode() : itemResponse.regionCode;
                String shareUrl = ShareHelper.getInstance().getShareUrl(request, itemResponse.typeCode);
                request.url = shareUrl;
                request.picUrl = TextUtils.isEmpty(request.shareImage) ? "" : "https://images.sample-app.example/" + request.shareImage.split(",")[0];
                request.price = itemResponse.price;
                shareItem(request);

                break;
            //分享
            case R.id.btn_detail_share:
            // Both share controls open the poster share dialog. picUrl and price are filled only
            // when its click fires, which then runs the same QR flow as the poster tap.
            case R.id.iv_detail_share:
                ShareResultRequest shareRequest = new ShareResultRequest();
                shareRequest.id = itemResponse.baselineId;
                shareRequest.baselineId = itemResponse.baselineId;
                shareRequest.shareImage = TextUtils.isEmpty(itemResponse.images) ? "" : itemResponse.images;
                shareRequest.title = ShareHelper.getInstance().getTypeTitle(itemResponse.typeCode, "") + itemResponse.title;
                shareRequest.description = itemResponse.description;
                shareRequest.typeCode = itemResponse.typeCode;
                shareRequest.isHideReport = true;
                shareRequest.regionCode = TextUtils.isEmpty(itemResponse.regionCode) ? LocationCache.getRequestAdCode() : itemResponse.regionCode;
                shareRequest.url = ShareHelper.getInstance().getShareUrl(shareRequest, itemResponse.typeCode);
                DialogManager.getInstance().showPosterShareDialog(mContext, shareRequest)
                        .setClickListener(new ClickListener() {
                            @Override
                            public void onClick() {
                                shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage) ? "" : "https://images.sample-app.example/" + shareRequest.shareImage.split(",")[0];
                                shareRequest.price = itemResponse.price;
                                shareItem(shareRequest);
                            }
                        });
                // Closes the share dialog opened automatically after publishing, so two share
                // dialogs are not stacked.
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            //广告
            case R.id.iv_sell_card_ad:
                if (adResponse == null) {
                    break;
                }
                // Records the ad view under type "5" for this ad id, then navigates to the ad
                // target.
                RouterManager.getInstance().recordAdByType("5", adResponse.advertisingPublishId)
                        .navigate(adResponse.targetUrlType, adResponse.targetUrl);
                break;

            case R.id.tv_public_chat:

                // Chat stops if the user is not logged in, if the listing or its owner id is
                // missing, or if the owner is the current user.
                if (!userIsLogin(true)) {
                    return;
                }

                if (itemResponse == null || TextUtils.isEmpty(itemResponse.userId)) {
                    return;
                }

                if (itemResponse.userId.equals(UserInfoUtil.getUserId())) {
                    ToastUtils.showToastShort("不能与自己聊天");
                    return;
                }

                bundle.putString("to_user_id", itemResponse.userId);
                bundle.putString("baseline_id", itemResponse.baselineId);
                bundle.putString("type_code", itemResponse.typeCode);
                // sub_id is set to the owner's user id as well.
                bundle.putString("sub_id", itemResponse.userId);
                openActivity(MIMCChatActivity.class, bundle);
                break;


        }

    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // Opens the preview at the tapped position over mediaList, which lines up with the banner
        // order.
        PictureSelector.create(this)
                .themeStyle(com.torvanex.library_network.R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.getInstance())
                .openExternalPreview(position, mediaList);

    }

    /**
     * 滚动改变状态栏颜色和标题栏颜色 0-255
     *
     * @param x
     * @param y
     * @param oldx
     * @param oldy
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Three ranges: at or above the top the bar is transparent with white icons; inside the
        // threshold the alpha grows linearly; at or past the threshold the bar is opaque white
        // with dark icons and a dark status bar font. If scrollThreshold is zero or negative, any
        // y above 0 goes straight to the last range.
        if (y <= 0) {   //设置标题的背景颜色
            ll_item_detail_title_home.setBackgroundColor(Color.argb(0, 255, 255, 255));
            iv_detail_back.setImageResource(R.drawable.arrow_left_white);
            iv_detail_tousu.setImageResource(R.drawable.icon_home_detail_tousu1);
            ivDetailShare.setImageResource(R.drawable.icon_home_detail_share1);

        } else if (y > 0 && y < scrollThreshold) { //滑动过程中渐变
            // Example: with a threshold of 600 and y = 300, precent is 0.5 and alpha becomes 127.
            // Icons are only swapped in the end ranges.
            float precent = y / (float) scrollThreshold;
            int alpha = (int) (precent * 255);

            ll_item_detail_title_home.setBackgroundColor(Color.argb(alpha, 255, 255, 255));

        } else {     //过顶部banner后固定
            setStatusBarBlackFont();

            ll_item_detail_title_home.setBackgroundColor(Color.argb(255, 255, 255, 255));
            iv_detail_back.setImageResource(R.drawable.arrow_left_black);
            iv_detail_tousu.setImageResource(R.drawable.icon_home_detail_tousu);
            ivDetailShare.setImageResource(R.drawable.icon_home_detail_share);
        }

    }

}
