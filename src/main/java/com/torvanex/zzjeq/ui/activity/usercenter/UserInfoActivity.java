/*
 * Shows the user's profile and lets each row change one part of it: avatar, nickname, phone,
 * WeChat and QQ binding, password, gender, birthday and location. The inherited userInfo field
 * holds the profile. showUserInfo draws it, and the row handlers read it to decide between binding
 * and unbinding. Changes go out through updateUserInfo or the QQ bind and unbind calls, and each
 * of their success handlers calls getUserInfo. Several results arrive as EventBus events instead
 * of return values: a sticky profile, a WeChat auth response, an upload message keyed by
 * headImageEventKey and a chosen city, each handled by an onbus overload on the main thread.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.CommonSelectCityBusBean;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.RemoveWxOrQqBindRequest;
import com.torvanex.zzjeq.model.request.UpdateUserInfoRequest;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.ShopEnterBaseActivity;
import com.torvanex.zzjeq.ui.listener.DateSelectListener;
import com.torvanex.app.utils.SnackbarWrapper;
import com.torvanex.utils.apputils.QQLoginUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.OptionsDialog;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * @details 用户个人资料
 */
public class UserInfoActivity extends ShopEnterBaseActivity {

    /**
     * ButterKnife fills these view fields in UserInfoActivity_ViewBinding. They are null before
     * binding and after unbind.
     */
    @BindView(R.id.iv_user_info_headImg)
    ImageView ivUserInfoHeadImg;
    @BindView(R.id.rl_user_info_head_home)
    RelativeLayout rlUserInfoHeadHome;
    @BindView(R.id.tv_user_info_nicname)
    TextView tvUserInfoNicname;
    @BindView(R.id.rl_user_info_nicname_home)
    RelativeLayout rlUserInfoNicnameHome;
    @BindView(R.id.tv_user_info_phone_num)
    TextView tvUserInfoPhoneNum;
    @BindView(R.id.rl_user_info_phone_home)
    RelativeLayout rlUserInfoPhoneHome;
    @BindView(R.id.tv_user_info_wechat_bind)
    TextView tvUserInfoWechatBind;
    @BindView(R.id.rl_user_info_wechat_home)
    RelativeLayout rlUserInfoWechatHome;
    @BindView(R.id.tv_user_info_qq_bind)
    TextView tvUserInfoQqBind;
    @BindView(R.id.rl_user_info_qq_home)
    RelativeLayout rlUserInfoQqHome;
    @BindView(R.id.rl_user_info_pwd_home)
    RelativeLayout rlUserInfoPwdHome;
    @BindView(R.id.tv_user_info_gender)
    TextView tvUserInfoGender;
    @BindView(R.id.rl_user_info_gender_home)
    RelativeLayout rlUserInfoGenderHome;
    @BindView(R.id.tv_user_info_birthday)
    TextView tvUserInfoBirthday;
    @BindView(R.id.rl_user_info_birthday_home)
    RelativeLayout rlUserInfoBirthdayHome;
    @BindView(R.id.tv_user_info_location)
    TextView tvUserInfoLocation;
    @BindView(R.id.rl_user_info_location_home)
    RelativeLayout rlUserInfoLocationHome;
    @BindView(R.id.tv_user_info_pwdStr)
    TextView tvUserInfoPwdStr;

    /**
     * Filled once in initView from the local LitePal table, with only the rows whose
     * merchantParentCode is "-1".
     */
    private List<ShopIndustryResponse> industryList;
    /**
     * Holds the last list returned by the picture selector for the avatar request, which
     * onActivityResult uploads.
     */
    private List<LocalMedia> selectedImages;

