/*
 * Signs a user in with a mobile number and an SMS code, or hands off to WeChat, QQ or the password
 * screen. Every click goes through onInnerClick. The get-code branch cleans and checks the number,
 * then asks the server to send a code. The login branch sends number and code and, on success,
 * stores the returned token before calling getUserInfo. QQ results reach the inner
 * QQLoginCallback, which either stores the server's token the same way or offers to bind a mobile
 * number, and a posted "otherLoginSuccess" string makes onbus finish this screen.
 */
package com.torvanex.zzjeq.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.request.LoginRequest;
import com.torvanex.zzjeq.model.response.WeChatLoginResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.listener.AuthInputWatcher;
import com.torvanex.zzjeq.ui.listener.MobileInputWatcher;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.PlainVerifyCodeTimer;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.apputils.QQLoginUtils;
import com.torvanex.zzjeq.dialog.BindDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速登陆
 */
@Route(path = "/login/FastLogin")
public class FastLoginActivity extends LoginBaseActivity {
    //editText
    @BindView(R.id.et_fast_login_mobile)
    EditText etFastLoginMobile;
    @BindView(R.id.et_fast_login_auth)
    EditText etFastLoginAuth;
    //button
    @BindView(R.id.btn_get_auth)
    Button btnGetAuth;
    @BindView(R.id.btn_fast_login)
    Button btnFastLogin;
    //login by pwd
    @BindView(R.id.tv_go_pwd_login)
    TextView tvGoPwdLogin;
    //weChat qq
    @BindView(R.id.btn_go_wechat_login)
    ImageView btnGoWechatLogin;
    @BindView(R.id.btn_go_qq_login)
    ImageView btnGoQqLogin;
    @BindView(R.id.iv_mobile_clear)
    ImageView ivMobileClear;
    @BindView(R.id.iv_auth_clear)
    ImageView ivAuthClear;
    /**
     * Agreement checkbox; only the login button reads it, so a code can still be requested while
     * it is unticked.
     */
    @BindView(R.id.cb_collect_item)
    CheckBox cbCollectItem;

    /**
     * Holds the number last cleaned by a get-code or login click, with spaces removed; each of
     * those clicks overwrites it.
     */
    private String phone;

    @Override
    public void initView() {
        MyApplication.getInstance().addPendingActivity(this);
        // The login button starts disabled; apart from the view binding, the only code here handed
        // this button is AuthInputWatcher in initListener.
        btnFastLogin.setEnabled(false);
    }

