/*
 * Shows the detail screen for a used-car wanted post (type code "0605") and the actions around it.
 * initData reads the intent extras and calls loadDetail. On success, loadDetail records the browse
 * history, stores detailItem, fills the views, opens detailDialog when the screen was launched
 * after publishing, and then starts the related-list and ad requests. Clicks go through
 * onInnerClick for share, chat, report and user home, and through onCollectClick for a confirmed
 * phone call; both share paths end in shareWithQrCode, which fetches a QR code and then shows the
 * result dialog. publishListAdapter and detailDialog are created in initView, and the load
 * callbacks and initListener use them, so initView must run before those.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.BrowseHistoryManager;
import com.torvanex.zzjeq.model.bean.ItemDetailRequestApiBean;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.usercenter.OtherUserPublishActivity;
import com.torvanex.zzjeq.ui.adapter.RvPublishDetailTagAdapter;
import com.torvanex.zzjeq.ui.adapter.RvPublishListVerticalAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.ShareDialog;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.widget.CollectOrContactView;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 二手车求购 详情页
 */
@Route(path = "/usedCar/useCarBuyDetail")
public class PublishBuyUsedCarDetailActivity extends PublishItemDetailBaseActivity
        implements CollectOrContactView.CollectOrContactListener, OnItemClickListener {
    /**
     * The fetched list is assigned here and handed to the adapter in the same step, so positions
     * from the adapter's click callbacks index into this list.
     */
    private List<IndexItemResponse> itemList = new ArrayList<>();
    private RvPublishListVerticalAdapter publishListAdapter;
    /**
     * Stays null until loadDetail succeeds; most click paths return early while it is null.
     */
    private IndexItemResponse detailItem;
    /**
     * Holds the card-ad response from loadAd; a failed ad request leaves it unchanged.
     */
    private AppAdResponse appAd;
    /**
     * Obtained once in initView; loadDetail shows it when jumpFromPublish is set, and shareDetail
     * dismisses it if it is open.
     */
    private ShareDialog detailDialog;
    //true 从发布页跳转过来，加载详情后直接弹出分享弹窗
    private boolean jumpFromPublish;

    /**
     * A fresh Bundle and ShareResultRequest are built on every click, and each branch fills only
     * the fields it needs; for example, the chat branch sends the publisher id under both
     * to_user_id and sub_id.
     */
    @OnClick({R.id.layout_share, R.id.layout_chat, R.id.layout_report, R.id.ivShare, R.id.rl_publish_user_home})
    @Override
    public void onInnerClick(View v) {
        Bundle bundle = new Bundle();
        ShareResultRequest shareRequest = new ShareResultRequest();
        switch (v.getId()) {
            case R.id.layout_share:
                // The chained assignment puts the post's baselineId into both id and baselineId;
                // the next chain does the same for typeCode and moduleCode.
                shareRequest.baselineId = shareRequest.id = detailItem.baselineId;
                shareRequest.title = ShareHelper.getInstance().getTitlePrefix(detailItem.typeCode, "") + detailItem.title;
                shareRequest.description = detailItem.description;
                shareRequest.typeCode = shareRequest.moduleCode = detailItem.typeCode;
                shareRequest.shareImage = TextUtils.isEmpty(detailItem.images) ? "" : detailItem.images;
                shareRequest.targetUserId = detailItem.userId;
                // Posts without a region fall back to the cached ad code of the current location.
                shareRequest.regionCode = TextUtils.isEmpty(detailItem.regionCode) ? LocationCache.getRequestAdCode() : detailItem.regionCode;
                // The URL is built last because buildShareUrl receives the partly filled request.
                shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest, detailItem.typeCode);
                shareRequest.picUrl = "";
                shareRequest.price = detailItem.price;
                // This is asynchronous; the result dialog appears only after the QR request
                // succeeds.
                shareWithQrCode(shareRequest);
                break;
            case R.id.layout_chat:
                // Returns unless the base class reports a logged-in user.
                if (!userIsLogin(true)) return;
                if (null == detailItem || TextUtils.isEmpty(detailItem.userId)) return;
                // Compares the publisher with the current user so a user cannot start a chat with
                // themself.
                if (detailItem.userId.equals(UserInfoUtil.getUserId())) {
                    ToastUtils.showToastShort("不能与自己聊天");
                    return;
                }
                bundle.putString("to_user_id", detailItem.userId);
                bundle.putString("baseline_id", detailItem.baselineId);
                bundle.putString("type_code", detailItem.typeCode);
                bundle.putString("sub_id", detailItem.userId);
                openActivity(MIMCChatActivity.class, bundle);
                break;
            case R.id.layout_report:
                if (null == detailItem) return;
                // Opens the report screen through its router path and passes the post's ids and
                // the publisher's id.
                ARouter.getInstance().build("/common/reportAct")
                        .withString("parentId", detailItem.baselineId)
                        .withString("moduleCode", detailItem.typeCode)
                        .withString("targetUserId", detailItem.userId)
                        .navigation();
                break;
            case R.id.ivShare:
                if (null == detailItem) return;
                // Unlike layout_share, this path first shows the poster dialog and requests the QR
                // code only when that dialog is clicked.
                shareDetail(shareRequest);
                break;
            case R.id.rl_publish_user_home:
                if (null == detailItem) return;
                bundle.putString("intent_key_circle_user_id", detailItem.userId);
                // Reads detailItem.user, so the detail response must carry its user object.
                bundle.putString("intent_key_user_publish_count", detailItem.user.releaseCounts);
                openActivity(OtherUserPublishActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_item_detail_un_share;
    }

    @Override
    public void onContactClick() {

    }

    /**
     * Fills the same fields as the layout_share branch, then shows the poster dialog. picUrl and
     * price are set only when that dialog calls onClick, right before the QR request. Any open
     * post-publish dialog is closed afterwards.
     */
    private void shareDetail(ShareResultRequest shareRequest) {
        shareRequest.baselineId = shareRequest.id = detailItem.baselineId;
        shareRequest.title = ShareHelper.getInstance().getTitlePrefix(detailItem.typeCode, "") + detailItem.title;
        shareRequest.description = detailItem.description;
        shareRequest.typeCode = shareRequest.moduleCode = detailItem.typeCode;
        shareRequest.shareImage = TextUtils.isEmpty(detailItem.images) ? "" : detailItem.images;
        shareRequest.targetUserId = detailItem.userId;
        shareRequest.regionCode = TextUtils.isEmpty(detailItem.regionCode) ? LocationCache.getRequestAdCode() : detailItem.regionCode;
        shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest, detailItem.typeCode);
        // The listener captures shareRequest, so the fields it sets later are added to the same
        // object the dialog already received.
        DialogManager.getInstance().showPosterShareDialog(mContext, shareRequest).setClickListener(new ClickListener() {
            @Override
            public void onClick() {
                shareRequest.picUrl = "";
                shareRequest.price = detailItem.price;
                shareWithQrCode(shareRequest);
            }
        });
        if (detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
    }

    /**
     * Requests the card ad for the current location's ad code; errors are swallowed, and appAd
     * keeps its previous value.
     */
    private void loadAd(final String typeCode) {
        ApiFactory.getOtherApi().getCardAdvertising(requestLocationInfo.currentAdCode, typeCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<AppAdResponse>() {

                    @Override
                    public void onSuccess(AppAdResponse response) {
                        appAd = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * typeCode must have an entry in the base class's itemDetailRequests map, which supplies the
     * endpoint type, the detail API and the list API.
     */
    private void loadDetail(final String typeCode, String baselineId) {
        final ItemDetailRequestApiBean detailRequest = itemDetailRequests.get(typeCode);
        ApiFactory.getBaseApi().getTypeDetail(detailRequest.type, detailRequest.typeApi, baselineId)
                .compose(bindToLifecycle()).compose(LoadingTransformer.create(this)).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse response) {
                        // The view is recorded in the browse history before the screen is filled.
                        BrowseHistoryManager.getInstance().attach(mContext).saveLookRecord(response);
                        detailItem = response;
                        showDetail(response, typeCode);
                        // The dialog is filled with the fresh response before it is shown, so it
                        // never opens with stale share data.
                        if (jumpFromPublish) {
                            detailDialog.setShareData(response, typeCode);
                            detailDialog.show();
                        }
                        // The related list and the ad are requested only after the detail arrives,
                        // because the list request needs the post's baselineId.
                        loadItemList(response, detailRequest, typeCode);
                        loadAd(typeCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the detail fails, the empty state is shown and neither the list nor
                        // the ad is requested.
                        showEmpty();
                    }
                });
    }

    /**
     * The page and pageSize come from the same request bean as the detail; the post's baselineId
     * goes along with the region and the type code.
     */
    private void loadItemList(IndexItemResponse response, ItemDetailRequestApiBean detailRequest, String typeCode) {
        ApiFactory.getBaseApi().getTypeList(detailRequest.type, detailRequest.typeListApi,
                detailRequest.page, detailRequest.pageSize, requestLocationInfo.currentAdCode, typeCode, response.baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {

                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        itemList = list;
                        publishListAdapter.setList(itemList);
                    }
                });
    }

    /**
     * Needs response.user to be non-null, because the badge, avatar and publish count all read it.
     */
    private void showDetail(IndexItemResponse response, String typeCode) {
        findViewById(R.id.layout_share).setVisibility(View.VISIBLE);
        pidItemTitle.setText(response.title);
        // For example, 12 views shows as "12次浏览".
        pidItemLookNum.setText(response.views + "次浏览");
        pidItemPublishTime.setText(DateTimeUtils.formatChineseDatePublish(response.createTime));
        // Only identityStatus "2" shows the certified badge; any other value, including null,
        // hides it.
        if ("2".equals(response.user.identityStatus)) {
            iv_user_sign.setImageResource(R.drawable.user_more_certified);
        } else {
            iv_user_sign.setVisibility(View.GONE);
            iv_user_sign.setImageResource(R.drawable.user_more_not_certified);
        }

        // "a,b" gives two tags. An empty or missing labels hides the tag grid.
        if (!TextUtils.isEmpty(response.labels)) {
            rvDetailTagView.setVisibility(View.VISIBLE);
            // For example, labels "a,b" gives two tags laid out in the 5-column grid set up in
            // initView.
            List<String> strings = Arrays.asList(response.labels.split(","));
            RvPublishDetailTagAdapter detailTagAdapter = new RvPublishDetailTagAdapter(strings);
            rvDetailTagView.setAdapter(detailTagAdapter);
        } else {
            rvDetailTagView.setVisibility(View.GONE);
        }
        GlideImageLoader.loadAvatar(mContext, response.user.imageUrl, pidItemUserImgurl);
        pidItemUserNicname.setText(response.nickName);
        pidItemUserPublishNum.setText(response.user.releaseCounts + "条已发布信息");
        // The post body is followed by a blank line and a fixed notice asking contacts to mention
        // the platform.
        tvItemBuyInfo.setText(response.description + "\n\n联系我时请告知是在【示例】信息服务平台看到的");
    }

    /**
     * Maps five type codes to title strings and returns "" for any other code; moduleType must be
     * non-null, because a switch on a null String throws NullPointerException. initData passes
     * "0605", which gives "二手车求购正文".
     */
    private String getTypeTitle(String moduleType) {
        switch (moduleType) {
            case "0101":
                return "求职正文";
            case "0402":
                return "二手物品求购正文";
            case "0605":
                return "二手车求购正文";
            case "0208":
                return "房屋求租正文";
            case "0207":
                return "房屋求购正文";
        }
        return "";
    }

    @Override
    public void onCollectClick() {
        // This handler asks for confirmation and then dials the publisher's phone number.
        Logger.log("点击了拨打电话");
        DialogHelper.getInstance().showAlertDialog(mContext, "提示", "是否要拨打电话？", "", "", new DialogCallback() {
            @Override
            public void onConfirm() {
                //开启拨号页面
                if (null == detailItem) return;
                // Checked again at confirm time because the detail may still be unloaded when the
                // dialog is answered.
                CallUtil.callPhone(mContext, detailItem.telephone);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Opens another instance of this activity; its initData reads only detailBaselineId, loads
        // type "0605", and gets false for the missing publish flag.
        IndexItemResponse item = itemList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", item.baselineId);
        bundle.putString("typeCode", item.typeCode);
        openActivity(PublishBuyUsedCarDetailActivity.class, bundle);
    }

    /**
     * Requests a QR code for the filled request under a loading indicator, stores the returned URL
     * in qrCodeUrl, and then shows the share-result dialog; errors go to DefaultObserver's default
     * handling.
     */
    public void shareWithQrCode(ShareResultRequest shareRequest) {
        ApiFactory.getBaseApi().getQrCode(shareRequest).compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this)).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String url) {
                        shareRequest.qrCodeUrl = url;
                        DialogManager.getInstance().showShareResultDialog(mContext, shareRequest);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initData() {
        // The extras must be present; getBoolean returns false when intent_key_publish_jump is
        // absent.
        Bundle bundle = getIntent().getExtras();
        String baselineId = bundle.getString("detailBaselineId");
        jumpFromPublish = bundle.getBoolean("intent_key_publish_jump");
        // The title and the detail request both use the fixed type code "0605".
        setTitleText(getTypeTitle("0605"));
        loadDetail("0605", baselineId);
    }

    @Override
    public void initListener() {
        // Needs publishListAdapter, which initView creates.
        publishListAdapter.setOnItemClickListener(this);
        ccv_publish_item_detail.setCommentOrReplyViewChildClickListener(this);
        publishListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every child view that reports clicks in the list items is a
                // CheckBox; the item at that position is passed to the base class's setCollect.
                setCollect((CheckBox) view, itemList.get(position));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Cached here once; loadAd and loadItemList read currentAdCode from it.
        requestLocationInfo = LocationCache.getRequestLocation();
        rvPublishItemDetailList.setHasFixedSize(true);
        rvPublishItemDetailList.setNestedScrollingEnabled(false);
        rvPublishItemDetailList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
        publishListAdapter = new RvPublishListVerticalAdapter(itemList);
        rvPublishItemDetailList.setAdapter(publishListAdapter);

        // Created once and reused, so setShareData replaces its contents rather than a new dialog
        // being made.
        detailDialog = DialogHelper.getInstance().showSimpleCenterDialog(mContext);

        rvDetailTagView.setHasFixedSize(true);
        rvDetailTagView.setNestedScrollingEnabled(false);
        // The span count of 5 matches the 5 passed to the spacing decoration below, so tags are
        // laid out five per row with 5dp gaps.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        rvDetailTagView.setLayoutManager(gridLayoutManager);
        GridManagerSpaceItemDecoration recycleItemDecoration = new GridManagerSpaceItemDecoration(
                ScreenUtils2.dpToPx(5), ScreenUtils2.dpToPx(5), 5);
        rvDetailTagView.addItemDecoration(recycleItemDecoration);
    }

    /**
     * These fields are filled by the binding class when the screen is bound and set back to null
     * by its unbind.
     */
    @BindView(R.id.ccv_publish_item_detail)
    CollectOrContactView ccv_publish_item_detail;
    @BindView(R.id.rv_publish_item_detail_list)
    RecyclerView rvPublishItemDetailList;
    @BindView(R.id.pid_item_user_imgurl)
    ImageView pidItemUserImgurl;
    @BindView(R.id.iv_user_sign)
    ImageView iv_user_sign;
    @BindView(R.id.pid_item_user_nicname)
    TextView pidItemUserNicname;
    @BindView(R.id.pid_item_user_publish_num)
    TextView pidItemUserPublishNum;
    @BindView(R.id.rl_publish_user_home)
    RelativeLayout rlPublishUserHome;
    @BindView(R.id.rv_detail_tag_view_vertical)
    RecyclerView rvDetailTagView;
    @BindView(R.id.pid_item_title)
    TextView pidItemTitle;
    @BindView(R.id.pid_item_likenum)
    TextView pidItemLookNum;
    @BindView(R.id.pid_item_publish_time)
    TextView pidItemPublishTime;
    @BindView(R.id.tv_item_buyInfo)
    TextView tvItemBuyInfo;
}
