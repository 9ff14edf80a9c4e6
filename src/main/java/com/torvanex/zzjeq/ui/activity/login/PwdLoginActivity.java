/*
 * Signs a user in with an account name and a password, and offers the same WeChat and QQ options
 * as the SMS screen. onInnerClick gates the password login on the agreement checkbox and sends the
 * cleaned name and trimmed password. On success it stores the returned token in three places
 * before calling getUserInfo. The number moves between this screen and FastLoginActivity under the
 * "PHONE" extra, and each side finishes itself on the switch. QQ results come back through the
 * inner QQLoginCallback, which stores a token or offers to bind a mobile number, and posts
 * "otherLoginSuccess" in both outcomes.
 */
package com.torvanex.zzjeq.ui.activity.login;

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
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.apputils.QQLoginUtils;
import com.torvanex.zzjeq.dialog.BindDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登陆
 */
public class PwdLoginActivity extends LoginBaseActivity {
    @BindView(R.id.et_pwdlogin_mobile)
    EditText etPwdLoginMobile;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_pwd_login)
    Button btnPwdLogin;
    @BindView(R.id.tv_go_fast_login)
    TextView tvGoFastLogin;
    @BindView(R.id.tv_reset_pwd)
    TextView tvResetPwd;
    @BindView(R.id.btn_go_wechat_login)
    ImageView btnGoWechatLogin;
    @BindView(R.id.btn_go_qq_login)
    ImageView btnGoQqLogin;

    @BindView(R.id.iv_mobile_clear)
    ImageView ivMobileClear;
    @BindView(R.id.iv_pwd_clear)
    ImageView ivPwdClear;
    /**
     * Agreement checkbox; the password login click only shows a prompt and returns while it is
     * unticked.
     */
    @BindView(R.id.cb_collect_item)
    CheckBox cbCollectItem;

    @Override
    public void initView() {
        MyApplication.getInstance().addPendingActivity(this);
        // The login button starts disabled; of the watchers, only the password field's is handed
        // this button.
        btnPwdLogin.setEnabled(false);
    }

    @Override
    public void initData() {
        // Pre-fills the number from a "PHONE" extra, as FastLoginActivity sends when its field
        // isn't empty; with no such key the field shows empty text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String phon = bundle.getString("PHONE");
            etPwdLoginMobile.setText(phon);
        }
    }

    @Override
    public void initListener() {
        // The mobile field gets two watchers: an AuthInputWatcher with the clear icon and no
        // button, and a MobileInputWatcher with the field and the same icon.
        etPwdLoginMobile.addTextChangedListener(new AuthInputWatcher(ivMobileClear, null));
        etPwdLoginMobile.addTextChangedListener(new MobileInputWatcher(etPwdLoginMobile, ivMobileClear));
        etPwd.addTextChangedListener(new AuthInputWatcher(ivPwdClear, btnPwdLogin));

        // Set on the shared QQLoginUtils instance, so QQ results started from this screen are
        // meant for this activity's QQLoginCallback.
        QQLoginUtils.getInstance().setLoginCallback(new QQLoginCallback());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pwd_login;
    }

    @OnClick({
            R.id.tv_go_fast_login,
            R.id.tv_reset_pwd,
            R.id.btn_pwd_login,
            R.id.btn_go_wechat_login,
            R.id.btn_go_qq_login,
            R.id.user_agreement,
            R.id.privacy_policy,
            R.id.iv_mobile_clear,
            R.id.iv_pwd_clear
    })
    @Override
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_fast_login:
                // A non-empty trimmed number is passed to FastLoginActivity.initData, which puts
                // it back in its field; the finish below keeps only one login screen open.
                if (!TextUtils.isEmpty(etPwdLoginMobile.getText().toString().trim())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PHONE", etPwdLoginMobile.getText().toString().trim());
                    openActivity(FastLoginActivity.class, bundle);
                } else {
                    openActivity(FastLoginActivity.class);
                }
                finish();
                break;
            case R.id.tv_reset_pwd:
                // This screen is not finished here, unlike the switch to fast login.
                openActivity(ResetPwdActivity.class);
                break;
            case R.id.btn_pwd_login:
                // The agreement is checked before any field is read, so no request is built while
                // it is unticked.
                if (!cbCollectItem.isChecked()) {
                    ToastUtils.showToastShort("请阅读并同意用户协议。");
                    return;
                }

                LoginRequest request = new LoginRequest();
                // The name is the number field with all spaces removed, "138 0013 8000" becoming
                // "13800138000"; no length check runs on this path, unlike the SMS code request.
                request.userName = etPwdLoginMobile.getText().toString().trim().replaceAll(" ","");
                // The password is trimmed at both ends, so " abc " is sent as "abc"; inner spaces
                // stay.
                request.password = etPwd.getText().toString().trim();

                ApiFactory.getBaseApi().loginByPassword(request)
                        .compose(bindToLifecycle())
                        .compose(LoadingTransformer.applyLoading(PwdLoginActivity.this, "登录中"))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // The returned string is the token. It is saved to aCache, to
                                // SharedPrefsStore under "app_token" and to the AppSettingInfoBean
                                // row with appid "acache_app_setting_id", and only then is
                                // getUserInfo called with "PWD".
                                aCache.put("acache_app_token", s);
                                SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "app_token", s);
                                AppSettingInfoBean infoBean = new AppSettingInfoBean("acache_app_setting_id", s);
                                infoBean.saveOrUpdate("appid = ?", "acache_app_setting_id");

                                getUserInfo("PWD", PwdLoginActivity.this, true);
                            }
                        });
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
                // setText fires the watchers on this field, so they see the cleared text.
                etPwdLoginMobile.setText("");
                break;
            case R.id.iv_pwd_clear:
                etPwd.setText("");
                break;
        }
    }

    /**
     * QQ登录回调
     */
    public class QQLoginCallback implements QQLoginUtils.LoginCallback {

        @Override
        public void onError(UiError e) {
            a.b("QQ登陆返回的onError");
        }

        @Override
        public void onComplete(QQLoginUtils.QQLoginInfo loginInfo) {
            a.b("QQ登陆返回的用户信息" + loginInfo.toString());

            // The QQ openid is sent under "qqUuid"; no loading transformer is applied to this
            // call.
            Map map = new HashMap<>();
            map.put("qqUuid", loginInfo.openid);
            ApiFactory.getBaseApi().qqLogin(map)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<WeChatLoginResponse>() {
                        @Override
                        public void onSuccess(WeChatLoginResponse data) {
                            a.j(data.toString());
                            // Code 0 is the only case that stores data.token; any other code opens
                            // the bind dialog.
                            if (data.code == 0) {
                                aCache.put("acache_app_token", data.token);
                                SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(),
                                        "app_token", data.token);
                                AppSettingInfoBean infoBean = new AppSettingInfoBean("acache_app_setting_id", data.token);
                                infoBean.saveOrUpdate("appid = ?", "acache_app_setting_id");

                                getUserInfo("QQ",null,true);
                                // The event reaches any subscriber such as
                                // FastLoginActivity.onbus, which finishes on this exact string.
                                EventBus.getDefault().post("otherLoginSuccess");
                            } else {
                                BindDialog dialog = DialogHelper.getInstance().showConfirmCenterDialog(mContext);
                                dialog.show();
                                dialog.setOnBindClickListener(new BindDialog.OnBindClickListener() {
                                    @Override
                                    public void onBind() {
                                        Bundle bundle = new Bundle();
                                        // The QQLoginInfo goes along whole, which putSerializable
                                        // accepts only because that class is Serializable.
                                        bundle.putString("intent_key_otherlogin_type", "3");
                                        bundle.putSerializable("intent_key_otherlogin", loginInfo);
                                        openActivity(BindMobileActivity.class, bundle);
                                        MobclickAgent.onProfileSignIn("QQ", "userID");
                                        EventBus.getDefault().post("otherLoginSuccess");
                                    }

                                    // Cancelling leaves the user on this screen with nothing
                                    // stored.
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }
                        }
                    });
        }

        /**
         * A cancelled QQ login changes nothing on screen.
         */
        @Override
        public void onCancel(String msg) {
            a.b("QQ登陆返回的onFailure===" + msg);
        }
    }


}
