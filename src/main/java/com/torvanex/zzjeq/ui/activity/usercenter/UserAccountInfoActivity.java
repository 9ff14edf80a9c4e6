/*
 * Shows the signed-in user's profile and account bindings, and lets each row change one item. The
 * data comes from the inherited userInfo or its cached copy, and showUserInfo draws it. Each edit
 * goes to the server through updateUserInfo, unbindThirdParty or the QQ handler, and each success
 * asks the inherited getUserInfo to refetch. EventBus subscribers bring new user info, WeChat auth
 * codes and uploaded avatar URLs back in, and onActivityResult links the picture picker to the
 * avatar upload. The QQ callback is set on a shared singleton in initListener and has to be
 * cleared again in onDestroy.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.app.Activity;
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

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.AddressPickerDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.OptionsDialog;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.RemoveWxOrQqBindRequest;
import com.torvanex.zzjeq.model.request.UpdateUserInfoRequest;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCloseAccountActivity;
import com.torvanex.zzjeq.ui.base.ShopEnterBaseActivity;
import com.torvanex.zzjeq.ui.listener.DateSelectListener;
import com.torvanex.utils.apputils.QQLoginUtils;
import com.torvanex.app.utils.SnackbarWrapper;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.util.log.Logger;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/*
 * @desc 我的账户信息
 */
public class UserAccountInfoActivity extends ShopEnterBaseActivity {

    /**
     * UserAccountInfoActivity_ViewBinding fills each of these fields from the layout, and its
     * unbind sets them back to null, so none of them may be used after the activity is unbound.
     */
    @BindView(R.id.iv_user_info_head_img)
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
     @BindView(R.id.tv_user_info_pwd_str)
    TextView tvUserInfoPwdStr;

