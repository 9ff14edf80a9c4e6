/*
 * Handles the WeChat sign-in answer for whichever login screen subclasses this class. The answer
 * arrives as an EventBus event; its auth code is sent to the server's wxLogin endpoint. A code of
 * 0 stores the returned token, loads the user and announces the login. Any other code offers to
 * bind a mobile number first.
 */
package com.torvanex.zzjeq.ui.activity.login;

import android.os.Bundle;

import c.i.a.a;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.EventWxLogin;
import com.torvanex.zzjeq.model.response.WeChatLoginResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.dialog.BindDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The two login screens (code and password), which both ask WeChat to sign the user in: its answer
 * is handled here for whichever of them is open.
 */
public abstract class LoginBaseActivity extends BaseActivity {
    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the dialog and activity launches
     * further down run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventWxLogin wxLogin) {
        handleWxLoginResult(wxLogin.baseResp);
    }

    private void handleWxLoginResult(BaseResp baseResp) {
        // The cast assumes the event carries a SendAuth answer; a null baseResp casts to null and
        // nothing is requested.
        SendAuth.Resp res = (SendAuth.Resp) baseResp;
        if (res != null) {
            String code = res.code;
            a.b("微信登陆返回的code");

            Map map = new HashMap<>();
            map.put("code", code);
            // bindToLifecycle comes before the schedulers, so the request is tied to this screen's
            // lifecycle. RxSchedulers then runs it on io and delivers onSuccess on the main
            // thread.
            ApiFactory.getBaseApi().wxLogin(map)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<WeChatLoginResponse>() {
                        @Override
                        public void onSuccess(WeChatLoginResponse data) {
                            a.j(data.toString());
                            // Zero is the only code treated as success; every other value goes to
                            // the bind dialog instead.
                            if (data.code == 0) {
                                // The same token is kept in three stores: the ACache, the shared
                                // preferences under app_token, and the settings row saved next.
                                aCache.put("acache_app_token", data.token);
                                SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(),
                                        "app_token", data.token);
                                AppSettingInfoBean infoBean = new AppSettingInfoBean("acache_app_setting_id", data.token);
                                // saveOrUpdate with the condition appid = ? updates the row whose
                                // appid is acache_app_setting_id, so repeated logins keep a single
                                // settings row.
                                infoBean.saveOrUpdate("appid = ?", "acache_app_setting_id");

                                // Called only after all three stores hold the new token.
                                getUserInfo("WX",null,true);
                                EventBus.getDefault().post("otherLoginSuccess");
                            } else {
                                BindDialog dialog = DialogHelper.getInstance().showConfirmCenterDialog(mContext);
                                dialog.show();
                                dialog.setOnBindClickListener(new BindDialog.OnBindClickListener() {
                                    @Override
                                    public void onBind() {
                                        Bundle bundle = new Bundle();
                                        // Login type "2" marks the WeChat way for
                                        // BindMobileActivity, which also receives the WeChat user
                                        // from the answer.
                                        bundle.putString("intent_key_otherlogin_type", "2");
                                        bundle.putSerializable("intent_key_otherlogin", data.wxMpUser);
                                        openActivity(BindMobileActivity.class, bundle);
                                        // Posts the same otherLoginSuccess event as a direct
                                        // login; cancelling posts nothing and leaves this screen
                                        // as it is.
                                        EventBus.getDefault().post("otherLoginSuccess");
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }
                        }
                    });
        }
    }
}