    @Override
    public void initData() {
        // A "PHONE" extra, as PwdLoginActivity sends when its number field isn't empty, pre-fills
        // the number; with extras but no such key, getString gives null and the field shows empty
        // text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String phon = bundle.getString("PHONE");
            etFastLoginMobile.setText(phon);
        }
    }

    @Override
    public void initListener() {
        // MobileInputWatcher gets the mobile field, its clear icon and the get-code button;
        // AuthInputWatcher gets the code field's clear icon and the login button.
        etFastLoginMobile.addTextChangedListener(new MobileInputWatcher(etFastLoginMobile, ivMobileClear, btnGetAuth));
        etFastLoginAuth.addTextChangedListener(new AuthInputWatcher(ivAuthClear, btnFastLogin));

        // The callback is set on the shared QQLoginUtils instance, so QQ results started from this
        // screen are meant for this activity's QQLoginCallback.
        QQLoginUtils.getInstance().setLoginCallback(new QQLoginCallback());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_fast_login;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String tag) {
        // Only the exact string "otherLoginSuccess" closes the screen; QQLoginCallback posts it
        // after a stored QQ token or a choice to bind a number.
        if ("otherLoginSuccess".equals(tag)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Tencent SDK gets its own codes, and super runs last.
        // QQ login / API request codes
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QQLoginUtils.getInstance().getUiListener());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({
            R.id.btn_get_auth,
            R.id.btn_fast_login,
            R.id.tv_go_pwd_login,
            R.id.btn_go_wechat_login,
            R.id.btn_go_qq_login,
            R.id.user_agreement,
            R.id.privacy_policy,
            R.id.iv_mobile_clear,
            R.id.iv_auth_clear})
    @Override
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_auth:
                // Trim, then remove every inner space: "138 0013 8000" becomes "13800138000", 11
                // characters, which passes the check below.
                phone = etFastLoginMobile.getText().toString().trim().replaceAll(" ", "");
                // Blank input or any length other than 11 shows a prompt and sends nothing; the
                // check is on length alone.
                if (DateTimeUtils.isBlank(phone) || phone.length() != 11) {
                    ToastUtils.showToastShort("请输入手机号");
                    return;
                }
                // 60000 ms in 1000 ms steps gives a 60-tick countdown tied to btnGetAuth; it is
                // built here but started only in onSuccess, so no countdown runs when the send
                // fails.
                PlainVerifyCodeTimer fastLoginTimer = new PlainVerifyCodeTimer(this, 60000L, 1000L, btnGetAuth);
                HashMap<String, String> map = new HashMap<>();
                map.put("telephone", phone);
                map.put("type","1");
                ApiFactory.getBaseApi().sendVerificationCode(map)
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                fastLoginTimer.start();
                                a.b(s);
                            }
                        });
                break;
            case R.id.btn_fast_login:
                phone = etFastLoginMobile.getText().toString().trim().replaceAll(" ", "");
                // The request is filled before the agreement check, but nothing is sent unless the
                // box is ticked.
                LoginRequest request = new LoginRequest();
                request.telephone = phone;
                // The code is trimmed at both ends only; spaces inside it are kept.
                request.code = etFastLoginAuth.getText().toString().trim();
                if (!cbCollectItem.isChecked()) {
                    ToastUtils.showToastShort("请阅读并同意用户协议。");
                    return;
                }
                a.b("loginJson===" + request.toString());

                ApiFactory.getBaseApi().loginBySMS(request)
                        .compose(bindToLifecycle())
                        .compose(LoadingTransformer.applyLoading(FastLoginActivity.this, "登录中"))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // The returned string is the session token, written to three
                                // stores: the activity's aCache, SharedPrefsStore under
                                // "app_token", and an AppSettingInfoBean row.
                                aCache.put("acache_app_token", s);
                                SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "app_token", s);
                                AppSettingInfoBean infoBean = new AppSettingInfoBean("acache_app_setting_id", s);
                                // The where-clause and its argument select rows whose appid is
                                // "acache_app_setting_id", so repeated logins aim at that one row.
                                infoBean.saveOrUpdate("appid = ?", "acache_app_setting_id");
                                // getUserInfo is called last, after all three stores already hold
                                // the new token.
                                getUserInfo("PHONE", FastLoginActivity.this,true);
                            }
                        });
                break;
            case R.id.tv_go_pwd_login:
                // A non-empty trimmed number goes on under "PHONE" for PwdLoginActivity.initData;
                // inner spaces are kept on this path.
                if (!TextUtils.isEmpty(etFastLoginMobile.getText().toString().trim())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PHONE", etFastLoginMobile.getText().toString().trim());
                    openActivity(PwdLoginActivity.class, bundle);
                }else {
                    openActivity(PwdLoginActivity.class);
                }
                // Finishing swaps the two login screens instead of stacking them, as
                // PwdLoginActivity does in the other direction.
                finish();
                break;
            case R.id.btn_go_wechat_login:
                WXEntryActivity.requestWxLogin(MyApplication.wxApi);
                break;
            case R.id.btn_go_qq_login:
                QQLoginUtils.getInstance().loginAsQQ(this);
                break;
            case R.id.user_agreement:
                openCommonWebActivity("用户服务协议", UrlConfig.protocolUrl, false);
                break;
            case R.id.privacy_policy:
                openCommonWebActivity("隐私政策", UrlConfig.privacyPolicyUrl, false);
                break;
            case R.id.iv_mobile_clear:
                // setText fires the watchers added in initListener, so they see the cleared field.
                etFastLoginMobile.setText("");
                break;
            case R.id.iv_auth_clear:
                etFastLoginAuth.setText("");
                break;
        }
    }

    /**
     * QQ登录回调
     */
    public class QQLoginCallback implements QQLoginUtils.LoginCallback {

        /**
         * Errors change nothing on screen; the user stays on this form.
         */
        @Override
        public void onError(UiError e) {
            a.b("QQ登陆返回的onError");
        }

        @Override
        public void onComplete(QQLoginUtils.QQLoginInfo loginInfo) {
            a.b("QQ登陆返回的用户信息" + loginInfo.toString());

            // The server is asked about the QQ openid, sent under the key "qqUuid"; unlike the SMS
            // login, no loading transformer is applied.
            Map map = new HashMap<>();
            map.put("qqUuid", loginInfo.openid);
            ApiFactory.getBaseApi().qqLogin(map)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<WeChatLoginResponse>() {
                        @Override
                        public void onSuccess(WeChatLoginResponse data) {
                            a.j(data.toString());

                            // Code 0 is the only case that stores data.token; every other code
                            // opens the bind dialog instead.
                            if (data.code == 0) {
                                aCache.put("acache_app_token", data.token);
                                SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(),
                                        "app_token", data.token);
                                AppSettingInfoBean infoBean = new AppSettingInfoBean("acache_app_setting_id", data.token);
                                infoBean.saveOrUpdate("appid = ?", "acache_app_setting_id");

                                // The second argument is null here, where the SMS path passes this
                                // activity.
                                getUserInfo("QQ",null,true);
                                // This event also reaches this activity's own onbus, which
                                // finishes it.
                                EventBus.getDefault().post("otherLoginSuccess");
                            } else {
                                // The dialog is shown first and its bind listener attached right
                                // after.
                                BindDialog dialog = DialogHelper.getInstance().showConfirmCenterDialog(mContext);
                                dialog.show();
                                dialog.setOnBindClickListener(new BindDialog.OnBindClickListener() {
                                    @Override
                                    public void onBind() {
                                        Bundle bundle = new Bundle();
                                        // BindMobileActivity receives type "3" and the whole
                                        // QQLoginInfo, which putSerializable accepts only because
                                        // that class is Serializable.
                                        bundle.putString("intent_key_otherlogin_type", "3");
                                        bundle.putSerializable("intent_key_otherlogin", loginInfo);
                                        openActivity(BindMobileActivity.class, bundle);
                                        MobclickAgent.onProfileSignIn("QQ", "userID");
                                        // Posting after opening the bind screen lets onbus close
                                        // this one behind it.
                                        EventBus.getDefault().post("otherLoginSuccess");
                                    }

                                    // Cancelling does nothing; the user stays here with nothing
                                    // stored.
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }
                        }
                    });
        }

        @Override
        public void onCancel(String msg) {
            a.b("QQ登陆返回的onFailure===" + msg);
        }
    }
}
