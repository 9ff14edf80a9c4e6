/*
 * Shows the user-center tab: it fetches the logged-in user's profile, draws it into the bound
 * views, and turns taps on the screen's entries into navigation to other screens. A profile
 * refresh runs refreshUserInfo, then loadUserInfo, then setUserInfo, gated by the "is_login" flag
 * in the inherited cache; when that flag is false the inherited userInfo is cleared and
 * placeholders are drawn. Each fetched profile is also written to the cache and posted on the
 * EventBus for other subscribers. A message-subscription flow also runs through the EventBus: the
 * sign dialog starts the request, a confirmed SubscribeMessage.Resp is sent to the server, and on
 * success the WeChat app is opened.
 */
package com.torvanex.zzjeq.ui.fragment.usercenterfragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.R;
import com.torvanex.module_pack.packorderrecord.PackOrderRecordListActivity;
import com.torvanex.module_pack.packuserecord.PackUseRecordListActivity;
import com.torvanex.module_pack.purchasedpack.PackPurchasedMainActivity;
import com.torvanex.module_pack.shoppack.ShopMainActivity;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.CheckQualificationActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.EbeiDetailActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.FeedbackActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserAuthActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserInfoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserSettingActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.UserCenterPushManageMainActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCooperationActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebUserSignActivity;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.base.BaseDialog;
import com.torvanex.zzjeq.ui.base.BaseDialogFragment;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.util.log.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Relies on inherited members it does not declare: cache, userInfo, mContext, openActivity,
 * openWebPage and bindToLifecycle.
 */
public class NewUserCenterFragment extends LazyLoadFragment {

