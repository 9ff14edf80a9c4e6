/*
 * Binds a phone number to an account signed in through WeChat or QQ. initView reads the login type
 * and the matching serialized profile from the intent. The user requests an SMS code and then
 * confirms; bindThirdPartyLogin copies the profile into a LoginRequest and posts it. On success it
 * stores the returned token in three places and loads the user info. Any type other than "2" is
 * treated as QQ, so otherLoginType must match the profile object in the extras.
 */
package com.torvanex.zzjeq.ui.activity.login;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.request.LoginRequest;
import com.torvanex.zzjeq.model.response.WeChatLoginResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.listener.AuthInputWatcher;
import com.torvanex.zzjeq.ui.listener.MobileInputWatcher;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.VerifyCodeTimer;
import com.torvanex.utils.apputils.QQLoginUtils;

import java.util.HashMap;

public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.et_bind_login_mobile)
    EditText etBindLoginMobile;
    @BindView(R.id.iv_mobile_clear)
    ImageView ivMobileClear;
    @BindView(R.id.et_bind_login_auth)
    EditText etBindLoginAuth;
    @BindView(R.id.iv_auth_clear)
    ImageView ivAuthClear;
    @BindView(R.id.btn_get_auth)
    Button btnGetAuth;
    @BindView(R.id.btn_confirm_bind)
    Button btnConfirmBind;
    @BindView(R.id.cb_collect_item)
    CheckBox cbCollectItem;
    @BindView(R.id.btn_go_xieyi)
    TextView btnGoXieyi;

    /**
     * The value "2" selects weChatUser and anything else selects qqUser; the value is also sent as
     * the type of the verification-code request.
     */
    private String otherLoginType;
    private WeChatLoginResponse.WXUserBean weChatUser;
    private QQLoginUtils.QQLoginInfo qqUser;
    /**
     * Set in bindThirdPartyLogin to "WX" or "QQ" before the request, and read in its success
     * callback for getUserInfo.
     */
    String platform = "";


    @Override
    public int getLayoutResID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public void initView() {
        setHighlightText(btnGoXieyi, mContext.getResources().getString(R.string.zzj_text_yonghu_xieyi));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            /**
             * 第三方登录类型标志，2为微信
             */
            otherLoginType = bundle.getString("intent_key_otherlogin_type");
            // Without extras, otherLoginType and both profile fields stay null, so the bind step
            // depends on these extras being present.
            if ("2".equals(otherLoginType)) {
                //微信登录
                weChatUser = (WeChatLoginResponse.WXUserBean) bundle.getSerializable("intent_key_otherlogin");
            } else {
                //QQ登录
                qqUser = (QQLoginUtils.QQLoginInfo) bundle.getSerializable("intent_key_otherlogin");
            }
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Colors characters 8 through 13 of the text, because the end index 14 is exclusive. The text
     * must therefore be at least 14 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    public void setHighlightText(TextView textView, String text) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.col_FF5353));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(foregroundColorSpan, 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void initListener() {
        etBindLoginMobile.addTextChangedListener(new MobileInputWatcher(etBindLoginMobile, ivMobileClear, btnGetAuth));
        etBindLoginAuth.addTextChangedListener(new AuthInputWatcher(ivAuthClear, btnConfirmBind));
    }

    @Override
    @OnClick({R.id.iv_mobile_clear, R.id.btn_get_auth, R.id.btn_confirm_bind, R.id.iv_auth_clear, R.id.btn_go_xieyi})
    public void onInnerClick(View view) {
        // Every space is removed, so "123 4567 8901" becomes "12345678901", the 11 characters the
        // get-code branch requires.
        String mobile = etBindLoginMobile.getText().toString().trim().replaceAll(" ", "");
        switch (view.getId()) {
            case R.id.iv_mobile_clear:
                etBindLoginMobile.setText("");
                break;
            case R.id.iv_auth_clear:
                etBindLoginAuth.setText("");
                break;
            case R.id.btn_get_auth://获取验证码
                // A code is requested only for an 11-character number; any other length, including
                // empty, shows the enter-number toast.
                if (!DateTimeUtils.isBlank(mobile) && mobile.length() == 11) {
                    //获取验证码按钮启动定时器
                    VerifyCodeTimer timer = new VerifyCodeTimer(this, 60 * 1000, 1000, btnGetAuth);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("telephone", mobile);
                    params.put("type", otherLoginType);
                    ApiFactory.getBaseApi().sendVerificationCode(params)
                            .compose(this.<String>bindToLifecycle())
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new DefaultObserver<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    timer.start();
                                    c.i.a.a.j(data);
                                }
                            });
                } else {
                    ToastUtils.showToastShort("请输入手机号");
                }
                break;
            case R.id.btn_confirm_bind://绑定手机号
                //校验用户协议
                if (!cbCollectItem.isChecked()) {
                    ToastUtils.showToastShort("《用户服务协议》未选中");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToastShort("请输入手机号");
                    return;
                }
                String auth = etBindLoginAuth.getText().toString().trim();
                if (TextUtils.isEmpty(auth)) {
                    ToastUtils.showToastShort("请填写验证码");
                    return;
                }
                // Only telephone and code are set here; bindThirdPartyLogin adds the profile
                // fields and the type.
                LoginRequest params = new LoginRequest();
                params.telephone = mobile;
                params.code = auth;
                bindThirdPartyLogin(otherLoginType, params);

                break;
            case R.id.btn_go_xieyi:
                openCommonWebActivity("用户协议", UrlConfig.protocolUrl, false);
                break;
            default:
                break;
        }
    }

    /**
     * 第三方登录绑定手机号登录
     */
    private void bindThirdPartyLogin(String type, LoginRequest params) {
        // The request type uses its own codes, "1" for WeChat and "2" for QQ. In otherLoginType,
        // by contrast, "2" means WeChat.
        if ("2".equals(type)) {//微信登录
            params.nickName = weChatUser.nickname;
            params.uuid = weChatUser.unionId;
            params.imageUrl = weChatUser.headImgUrl;
            params.gender = weChatUser.sexDesc;
            params.wxAppOpenId = weChatUser.openId;
            params.type = "1";
            platform = "WX";
        } else {//qq登录
            params.nickName = qqUser.nickname;
            params.uuid = qqUser.openid;
            params.imageUrl = qqUser.figureurl_2;
            params.gender = qqUser.gender;
            params.type = "2";
            platform = "QQ";
        }

        ApiFactory.getBaseApi().bindAuth(params)
                .compose(this.<String>bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this, "正在绑定"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The token is written to the activity cache, to shared preferences and to
                        // an AppSettingInfoBean saved with the condition appid =
                        // acache_app_setting_id. getUserInfo runs only after all three writes.
                        aCache.put("acache_app_token", data);
                        SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "app_token", data);
                        new AppSettingInfoBean("acache_app_setting_id", data).saveOrUpdate("appid = ?", "acache_app_setting_id");

                        // platform was set before the request, so it reflects the branch taken
                        // above.
                        getUserInfo(platform, BindMobileActivity.this, true);
                    }
                });
    }

}