    /**
     * Receives the QQ login result after loginAsQQ is started from the QQ row. An instance is set
     * on the QQLoginUtils singleton in initListener and removed in onDestroy. Because this inner
     * class holds the activity, leaving it set would keep a finished activity reachable from the
     * singleton.
     */
    public class QqLoginCallback implements QQLoginUtils.LoginCallback{
        @Override
        public void onComplete(QQLoginUtils.QQLoginInfo info) {
            c.i.a.a.b("QQ登陆返回的用户信息"+info.toString());
            //绑定用户的qq
            Map<String,String> params=new HashMap<String, String>();
            // Binds by the phone number in the current profile plus the QQ openid, so userInfo
            // must already be loaded when the QQ row is tapped.
            params.put("telephone",userInfo.telephone);
            params.put("uuid",info.openid);
            // bindToLifecycle ties the request to this activity's lifecycle. Unlike
            // unbindThirdParty, this chain adds no LoadingTransformer.
            ApiFactory.getBaseApi().qqBind(params)
                    .compose(UserInfoActivity.this.bindToLifecycle())
                    .compose(RxSchedulers.<String>applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The bound state is never set locally. Like every success handler
                            // here, this one calls getUserInfo instead.
                            getUserInfo(null,null,false);
                        }
                    });
        }

        @Override
        public void onCancel(String msg) {
            // Cancel and error only log, so the QQ row keeps its unbound label.
            c.i.a.a.b("QQ登陆返回的onFailure==="+msg);
        }

        @Override
        public void onError(UiError uiError) {
            c.i.a.a.b("QQ登陆返回的onError");
        }
    }

    /**
     * 解绑第三方账号
     * @param type
     */
    private void unbindThirdParty(String type){
        // Reached only after the user confirms in showUnbindDialog. type is "1" for WeChat and "2"
        // for QQ, as onInnerClick passes them.
        ApiFactory.getBaseApi().removeWeixinOrQqBind(new RemoveWxOrQqBindRequest(type))
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        getUserInfo(null,null,false);
                    }
                });

    }

    /**
     * 绑定状态设置
     * @param titleView
     * @param isBind
     */
    private void setBindStatus(TextView titleView, boolean isBind){
        // The label only shows the state. onInnerClick never reads it and checks the uuid fields
        // of userInfo instead.
        if (isBind){
            titleView.setTextColor(mContext.getResources().getColor(R.color.user_info_text_bound));
            titleView.setText("已绑定");
        }else{
            titleView.setTextColor(mContext.getResources().getColor(R.color.user_info_text_unbound));
            titleView.setText("去绑定");
        }
    }

    /**
     * 展示用户资料
     * @param response 用户数据对象
     */
    private void showUserInfo(UserInfoResponse response) {
        // Returns without touching any view once destroy is set. This matters for the call that
        // the sticky onbus handler delays by 100 ms.
        if (destroy){
            return;
        }
        GlideImageLoader.loadUrlCrop(UserInfoActivity.this, response.imageUrl, ivUserInfoHeadImg, R.drawable.common_head_default_img);
        tvUserInfoNicname.setText(response.nickName);
        tvUserInfoGender.setText(response.gender);
        tvUserInfoBirthday.setText(response.birthday);
        tvUserInfoLocation.setText(response.regionName);
        // Masks only an 11-character number. For example, "13812345678" becomes "138****5678",
        // because the regex keeps the first three and last four digits. An empty number or any
        // other length leaves the phone text as it was.
        if(!TextUtils.isEmpty(response.telephone) && response.telephone.length() == 11) {
            String phone = response.telephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            tvUserInfoPhoneNum.setText(phone);
        }
        // An empty uuid means unbound and anything else means bound. onInnerClick applies the same
        // test when it chooses between unbinding and starting a bind.
        setBindStatus(tvUserInfoWechatBind,!"".equals(response.weixinUuid));
        setBindStatus(tvUserInfoQqBind,!"".equals(response.qqUuid));
        // "1" is the only hasPassword value that counts as having a password, both here and in the
        // bundle built for UserResetPwdActivity.
        tvUserInfoPwdStr.setText("1".equals(response.hasPassword) ? "修改" : "设置");
    }

    /**
     * 更新用户个人信息
     * @param type 操作类型1性别,2生日,3所在地
     * @param request 请求体
     */
    private void updateUserInfo(String type, UpdateUserInfoRequest request) {
        // type only chooses the success message, and the request body carries the change. Types
        // other than "1", "2" and "3" show no message but still reach getUserInfo; the avatar
        // handler, for example, passes "".
        ApiFactory.getBaseApi().updatePersonalInfo(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if("1".equals(type)) {
                            SnackbarWrapper.makeShort(rlUserInfoPwdHome, "性别修改成功").showSuccess();
                        }else if("2".equals(type)){
                            SnackbarWrapper.makeShort(rlUserInfoPwdHome, "生日修改成功").showSuccess();
                        }else if("3".equals(type)){
                            SnackbarWrapper.makeShort(rlUserInfoPwdHome, "所在地修改成功").showSuccess();
                        }
                        getUserInfo(null, null, false);
                    }
                });
    }


    /**
     * 显示解绑第三方Dialog
     * @param type
     */
    public void showUnbindDialog(final String type)
    {
        // The dialog is cancelable, so back dismisses it without a request. Only the positive
        // button calls unbindThirdParty.
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setMessage("确定要解绑？");
        builder.setIcon(R.mipmap.ic_dialog_tip);
        builder.setCancelable(true);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                unbindThirdParty(type);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("个人资料");
        MyApplication.getInstance().addPendingActivity(this);
        requestLocationInfo = LocationCache.getRequestLocation();
        industryList = LitePal.where("merchantParentCode=?", "-1").find(ShopIndustryResponse.class);
    }

    @Override
    public void initData() {
        // Reads the cached profile when userInfo has not already been set (BaseActivity reads it too),
        // and shows it either way: no sticky event is posted after a restart with a saved login.
        if (userInfo == null) {
            userInfo = (UserInfoResponse) aCache.getAsObject("acache_user_info");
        }
        showUserInfo(userInfo);
    }

    @Override
    public void initListener(){
        //设置QQ登陆回调函数
        QQLoginUtils.getInstance().setLoginCallback(new QqLoginCallback());
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initListener, so a later login result no longer reaches
        // this activity.
        QQLoginUtils.getInstance().setLoginCallback(null);
        super.onDestroy();
    }

    /**
     * The generated binding routes each of the nine listed row ids here.
     */
    @OnClick({R.id.rl_user_info_head_home,R.id.rl_user_info_nicname_home,R.id.rl_user_info_phone_home,
            R.id.rl_user_info_wechat_home,R.id.rl_user_info_qq_home,R.id.rl_user_info_pwd_home,R.id.rl_user_info_gender_home,
            R.id.rl_user_info_birthday_home,R.id.rl_user_info_location_home})
    @Override
    public void onInnerClick(View view) {
        // The WeChat, QQ and password cases read userInfo directly, so they expect it to be
        // non-null.
        switch (view.getId()) {
            case R.id.rl_user_info_head_home:
                // The picked image comes back through onActivityResult under headImageResultCode,
                // which then starts the upload.
                selectAvtar(this, 1, 4, headImageResultCode);
                break;
            case R.id.rl_user_info_nicname_home:
                openActivity(EditUserNicnameActivity.class);
                break;
            case R.id.rl_user_info_phone_home:
                openActivity(UserBindMobileActivity.class);
                break;
            case R.id.rl_user_info_wechat_home:
                // If weixinUuid is non-empty, the account is bound and the dialog asks to unbind
                // with type "1". Otherwise WeChat authorization starts in BIND_STATE, and the code
                // from a later SendAuth.Resp event goes to weChatBind.
                if (!"".equals(userInfo.weixinUuid)){
                    showUnbindDialog("1");
                }else {
                    WXEntryActivity.start(MyApplication.wxApi, WXEntryActivity.BIND_STATE);
                }
                break;
            case R.id.rl_user_info_qq_home:
                if (!"".equals(userInfo.qqUuid)){
                    showUnbindDialog("2");
                }else{
                    // The outcome arrives in the QqLoginCallback set in initListener.
                    QQLoginUtils.getInstance().loginAsQQ(this);
                }
                break;
            case R.id.rl_user_info_pwd_home:
                Bundle bundle = new Bundle();
                bundle.putBoolean("hasPwd", "1".equals(userInfo.hasPassword));
                openActivity(UserResetPwdActivity.class, bundle);
                break;
            case R.id.rl_user_info_gender_home:
                // The gender label is set before the request is sent, so the choice shows at once,
                // before the server answers.
                OptionsDialog optionsDialog = DialogHelper.getInstance().showTipDialog(mContext);
                optionsDialog.showGenderOptions();
                optionsDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.dialog_options_first_text) {
                            tvUserInfoGender.setText("男");
                            // Gender is sent as the displayed text with the code "3". Each call
                            // site passes its own code: "1" for the avatar, "3" for gender, "4"
                            // for the birthday and "5" for the location.
                            updateUserInfo("1", new UpdateUserInfoRequest("男", "3"));
                        } else if (view.getId() == R.id.dialog_options_second_text) {
                            tvUserInfoGender.setText("女");
                            updateUserInfo("1", new UpdateUserInfoRequest("女", "3"));
                        }
                        // Every tap reported to this listener closes the dialog, including taps on
                        // views other than the two option texts.
                        optionsDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_user_info_birthday_home:
                DialogHelper.getInstance().showDatePicker(mContext, tvUserInfoBirthday, new DateSelectListener() {
                    @Override
                    public void onDateSelected(String dataStr) {
                        c.i.a.a.b("dataStr222===" + dataStr);
                        // The date string is sent exactly as the picker formats it, with type "2"
                        // so that the birthday message appears.
                        updateUserInfo("2", new UpdateUserInfoRequest(dataStr, "4"));
                    }
                }).w();
                break;
            case R.id.rl_user_info_location_home:
                // The opened screen is not awaited. A chosen city is handled by the
                // CommonSelectCityBusBean onbus overload.
                ARouter.getInstance().build("/commonCity/selectCity").navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. Only a successful avatar pick
        // starts an upload under headImageEventKey, the key that onbus(PublishEventBusMessage)
        // matches.
        if (resultCode == RESULT_OK) {
            if (requestCode == headImageResultCode) {
                selectedImages = PictureSelector.obtainMultipleResult(data);
                upLoadImageToAliOss(selectedImages, headImageEventKey);
            }
        }
    }

    /**
     * Because the subscription is sticky, a profile posted before this activity registers is still
     * delivered on registration, and each later post replaces userInfo. Drawing is delayed by 100
     * ms through a Handler on the main thread, and the destroy check in showUserInfo covers a run
     * after the activity has ended.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(final UserInfoResponse response) {
        // userInfo changes at once while the views update later, so the row handlers already see
        // the new uuids.
        userInfo = response;
        c.i.a.a.b("userinfoactivity====收到了event消息===" + response.weixinUuid);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showUserInfo(response);
            }
        }, 100);
    }

    //微信授权返回的code，绑定到当前账号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(SendAuth.Resp resp) {
        // Passes only the authorization code to the inherited weChatBind.
        weChatBind(resp.code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        // Messages with any other publish_type are ignored. The avatar is shown from the uploaded
        // URLs right away and then saved with code "1" and an empty type, so no success message
        // appears.
        if (headImageEventKey.equals(message.publish_type)) {
            GlideImageLoader.loadAvatar(mContext, message.picUrls, ivUserInfoHeadImg);
            updateUserInfo("", new UpdateUserInfoRequest(message.picUrls, "1"));
        }
    }

    /**
     * 选择城市事件
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CommonSelectCityBusBean bean) {
        if (bean != null) {
            // A null bean is ignored. Both the region name and the region code are sent, with type
            // "3" for the location message.
            updateUserInfo("3", new UpdateUserInfoRequest(bean.addressBean.getRegionname(), bean.addressBean.getRegioncode(), "5"));
        }
    }
}