    /**
     * Scroll container whose vertical offset decides whether rlUserTitle is shown.
     */
    @BindView(R.id.ns_user_scroller)
    NestedScrollView nsUserScroller;
    /**
     * Title bar holding tvUserTitleName; hidden until the avatar has been scrolled past.
     */
    @BindView(R.id.rl_user_title)
    RelativeLayout rlUserTitle;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_nicname)
    TextView tvUserNicname;//用户昵称
    @BindView(R.id.tv_usercenter_telephone)
    TextView tv_usercenter_telephone;//用户手机号
    @BindView(R.id.tv_usercenter_wallet_num)
    TextView tv_usercenter_wallet_num;//用户钱包
    /**
     * Shows the profile's conch count as text.
     */
    @BindView(R.id.tv_usercenter_ebei_count)
    TextView tv_usercenter_ebei_count;
    @BindView(R.id.tv_usercenter_integral_count)
    TextView tv_usercenter_integral_count;//积分数量
    @BindView(R.id.iv_user_setting)
    ImageView ivUserSetting;
    @BindView(R.id.tv_user_title_name)
    TextView tvUserTitleName;
    /**
     * Visible only when identityStatus equals "2".
     */
    @BindView(R.id.auth_is_sign)
    ImageView authIsSign;
    /**
     * Visible only when driverStatus equals "2".
     */
    @BindView(R.id.driver_is_sign)
    ImageView driverIsSign;
    @BindView(R.id.tv_user_sign_view)
    TextView tv_user_sign_view;//签到文本
    @BindView(R.id.tv_usercenter_qualification)
    TextView tvUsercenterQualification;
    @BindView(R.id.tv_usercenter_my_home)
    TextView tvUsercenterMyHome;
    @BindView(R.id.tv_usercenter_my_job_want)
    TextView tvUsercenterMyJobWant;
    @BindView(R.id.tv_usercenter_cooperation)
    TextView tvUsercenterCooperation;
    @BindView(R.id.tv_usercenter_aiservice)
    TextView tvUsercenterAiservice;
    @BindView(R.id.tv_usercenter_order)
    TextView tvUsercenterOrder;
    @BindView(R.id.tv_usercenter_feedbook)
    TextView tvUsercenterFeedbook;
    @BindView(R.id.tv_usercenter_my_sign)
    TextView tvUsercenterMySign;
    @BindView(R.id.tv_usercenter_pack_shop)
    TextView tvUsercenterPackShop;
    @BindView(R.id.tv_usercenter_use_record)
    TextView tvUsercenterUseRecord;


    /**
     * Installs the title-bar scroll listener, which needs nsUserScroller, ivUserHead and
     * rlUserTitle to be bound already.
     */
    @Override
    public void onFirstVisible() {
        initScrollListener();
    }


    /**
     * Takes the same login-checked path as lazyLoad, so a refresh and the first load draw the
     * screen the same way.
     */
    @Override
    public void onRefreshData() {
        refreshUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_user_center;
    }

    /**
     * Adds top padding equal to the status bar height so content starts below it.
     */
    @Override
    public void initView(View rootView) {
        // the main screen's tab is laid out under its transparent status bar
        rootView.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
    }

    @Override
    protected void lazyLoad() {
        refreshUserInfo();
    }


    //更新用户信息
    private void refreshUserInfo() {
        // The cached "is_login" flag decides between a network fetch and the logged-out
        // placeholders.
        if (cache.getAsBoolean("is_login")) {
            loadUserInfo();
        } else {
            // Clearing the inherited field first means later reads of userInfo cannot see an
            // earlier account's profile.
            userInfo = null;
            setUserInfo(userInfo);
        }
    }

    /**
     * 滚动监听：头像滚出后显示标题栏
     */
    private void initScrollListener() {
        nsUserScroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // getY is the avatar's top inside its parent, so with the avatar at y = 200 a
                // scrollY of 150 hides the bar and 200 or more shows it.
                if (scrollY < ivUserHead.getY()) {
                    rlUserTitle.setVisibility(View.GONE);
                } else {
                    rlUserTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.view_new_user_center_1, R.id.iv_user_setting,
            R.id.tv_usercenter_aiservice,
            R.id.tv_usercenter_cooperation,
            R.id.tv_new_user_center_6,
            R.id.tv_usercenter_feedbook,
            R.id.tv_usercenter_qualification,
            R.id.iv_user_head, R.id.tv_user_nicname,
            R.id.ll_new_user_center_1,
            R.id.ll_new_user_center_2, R.id.tv_user_sign_view,
            R.id.ll_new_user_center_3,
            R.id.tv_new_user_center_2,
            R.id.tv_new_user_center_3,
            R.id.tv_new_user_center_5,
            R.id.tv_user_pay_pack,
            R.id.tv_usercenter_my_home,
            R.id.tv_new_user_center_7,
            R.id.tv_usercenter_my_job_want,
            R.id.tv_new_user_center_8,
            R.id.tv_usercenter_my_sign,
            R.id.tv_usercenter_order,
            R.id.tv_usercenter_pack_shop,
            R.id.tv_usercenter_use_record,
            R.id.tv_new_user_center_9
    })
    @Override
    public void onInnerClick(View v) {
        // The outer cases need no login; every other bound id falls to default, where login is
        // checked before any action.
        switch (v.getId()) {
            case R.id.view_new_user_center_1:
            // view_new_user_center_1 falls through to this case, so both views open the settings
            // screen.
            case R.id.iv_user_setting://设置
                openActivity(UserSettingActivity.class);
                break;
            case R.id.tv_usercenter_aiservice://帮助中心
                // Help center is a web page opened from UrlConfig.helpTextUrl; the false flag is
                // passed on to openWebPage unchanged.
                openWebPage("帮助中心", UrlConfig.helpTextUrl, false);
                break;
            case R.id.tv_usercenter_cooperation:
            {
                openActivity(WebCooperationActivity.class);
                break;
            }
            case R.id.tv_new_user_center_6: {
                // Opens a bottom picker from the shared DialogManager singleton, available while
                // logged out.
                DialogManager.getInstance().showBottomPickerDialog(mContext);

                break;
            }
            case R.id.tv_usercenter_feedbook://意见反馈
                openActivity(FeedbackActivity.class);
                break;
            case R.id.tv_usercenter_qualification:// 从业者资格证
            {
                openActivity(CheckQualificationActivity.class);
                break;
            }
            default:
                Bundle bundle = null;
                // When logged out, the host is cast to BaseActivity and logout(true) is called;
                // nothing else opens, and a host of another type would throw ClassCastException.
                if (!cache.getAsBoolean("is_login")) {//以下功能都需要登录
                    ((BaseActivity) getActivity()).logout(true);
                } else {
                    // Same ids switched on again, now known to be logged in; ids not listed reach
                    // the inner default and do nothing.
                    switch (v.getId()) {
                        case R.id.iv_user_head:
                        case R.id.tv_user_nicname: //个人信息
                        {
                            openActivity(UserInfoActivity.class);
                            break;
                        }
                        case R.id.ll_new_user_center_1://明细
                            openActivity(EbeiDetailActivity.class);
                            break;
                        case R.id.ll_new_user_center_2:
                        case R.id.tv_user_sign_view: //签到
                        {
                            openActivity(WebUserSignActivity.class);
                            break;
                        }
                        case R.id.ll_new_user_center_3://钱包
                            // ARouter paths are plain strings, so a path that matches no
                            // registered route only shows up at runtime.
                            ARouter.getInstance()
                                    .build("/localp/localUserWallet")
                                    .navigation();
                            break;
                        case R.id.tv_new_user_center_2:
                        {
                            // The three push-manage entries open the same activity and differ only
                            // in the intentTypeCode string; the key name must match what that
                            // activity reads.
                            bundle = new Bundle();
                            bundle.putString("intentTypeCode", "06");
                            openActivity(UserCenterPushManageMainActivity.class, bundle);
                            break;
                        }
                        case R.id.tv_new_user_center_3:
                        {
                            bundle = new Bundle();
                            bundle.putString("intentTypeCode", "11");
                            openActivity(UserCenterPushManageMainActivity.class, bundle);
                            break;
                        }
                        case R.id.tv_new_user_center_5:
                        {
                            bundle = new Bundle();
                            bundle.putString("intentTypeCode", "04");
                            openActivity(UserCenterPushManageMainActivity.class, bundle);
                            break;
                        }
                        case R.id.tv_user_pay_pack:
                        {
                            openActivity(PackPurchasedMainActivity.class);
                            break;
                        }
                        case R.id.tv_usercenter_my_home: //拼车
                        {
                            // Passes an int extra under the key the target route expects; each
                            // target here uses its own key name.
                            ARouter.getInstance()
                                    .build("/carpool/main")
                                    .withInt("indexfragment", 2)
                                    .navigation();
                            break;
                        }
                        case R.id.tv_new_user_center_7: //房源
                        {
                            ARouter.getInstance()
                                    .build("/house/main")
                                    .withInt("intent_key_house_main_index", 4)
                                    .navigation();
                            break;
                        }
                        case R.id.tv_usercenter_my_job_want: //招聘
                        {
                            // A separate local bundle; the shared bundle variable is only used by
                            // the push-manage cases.
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("intent_key_jobs_main_index", 4);
                            openActivity(JobsMainActivity.class, bundle2);
                            break;
                        }
                        case R.id.tv_new_user_center_8://本地
                        {
                            ARouter.getInstance()
                                    .build("/localp/localMain")
                                    .withInt("intent_key_local_main_index", 2)
                                    .navigation();
                            break;
                        }
                        case R.id.tv_usercenter_my_sign: //认证
                        {
                            openActivity(UserAuthActivity.class);
                            break;
                        }
                        case R.id.tv_usercenter_order: //订单记录
                        {
                            openActivity(PackOrderRecordListActivity.class);
                            break;
                        }
                        case R.id.tv_usercenter_pack_shop: //商城
                        {
                            openActivity(ShopMainActivity.class);
                            break;
                        }
                        case R.id.tv_usercenter_use_record: //使用记录
                        {
                            openActivity(PackUseRecordListActivity.class);
                            break;
                        }
                        case R.id.tv_new_user_center_9: //弹出签到弹框
                        {
                            // Opens the sign dialog, whose confirm button starts the
                            // message-subscription request.
                            showSignDialog();
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 签到dialog
     */
    private void showSignDialog() {
        // Builds a one-off dialog from dialog_user_center_sign each time; nothing is kept between
        // shows.
        BaseDialog.Builder dialogBuilder = new BaseDialogFragment.Builder<>(getActivity());
        dialogBuilder.setAnimStyle(0);
        dialogBuilder.setContentView(R.layout.dialog_user_center_sign);
        // The confirm button asks for a message subscription through MyApplication.wxApi, then
        // closes the dialog; the result arrives later as a SubscribeMessage.Resp handled by the
        // second onbus.
        dialogBuilder.setOnClickListener(R.id.tv_new_user_center_1, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View convertView) {
                WXEntryActivity.requestSubscribeMessage(MyApplication.wxApi);
                dialog.dismiss();
            }
        });
        // The cancel icon only dismisses; no request is sent.
        dialogBuilder.setOnClickListener(R.id.iv_dialog_cancle, (dialog, convertView) -> dialog.dismiss());
        dialogBuilder.show();
    }

    /**
     * Runs on the main thread because refreshUserInfo may redraw views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventGetMessageMark eventGetMessageMark) {
        Logger.debug("wx登录的eventbus==========PUBLISH_EVENTBUS_OTHERLOGINSUCCESS==");
        // Any EventGetMessageMark posted on the EventBus triggers a fresh login check and fetch.
        refreshUserInfo();
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        Logger.debug("newUserCenterFragment==========getUserInfo");
        // DefaultObserver is given only onSuccess, so a failed fetch leaves the views and cache as
        // they were and is left to DefaultObserver's own handling.
        ApiFactory.getBaseApi().getUserInfo()
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<UserInfoResponse>() {

            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                // Order matters: field first, then cache, then the EventBus post, then drawing, so
                // other subscribers get the profile even if setUserInfo returns early.
                userInfo = userInfoResponse;
                cache.put("acache_user_info", userInfoResponse);
                cache.put("acache_user_mobile", userInfoResponse.telephone);
                // No subscriber for UserInfoResponse is declared in this class, so this post does
                // not call back into it.
                EventBus.getDefault().post(userInfoResponse);
                setUserInfo(userInfoResponse);
            }
        });
    }

    //设置用户数据到页面
    private void setUserInfo(UserInfoResponse userInfo) {
        // While the fragment is not visible nothing is drawn, though loadUserInfo has already
        // stored the data; a later refresh must redraw it.
        if (!getUserVisibleHint()) {
            return;
        }
        // Defaults shared by both branches: a missing profile or an empty dib still shows "0" and
        // the not-signed text.
        String ebeiCount = "0";
        String walletCount = "0";
        String coinCount = "0";
        String userSignView = "立即签到";
        if (userInfo != null) {
            Logger.debug("newUserCenterFragment==setUserInf=====================userInfo != null");
            GlideImageLoader.loadAvatar(getActivity(), userInfo.imageUrl, ivUserHead);
            tvUserNicname.setText(userInfo.nickName);
            // Each badge shows only for the exact string "2"; null or any other status hides it.
            authIsSign.setVisibility("2".equals(userInfo.identityStatus) ? View.VISIBLE : View.GONE);
            driverIsSign.setVisibility("2".equals(userInfo.driverStatus) ? View.VISIBLE : View.GONE);
            // signStatus 1 gives the signed text and color #A58158; any other value keeps the
            // default text and #522F07.
            userSignView = userInfo.signStatus == 1 ? "已签到" : userSignView;
            tv_user_sign_view.setText(userSignView);
            String color = userInfo.signStatus == 1 ? "#A58158" : "#522F07";
            tv_user_sign_view.setTextColor(Color.parseColor(color));
            // The title bar repeats the nickname so it still shows once the avatar is scrolled
            // off.
            tvUserTitleName.setText(userInfo.nickName);
            //手机号中间四位打码
            tv_usercenter_telephone.setText(userInfo.telephone == null ? "" : userInfo.telephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            // dib is divided by 100 before display, so a dib of "1250" yields 12.5; a null or
            // empty dib keeps the "0" default.
            if (!TextUtils.isEmpty(userInfo.dib)) {
                walletCount = DateTimeUtils.divideDecimal(userInfo.dib, "100").toString();
            }
            tv_usercenter_wallet_num.setText(walletCount);
            // conch and coin are shown as their String.valueOf text with no scaling.
            ebeiCount = String.valueOf(userInfo.conch);
            tv_usercenter_ebei_count.setText(ebeiCount);
            coinCount = String.valueOf(userInfo.coin);
            tv_usercenter_integral_count.setText(coinCount);
        } else {
            // Passing "error" as the URL with common_head_default_img as fallback makes the avatar
            // show the default image.
            GlideImageLoader.loadUrlCrop(getActivity(), "error", ivUserHead, R.drawable.common_head_default_img);
            // Logged-out placeholder; tapping the name then reaches the login branch of
            // onInnerClick and triggers logout(true).
            tvUserNicname.setText("点击登录");
            tv_usercenter_telephone.setText("");
            authIsSign.setVisibility(View.GONE);
            driverIsSign.setVisibility(View.GONE);
            tv_usercenter_wallet_num.setText(walletCount);
            tv_usercenter_ebei_count.setText(ebeiCount);
            tv_usercenter_integral_count.setText(coinCount);
            tv_user_sign_view.setText(userSignView);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(SubscribeMessage.Resp resp) {
        // Only the "confirm" action proceeds; any other action, including null, is ignored
        // silently.
        if ("confirm".equals(resp.action)) {
            ToastUtils.showToastShort("请在微信【服务通知】中，打开服务消息关注公众号");
            // The toast is shown before the server call, so it appears even if that call later
            // fails.
            sendSubscribeAndOpenWeChat(resp);
        }
    }

    /**
     * 发送订阅结果到服务器,成功后拉起wx
     */
    private void sendSubscribeAndOpenWeChat(SubscribeMessage.Resp resp) {
        // Request body built from the response fields under the keys openId, scene and templateId.
        HashMap<String, Object> markRequest = new HashMap<>();
        markRequest.put("openId", resp.openId);
        markRequest.put("scene", resp.scene);
        markRequest.put("templateId", resp.templateID);
        // bindToLifecycle ties the call to the fragment's lifecycle, schedulers set the threads,
        // and the loading transformer shows a loading indicator on the host activity.
        JeqNetworkApi.getService(ApiService.class)
                .subscribeMessage(markRequest)
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .compose(LoadingTransformer.applyLoading(getActivity()))
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage("com.tencent.mm");
                        intent.setData(Uri.parse("weixin://"));
                        mContext.startActivity(intent);
                    }
                });
    }
}