    /**
     * Holds the rows LitePal returns for merchantParentCode "-1". The query runs again on every
     * initView call.
     */
    private List<ShopIndustryResponse> shopIndustryList;
    /**
     * Holds the picker's last result for the avatar request. onActivityResult replaces it each
     * time and passes it straight to the upload.
     */
    private List<LocalMedia> selectedMediaList;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_account_info;
    }

    /**
     * Registers this activity with ActivityStack and MyApplication, and copies the cached request
     * location into the inherited requestLocationInfo before any listener can run.
     */
    @Override
    public void initView() {
        super.initView();
        setTitleText("账号安全");
        ActivityStack.getInstance().addWeakActivity(this);
        MyApplication.getInstance().addPendingActivity(this);
        requestLocationInfo = LocationCache.getRequestLocation();
        //行业信息
        shopIndustryList = LitePal.where("merchantParentCode=?", "-1").find(ShopIndustryResponse.class);
    }

    /**
     * Falls back to the object cached under "acache_user_info" only when no userInfo was set
     * earlier. showUserInfo reads info's fields directly, so a user object must be present by this
     * point.
     */
    @Override
    public void initData() {
        //直接读缓存
        if (userInfo == null) {
            userInfo = (UserInfoResponse) aCache.getAsObject("acache_user_info");
        }
        showUserInfo(userInfo);
    }

    @Override
    public void initListener() {
        //QQ登陆回调
        QQLoginUtils.getInstance().setLoginCallback(new QQLoginResultHandler());
    }

    @Override
    protected void onDestroy() {
        // Removes the handler from the QQLoginUtils singleton before teardown. The handler is an
        // inner class that holds this activity, so leaving it installed would keep the activity
        // reachable.
        QQLoginUtils.getInstance().setLoginCallback(null);
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.rl_user_info_head_home,R.id.rl_user_info_nicname_home,R.id.rl_user_info_phone_home,R.id.rl_user_info_wechat_home
              ,R.id.rl_user_info_pwd_home,R.id.rl_user_info_gender_home,R.id.rl_user_info_birthday_home, R.id.rl_user_info_location_home
                ,  R.id.tv_close_account
             })
    public void onInnerClick(View view) {
        // Dispatches on the clicked view's id, one case per row. An id without a case does
        // nothing.
        switch (view.getId()) {
            // Starts the picker with request code headImageResultCode. The chosen image comes back
            // through onActivityResult.
            case R.id.rl_user_info_head_home:
                //头像
                selectAvtar(this, 1, 4, headImageResultCode);
                break;

            case R.id.rl_user_info_nicname_home:
                //昵称   跳到新页面去设置
                openActivity(EditUserNicnameActivity.class);
                break;

            case R.id.rl_user_info_phone_home:
                //手机号
                openActivity(UserBindMobileActivity.class);
                break;

            // The row counts as bound whenever weixinUuid differs from the empty string.
            // showUserInfo uses the same test for the label, so the label and the action always
            // agree. A bound row opens the unbind dialog with type "1". Otherwise a WeChat
            // authorization starts, and the SendAuth.Resp subscriber below handles the code that
            // comes back.
            case R.id.rl_user_info_wechat_home:
                //微信绑定
                if (!"".equals(userInfo.weixinUuid)) {
                    showUnbindDialog("1");
                } else {
                    //未绑定 ，直接走微信登陆
                    WXEntryActivity.start(MyApplication.wxApi, WXEntryActivity.BIND_STATE);
                }
                break;

            // hasPwd is true only when hasPassword is exactly "1". This matches the "修改"/"设置"
            // label chosen in showUserInfo; any other value sends false.
            case R.id.rl_user_info_pwd_home:
                //修改密码, 设置登陆密码
                Bundle bundle = new Bundle();
                //有密码说明是修改密码
                bundle.putBoolean("hasPwd", "1".equals(userInfo.hasPassword));
                openActivity(UserResetPwdActivity.class, bundle);
                break;

            // The label is set before the request goes out, so it shows the chosen gender while
            // the update is still in flight. Type "1" selects the gender success message.
            case R.id.rl_user_info_gender_home:
                //性别
                OptionsDialog optionsDialog = DialogHelper.getInstance().showTipDialog(mContext);
                optionsDialog.showGenderOptions();
                optionsDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.dialog_options_first_text) {//选择男
                            tvUserInfoGender.setText("男");
                            updateUserInfo("1", new UpdateUserInfoRequest("男", "3"));
                        } else if (view.getId() == R.id.dialog_options_second_text) {//选择女
                            tvUserInfoGender.setText("女");
                            updateUserInfo("1", new UpdateUserInfoRequest("女", "3"));
                        }
                        // Any click the dialog reports closes it, including a click on neither
                        // option.
                        optionsDialog.dismiss();
                    }
                });
                break;

            // The picker receives the birthday TextView. Only the selected date string is sent to
            // the server, with type "2" so that a successful save shows the birthday message.
            case R.id.rl_user_info_birthday_home:
                //生日
                DateSelectListener dateSelectListener = new DateSelectListener() {
                    @Override
                    public void onDateSelected(String dataStr) {
                        Logger.log("dataStr222===" + dataStr);
                        updateUserInfo("2", new UpdateUserInfoRequest(dataStr, "4"));
                    }
                };
                DialogHelper.getInstance().showDatePicker(mContext, tvUserInfoBirthday, dateSelectListener).show();
                break;

            // The picker opens at the user's current regionCode and regionName. On selection the
            // label updates first, and the request carries both the display text and the region
            // code from the chosen AddressBean.
            case R.id.rl_user_info_location_home:
                //所在地。 修改，用地址控件
                AddressPickerDialog addressPickerDialog = DialogHelper.getInstance().showProgressDialog(mContext, userInfo.regionCode, userInfo.regionName);
                addressPickerDialog.setSelectedPosition(1);
                addressPickerDialog.setOnAddressSelectedListener(new AddressPickerDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean regionBean, String addressStr) {
                        tvUserInfoLocation.setText(addressStr);
                        //已修改，会获取到最新的userinfo
                        updateUserInfo("3", new UpdateUserInfoRequest(addressStr, regionBean.getRegioncode(), "5"));
                    }
                });
                break;

            case R.id.tv_close_account://注销账户

                openActivity(WebCloseAccountActivity.class);

                break;

        }
    }

    /**
     * 解除第三方账号绑定
     *
     * @param type 绑定类型，1为微信
     */
    private void unbindThirdParty(String type) {
        // On success the only action is a refetch through the inherited getUserInfo.
        // LoadingTransformer shows progress on this activity while the call runs, and
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        RemoveWxOrQqBindRequest request = new RemoveWxOrQqBindRequest(type);
        ApiFactory.getBaseApi()
                .removeWeixinOrQqBind(request)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.loading(this))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String resultStr) {
                        //刷新userinfo
                        UserAccountInfoActivity.this.getUserInfo(null, null, false);
                    }
                });
    }

    /**
     * 设置绑定状态
     *
     * @param view
     * @param bindStatus true 已绑定。  false ，未绑定
     */
    private void setBindStatus(TextView view, boolean bindStatus) {
        if (bindStatus) {
            view.setTextColor(mContext.getResources().getColor(R.color.user_info_text_bound));
            view.setText("已绑定");
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.user_info_text_unbound));
            view.setText("去绑定");
        }
    }

    /**
     * Returns early once the inherited destroy flag is set; this matters because onbus calls it
     * 100 ms after the event arrives. Every field is written as received except the phone, which
     * is masked only when it is exactly 11 characters long. For any other length the phone view
     * keeps its previous text.
     */
    private void showUserInfo(UserInfoResponse info) {
        if (this.destroy) {
            return;
        }
        GlideImageLoader.loadUrlCrop(this, info.imageUrl, ivUserInfoHeadImg, R.drawable.common_head_default_img);
        tvUserInfoNicname.setText(info.nickName);
        tvUserInfoGender.setText(info.gender);
        tvUserInfoBirthday.setText(info.birthday);
        tvUserInfoLocation.setText(info.regionName);
        if (!TextUtils.isEmpty(info.telephone) && info.telephone.length() == 11) {
            // Keeps the first three and last four digits, so "12345678901" becomes "123****8901".
            // An 11-character value that is not all digits does not match and is shown unchanged.
            tvUserInfoPhoneNum.setText(info.telephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        //微信绑定
        setBindStatus(tvUserInfoWechatBind, !"".equals(info.weixinUuid));

        //有密码是修改密码，  否则是设置密码
        tvUserInfoPwdStr.setText("1".equals(info.hasPassword) ? "修改" : "设置");
    }

    /**
     * type only picks the success message: "1" gender, "2" birthday, "3" location. Any other
     * value, such as the avatar's "", shows none. Every success refetches the user info. Unlike
     * unbindThirdParty, no loading transformer is applied, so no progress indicator appears.
     */
    private void updateUserInfo(String type, UpdateUserInfoRequest request) {
        ApiFactory.getBaseApi()
                .updatePersonalInfo(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String resultStr) {
                        if ("1".equals(type)) {
                            SnackbarWrapper.makeShort(rlUserInfoPwdHome, "性别修改成功").showSuccess();
                        } else if ("2".equals(type)) {
                            SnackbarWrapper.makeShort(rlUserInfoPwdHome, "生日修改成功").showSuccess();
                        } else if ("3".equals(type)) {
                            SnackbarWrapper.makeShort(rlUserInfoPwdHome, "所在地修改成功").showSuccess();
                        }
                        //刷新userinfo
                        UserAccountInfoActivity.this.getUserInfo(null, null, false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results for the avatar request; cancelled picks and other
        // request codes just go to super. The upload is tagged with headImageEventKey, the same
        // key that onbus(PublishEventBusMessage) checks for.
        if (resultCode == Activity.RESULT_OK && requestCode == headImageResultCode) {
            // 图片选择结果回调
            selectedMediaList = PictureSelector.obtainMultipleResult(data);
            upLoadImageToAliOss(selectedMediaList, headImageEventKey);
        }
    }

    // 显示解绑的弹框
    public void showUnbindDialog(final String strType) {
        // Confirming runs unbindThirdParty with the given type and then dismisses. Cancelling or
        // pressing back only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确定要解绑？");             //提示内容
        builder.setIcon(R.mipmap.ic_dialog_tip);      //提示框图标
        builder.setCancelable(true);                                            //设置能否用返回键关闭对话框
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        unbindThirdParty(strType);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    //收到用户信息更新
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onbus(UserInfoResponse info) {
        // Because the subscriber is sticky, it also receives the latest posted UserInfoResponse at
        // registration, not only later posts. userInfo is replaced at once so that clicks use the
        // new data. Drawing waits 100 ms on a new main-thread Handler, and showUserInfo checks
        // destroy again when it finally runs.
        userInfo = info;
        Logger.log("userinfoactivity====收到了event消息===" + info.weixinUuid);
        //延迟展示数据
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                showUserInfo(info);
            }
        }, 100);
    }

    //微信授权返回的code，绑定到当前账号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(SendAuth.Resp resp) {
        // Passes the authorization code from each SendAuth.Resp straight to the inherited
        // weChatBind.
        weChatBind(resp.code);
    }

    //选择图片后的EventBus处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage msg) {
        // Messages with any other publish_type are ignored. The avatar is shown from the URL at
        // once and then saved with an empty type, so no success message appears but the user info
        // is still refetched.
        if (headImageEventKey.equals(msg.publish_type)) {
            GlideImageLoader.loadAvatar(mContext, msg.picUrls, ivUserInfoHeadImg);
            //提交图片
            updateUserInfo("",new UpdateUserInfoRequest(msg.picUrls, "1"));
        }
    }


      /**
     * QQ登陆回调
     */
    public class QQLoginResultHandler implements QQLoginUtils.LoginCallback {
        @Override
        public void onCancel(String tag) {

            Logger.log("QQ登陆返回的onFailure===" + tag);

        }

        @Override
        public void onComplete(QQLoginUtils.QQLoginInfo qqLoginInfo) {

            Logger.log("QQ登陆返回的用户信息" + qqLoginInfo.toString());
            // Binds the QQ openid to the current account by sending it as "uuid" together with the
            // user's telephone. Success refetches the user info; the cancel and error callbacks
            // only log.
            Map params = new HashMap<>();
            params.put("telephone",  userInfo.telephone);
            params.put("uuid",  qqLoginInfo.openid);
            ApiFactory.getBaseApi()
                    .qqBind(params)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String resultStr) {
                            UserAccountInfoActivity.this.getUserInfo(null, null , false);
                        }
                    });

        }

        @Override
        public void onError(UiError uiError) {
            Logger.log("QQ登陆返回的onError");
        }
    }
}
