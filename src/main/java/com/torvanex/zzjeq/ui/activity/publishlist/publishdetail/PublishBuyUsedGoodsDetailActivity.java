/*
 * Shows the detail of one want-to-buy used-goods post, fetched by the baseline id from the
 * launching intent, and lets the user share it, report it, call or chat with the poster, or view
 * the poster's other posts. initView builds the recommended list, the tag grid and the share
 * dialog. initData then starts loadItemDetail, whose success stores itemDetail, fills the views,
 * may open the share dialog, and only then fetches related posts and the card ad. itemDetail stays
 * null until that request succeeds, yet most click handlers read it. itemList and
 * publishListAdapter must hold the same list, because click handlers look up entries in itemList
 * by adapter position.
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

import c.i.a.a;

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
import com.torvanex.zzjeq.R2;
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
import com.torvanex.zzjeq.ui.activity.usercenter.OtherUserPublishActivity;
import com.torvanex.zzjeq.ui.adapter.RvPublishDetailTagAdapter;
import com.torvanex.zzjeq.ui.adapter.RvPublishListVerticalAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.CollectOrContactView;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//二手物品求购
@Route(path = "/useGoods/useGoodsBuyDetail")
public class PublishBuyUsedGoodsDetailActivity extends PublishItemDetailBaseActivity implements CollectOrContactView.CollectOrContactListener, OnItemClickListener {
    /**
     * Set only by a successful detail request, so it is null before then; the share, call, report,
     * chat and user-home actions all read it.
     */
    private IndexItemResponse itemDetail;
    /**
     * 推荐信息列表
     */
    private List<IndexItemResponse> itemList = new ArrayList<>();
    /**
     * Created in initView around the initial empty itemList; loadRelatedItems later replaces both
     * the field and the adapter data with the same list.
     */
    private RvPublishListVerticalAdapter publishListAdapter;

    @BindView(R2.id.pid_item_user_imgurl)
    ImageView pidItemUserImgurl;
    @BindView(R2.id.iv_user_sign)
    ImageView iv_user_sign;
    @BindView(R2.id.pid_item_user_nicname)
    TextView pidItemUserNicname;
    @BindView(R2.id.pid_item_user_publish_num)
    TextView pidItemUserPublishNum;
    @BindView(R2.id.rl_publish_user_home)
    RelativeLayout rlPublishUserHome;
    @BindView(R2.id.pid_item_title)
    TextView pidItemTitle;
    @BindView(R2.id.pid_item_publish_time)
    TextView pidItemPublishTime;
    @BindView(R2.id.tv_item_buy_info)
    TextView tvItemBuyInfo;
    @BindView(R2.id.pid_item_look_num)
    TextView pidItemLookNum;
    @BindView(R2.id.rv_detail_tag_view)
    RecyclerView rvDetailTagView;
    @BindView(R2.id.rv_publish_item_detail_list)
    RecyclerView rvPublishItemDetailList;
    @BindView(R2.id.ccv_publish_item_detail)
    CollectOrContactView ccv_publish_item_detail;
    /**
     * Created once in initView. It opens on its own after the load when publishJump is set, and
     * showShareDialog dismisses it when the poster dialog opens.
     */
    private ShareDialog itemOptionDialog;
    //来自发布页面
    private boolean publishJump;
    /**
     * Last card ad returned by loadAdInfo; it stays null if that request fails or has not
     * finished.
     */
    private AppAdResponse appAd;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_buy_used_goods_detail;
    }

    @Override
    public void initData() {
        //基础数据
        Bundle extras = getIntent().getExtras();
        // extras is dereferenced without a check, so this screen must be launched with a Bundle;
        // onItemClick supplies one.
        String detailBaselineId = extras.getString("detailBaselineId");
        //标识是否是发布页面直接跳转过来的
        publishJump = extras.getBoolean("intent_key_publish_jump");
        // The type code is fixed to 0402 for both the title and the request, which getTypeTitle
        // maps to 二手物品求购正文. The typeCode extra that onItemClick puts in the bundle is not read
        // here.
        setTitleText(getTypeTitle("0402"));
        loadItemDetail("0402", detailBaselineId);
    }

    /**
     * 显示分享弹框
     */
    private void showShareDialog(ShareResultRequest shareRequest) {
        // Copies the loaded post into the request; id and baseline id share one value, as do
        // module code and type code.
        shareRequest.id = shareRequest.baselineId = itemDetail.baselineId;
        shareRequest.title = ShareHelper.getInstance().getTypePrefix(itemDetail.typeCode, "") + itemDetail.title;
        shareRequest.description = itemDetail.description;
        shareRequest.moduleCode = shareRequest.typeCode = itemDetail.typeCode;
        //分享图片地址
        shareRequest.shareImage = TextUtils.isEmpty(itemDetail.images) ? "" : itemDetail.images;
        shareRequest.targetUserId = itemDetail.userId;
        shareRequest.regionCode = itemDetail.region;
        // buildShareUrl receives the request itself, so it is called only after the other fields
        // have been filled in.
        shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest,itemDetail.typeCode);
        // The poster dialog's click listener clears picUrl and adds the price before asking the
        // server for a QR code. These are the same two fields that the share-control branch of
        // onInnerClick sets directly.
        DialogManager.getInstance().showPosterShareDialog(mContext, shareRequest)
                .setClickListener(new ClickListener() {
                    @Override
                    public void onClick() {
                        shareRequest.picUrl = "";
                        shareRequest.price = itemDetail.price;
                        showQrShareDialog(shareRequest);
                    }
                });
        // Closes the share option dialog if it is open, so only the poster dialog remains on
        // screen.
        if(itemOptionDialog.isShowing()){
            itemOptionDialog.dismiss();
        }
    }

    /**
     * AD
     */
    private void loadAdInfo(String typeCode) {
        // Uses the area code cached in initView and keeps the result in appAd. Errors are
        // swallowed, so a failed ad request leaves the page unchanged.
        ApiFactory.getOtherApi().getCardAdvertising(requestLocationInfo.currentAdCode, typeCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<AppAdResponse>() {
                    @Override
                    public void onSuccess(AppAdResponse response) {
                        appAd = response;
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    /**
     * The type code picks the request parameters. On success the steps run in order: record
     * browsing, store and bind the post, optionally open the share dialog, then start the
     * related-post and ad requests, which both need the loaded post.
     */
    private void loadItemDetail(String typeCode, String detailBaselineId) {
        // The request parameters for the type code come from itemDetailRequests.
        ItemDetailRequestApiBean apiBean = itemDetailRequests.get(typeCode);

        // Tied to the activity lifecycle, with a loading indicator shown while the request runs.
        ApiFactory.getBaseApi().getTypeDetail(apiBean.type, apiBean.typeApi, detailBaselineId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse response) {
                        //保存浏览信息
                        BrowseHistoryManager.getInstance().attach(mContext)
                                .saveLookRecord(response);

                        // Stored before binding, so the click handlers that read itemDetail see
                        // this post.
                        itemDetail = response;
                        //绑定基本信息
                        bindItemDetail(response, typeCode);
                        //从发布页面跳转过来时显示分享弹框
                        if (publishJump) {
                            //显示分享
                            itemOptionDialog.setShareData(response, typeCode);
                            // Relies on itemOptionDialog having been created in initView before
                            // this response arrives.
                            itemOptionDialog.show();
                        }
                        //加载推荐信息
                        loadRelatedItems(response, apiBean, typeCode);
                        //加载广告信息
                        loadAdInfo(typeCode);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed detail load shows the empty state, and neither related posts
                        // nor the ad are requested.
                        showEmpty();
                    }
                });
    }


    /**
     * 获取关联信息
     */
    private void loadRelatedItems(IndexItemResponse response, ItemDetailRequestApiBean apiBean, String typeCode) {
        // Page and page size come from the same apiBean as the detail request. The current post's
        // baselineId is sent along with the area code and type code.
        ApiFactory.getBaseApi().getTypeList(apiBean.type, apiBean.typeListApi, apiBean.page, apiBean.pageSize, requestLocationInfo.currentAdCode, typeCode, response.baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        // The field is replaced together with the adapter data, so position
                        // lookups in the click handlers index the list that is on screen.
                        itemList = list;
                        publishListAdapter.setList(list);
                    }
                });
    }


    /**
     * 绑定数据信息
     */
    private void bindItemDetail(IndexItemResponse response, String typeCode) {
        //显示分享按钮
        findViewById(R.id.iv_detail_share_control).setVisibility(View.VISIBLE);
        pidItemTitle.setText(response.title);
        // For example, a views value of 37 is shown as 37次浏览.
        pidItemLookNum.setText(response.views + "次浏览");
        pidItemPublishTime.setText(DateTimeUtils.formatChineseDatePublish(response.createTime));
        //是否认证用户
        if ("2".equals(response.user.identityStatus)) {
            // Identity status "2" gets the certified badge, and any other value, null included,
            // hides it. response.user is read without a null check, both here and in the user
            // block below.
            iv_user_sign.setImageResource(R.drawable.bg_user_sign);

        } else {
            iv_user_sign.setVisibility(View.GONE);
            iv_user_sign.setImageResource(R.drawable.bg_user_sign_common);
        }
        //物品标签
        if (!TextUtils.isEmpty(response.labels)) {
            // Tags show unless labels is null or "".
            rvDetailTagView.setVisibility(View.VISIBLE);
            // Labels are comma separated, so "a,b,c" gives three tags laid out in the five-column
            // grid set up in initView.
            List<String> labelItem = Arrays.asList(response.labels.split(","));
            RvPublishDetailTagAdapter tagAdapter = new RvPublishDetailTagAdapter(labelItem);
            rvDetailTagView.setAdapter(tagAdapter);
        } else {
            rvDetailTagView.setVisibility(View.GONE);
        }
        //绑定用户信息
        GlideImageLoader.loadAvatar(mContext, response.user.imageUrl, pidItemUserImgurl);
        // The nickname comes from the post itself, while the avatar and release count come from
        // its user object.
        pidItemUserNicname.setText(response.nickName);
        pidItemUserPublishNum.setText(response.user.releaseCounts + "条已发布信息");
        //描述信息
        tvItemBuyInfo.setText(response.description + "\n\n联系我时请告知是在【邻里通】信息服务平台看到的");
    }


    /**
     * 获取header的title
     *
     * @param typeCode
     * @return
     */
    private String getTypeTitle(String typeCode) {
        // Any code not listed returns the empty string and leaves the title blank; in this class
        // it is only called with 0402.
        String title = "";
        switch (typeCode) {
            //房屋求租
            case "0208":
                title = "房屋求租正文";
                break;
            //房屋求购
            case "0207":
                title = "房屋求购正文";
                break;
            //二手车求购
            case "0605":
                title = "二手车求购正文";
                break;
            //二手物品求购
            case "0402":
                title = "二手物品求购正文";
                break;
            //求职
            case "0101":
                title = "求职正文";
                break;
        }
        return title;
    }

    /**
     * Left empty, so the contact callback of CollectOrContactView does nothing on this screen.
     */
    @Override
    public void onContactClick() {
    }

    /**
     * 拨打电话
     */
    @Override
    public void onCollectClick() {
        a.b("点击了拨打电话");
        // The call starts only when the user confirms, and cancelling does nothing. itemDetail
        // must already be loaded, because its telephone is read on confirm.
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
    public void initView() {
        // The base setup runs first. The request location is cached next, before any request reads
        // its currentAdCode.
        super.initView();
        requestLocationInfo = LocationCache.getRequestLocation();
        rvPublishItemDetailList.setHasFixedSize(true);
        //禁止嵌套滑动
        rvPublishItemDetailList.setNestedScrollingEnabled(false);
        //相似信息列表
        MyItemDecoration myItemDecoration = new MyItemDecoration(mContext, RecyclerView.VERTICAL, 12, 12);
        rvPublishItemDetailList.addItemDecoration(myItemDecoration);
        //垂直列表
        publishListAdapter = new RvPublishListVerticalAdapter(itemList);
        // The adapter wraps the current itemList, which stays empty until loadRelatedItems
        // replaces it.
        rvPublishItemDetailList.setAdapter(publishListAdapter);
        //分享弹框
        itemOptionDialog = DialogHelper.getInstance().showSimpleCenterDialog(mContext);
        //详情标签
        rvDetailTagView.setHasFixedSize(true);
        rvDetailTagView.setNestedScrollingEnabled(false);
        // Five tag columns; the decoration gets the same count along with 5dp gaps.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        rvDetailTagView.setLayoutManager(manager);
        rvDetailTagView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(5), ScreenUtils2.dpToPx(5), 5));
    }

    @Override
    public void initListener() {
        // Item taps go to onItemClick, and the bottom bar's callbacks go to onContactClick and
        // onCollectClick.
        publishListAdapter.setOnItemClickListener(this);
        ccv_publish_item_detail.setCommentOrReplyViewChildClickListener(this);
        publishListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child view is cast to CheckBox and passed to setCollect with the post
                // at that position, so that child must be a CheckBox.
                IndexItemResponse indexItem = itemList.get(position);
                setCollect((CheckBox) view, indexItem);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndexItemResponse indexItem = itemList.get(position);
        Bundle bundle = new Bundle();
        // Opens another instance of this screen for the tapped post. No publish-jump flag is put,
        // so getBoolean yields false there and the share dialog does not open.
        bundle.putString("detailBaselineId", indexItem.baselineId);
        bundle.putString("typeCode", indexItem.typeCode);
        openActivity(PublishBuyUsedGoodsDetailActivity.class, bundle);
    }

    @Override
    @OnClick({R2.id.ll_detail_share_report, R2.id.iv_detail_share_control, R2.id.ll_detail_share, R2.id.ll_detail_toChat, R2.id.rl_publish_user_home})
    public void onInnerClick(View v) {
        // A fresh bundle and share request are built on each click; only the branch that needs
        // them uses them.
        Bundle bundle = new Bundle();
        ShareResultRequest shareResultRequest = new ShareResultRequest();
        if (v.getId() == R.id.iv_detail_share_report) {
            //去往分享页面
            shareResultRequest.isHideReport = true;
            showShareDialog(shareResultRequest);
        } else if (v.getId() == R.id.iv_detail_share_control) {
            //生成二维码分享
            shareResultRequest.id = shareResultRequest.baselineId = itemDetail.baselineId;
            // Fills the same fields as showShareDialog, then sets picUrl and price and requests
            // the QR code at once, skipping the poster dialog. bindItemDetail makes this control
            // visible only after itemDetail is set.
            shareResultRequest.title = ShareHelper.getInstance().getTypePrefix(itemDetail.typeCode, "") + itemDetail.title;
            shareResultRequest.description = itemDetail.description;
            shareResultRequest.moduleCode = shareResultRequest.typeCode = itemDetail.typeCode;
            //分享图片地址
            shareResultRequest.shareImage = TextUtils.isEmpty(itemDetail.images) ? "" : itemDetail.images;
            shareResultRequest.targetUserId = itemDetail.userId;
            shareResultRequest.regionCode = itemDetail.region;
            shareResultRequest.url = ShareHelper.getInstance().buildShareUrl(shareResultRequest,itemDetail.typeCode);
            shareResultRequest.picUrl = "";
            shareResultRequest.price = itemDetail.price;
            showQrShareDialog(shareResultRequest);
        } else if (v.getId() == R.id.ll_detail_share_report) {
            //去往举报页面
            ARouter.getInstance().build("/common/reportAct")
                    .withString("parentId", itemDetail.baselineId)
                    .withString("moduleCode", itemDetail.typeCode)
                    .withString("targetUserId", itemDetail.userId)
                    .navigation();
        } else if (v.getId() == R.id.ll_detail_share) {
            //去往分享页面
            showShareDialog(shareResultRequest);
        } else if (v.getId() == R.id.ll_detail_toChat) {
            //去往聊天页面
            if (!userIsLogin(true)) {
                // userIsLogin(true) decides the login state, and the chat does not open when it
                // returns false.
                return;
            }
            // Stops a tap that arrives before the detail loads, or on a post that has no user id.
            if (itemDetail == null || TextUtils.isEmpty(itemDetail.userId)) {
                return;
            }
            //不能跟自己聊天
            if (itemDetail.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showToastShort("不能与自己聊天");
                return;
            }
            // Both to_user_id and sub_id carry the poster's user id; the chat screen also gets the
            // post's baseline id and type code.
            bundle.putString("to_user_id", itemDetail.userId);
            bundle.putString("baseline_id", itemDetail.baselineId);
            bundle.putString("type_code", itemDetail.typeCode);
            bundle.putString("sub_id", itemDetail.userId);
            openActivity(MIMCChatActivity.class, bundle);
        } else if (v.getId() == R.id.rl_publish_user_home) {
            // Passes the poster's id and release count to the user publish list screen;
            // itemDetail.user is read without a null check.
            bundle.putString("intent_key_circle_user_id", itemDetail.userId);
            bundle.putString("intent_key_user_publish_count", itemDetail.user.releaseCounts);
            openActivity(OtherUserPublishActivity.class, bundle);
        }
    }


    /**
     * Requests a QR code for the filled-in request, stores its URL in qrCodeUrl and opens the
     * share result dialog, with a loading indicator shown meanwhile.
     */
    public void showQrShareDialog(ShareResultRequest shareResultRequest) {
        ApiFactory.getBaseApi().getQrCode(shareResultRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String url) {
                        shareResultRequest.qrCodeUrl = url;
                        DialogManager.getInstance().showShareResultDialog(mContext, shareResultRequest);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors go to DefaultObserver's own handling, and no dialog opens.
                        super.onError(error);
                    }
                });
    }
}
