/*
 * Lets the user bind a new mobile number in two steps: request a verification code for the typed
 * number, then submit the number with the code. Both steps read the number from the same field at
 * click time and call the base API through an Rx chain tied to the activity's lifecycle. The
 * countdown on the "get code" button starts only after the send request succeeds. On a successful
 * bind, the screen refreshes the user's info through the inherited getUserInfo.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.LoginRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.listener.AuthInputWatcher;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.VerifyCodeTimer;
import common.util.log.Logger;

import java.util.HashMap;

public class UserBindMobileActivity extends BaseActivity {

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


    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_bind_mobile;
    }

    @Override
    public void initListener() {
        // Each watcher gets the clear icon for its field, so typing in either field can drive that
        // icon.
        etBindLoginMobile.addTextChangedListener(new AuthInputWatcher(ivMobileClear, null));
        etBindLoginAuth.addTextChangedListener(new AuthInputWatcher(ivAuthClear, null));
    }

    @Override
    public void initView() {
        setTitleText("绑定新手机号");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_mobile_clear, R.id.iv_auth_clear, R.id.btn_get_auth, R.id.btn_confirm_bind})
    @Override
    public void onInnerClick(View v) {
        // Read on every click, including the clear buttons. Spaces are removed inside the number
        // as well as at the ends, so "138 0013 8000" becomes "13800138000", which has 11
        // characters.
        String mobile = etBindLoginMobile.getText().toString().trim().replaceAll(" ", "");
        switch (v.getId()) {
            case R.id.iv_mobile_clear: //清除手机号
                etBindLoginMobile.setText("");
                break;
            case R.id.iv_auth_clear://清除验证码
                etBindLoginAuth.setText("");
                break;
            case R.id.btn_get_auth: //获取验证码
                // Requesting a code needs exactly 11 characters after spaces are stripped; a
                // 10-character entry is rejected here with the same toast as an empty one.
                if (DateTimeUtils.isBlank(mobile) || mobile.length() != 11) {
                    ToastUtils.showToastShort("请输入手机号");
                    return;
                }
                // Built before the request but started only in onSuccess, so a failed send leaves
                // the button unchanged and the user can tap it again.
                final VerifyCodeTimer timer = new VerifyCodeTimer(this, 60000L, 1000L, btnGetAuth);

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("telephone", mobile);
                // bindToLifecycle ends the subscription with the activity, so onSuccess does not
                // run against a screen that has already been destroyed.
                ApiFactory.getBaseApi().sendVerificationCode(params)
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onSuccess(String responseBody) {
                                Logger.json(responseBody);
                                timer.start();
                            }
                        });
                break;
            case R.id.btn_confirm_bind: //提交修改手机
                // Only emptiness is checked before binding; the 11-character rule used for
                // requesting a code is not applied on this path.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToastShort("请输入手机号");
                    return;
                }
                String auth = etBindLoginAuth.getText().toString().trim();
                if (TextUtils.isEmpty(auth)) {
                    ToastUtils.showToastShort("请填写验证码");
                    return;
                }
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.telephone = mobile;
                loginRequest.code = auth;
                // The number and the code travel in a LoginRequest object here, while the code
                // request above sent a plain map with a "telephone" key.
                ApiFactory.getBaseApi().updateTelephoneBind(loginRequest)
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onSuccess(String responseBody) {
                                BaseActivity activity = UserBindMobileActivity.this;
                                // Refreshes the stored user data after the server accepts the new
                                // number, passing this activity as the context.
                                activity.getUserInfo(null, activity, false);
                            }
                        });
                break;
        }
    }
}
