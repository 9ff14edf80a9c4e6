/*
 * Runs account closure in steps. initData asks the server whether the account may be closed, shows
 * either the closure form or a blocking notice, and shows the stored phone number masked. The user
 * then requests a verification code and types it; the confirm button is enabled only while the
 * code field has text, and it sends the code to the server. On success the user is logged out and
 * every activity in ActivityStack's weak list is finished, this one included. A status other than
 * "1" or a failed check makes onResume repeat the check.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.VerifyCodeTimer;

import java.util.HashMap;

public class CloseUserAccountActivity extends BaseActivity {
    /**
     * Notice shown when the status is anything but "1"; it holds the jump button.
     */
    @BindView(R.id.ll_exit_realtor_home)
    LinearLayout llExitRealtorHome;
    /**
     * Form shown only when the status is "1".
     */
    @BindView(R.id.ll_close_account_home)
    LinearLayout llCloseAccountHome;
    @BindView(R.id.tv_close_account_mobile)
    TextView tvCloseAccountMobile;
    /**
     * These two labels carry the notice text. Only status "3" replaces that text in code; other
     * non-"1" statuses keep the text from the layout.
     */
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.et_close_account_auth)
    EditText etCloseAccountAuth;
    @BindView(R.id.btn_get_auth)
    Button btnGetAuth;
    @BindView(R.id.btn_confirm_close)
    Button btnConfirmClose;

    /**
     * Set whenever a status other than "1" arrives or the status fetch fails, and never reset, so
     * from then on every onResume re-fetches the status.
     */
    private boolean needReload;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_close_user_account;
    }

    @Override
    public void initView() {
        // Registering here is what lets finishWeakActivities close this screen after the account
        // is closed.
        ActivityStack.getInstance().addWeakActivity(this);
        setTitleText("注销账号");
        // The button stays disabled until the text watcher sees input.
        btnConfirmClose.setEnabled(false);
    }

    @Override
    public void initData() {
        loadAccountStatus();
        // The regex keeps the first three and last four of eleven consecutive digits, so
        // 13800001234 becomes 138****1234. A string without such a run passes through unchanged.
        tvCloseAccountMobile.setText(UserInfoUtil.getTelephone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    public void initListener() {
        etCloseAccountAuth.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, whitespace included; the confirm handler
                // trims the text and checks it again.
                if (s != null) {
                    if (s.length() > 0) {
                        btnConfirmClose.setEnabled(true);
                    } else {
                        btnConfirmClose.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Fetches the closure status with a loading indicator, bound to the activity lifecycle. Status
     * "1" shows the form. Any other status shows the notice and sets needReload, and a failed
     * fetch sets needReload too.
     */
    private void loadAccountStatus() {
        ApiFactory.getBaseApi()
                .verifyBeforeDeleteAccount()
                .compose(LoadingTransformer.create(this))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String status) {
                        // Comparing with "1".equals sends a null status to the else branch instead
                        // of throwing.
                        if ("1".equals(status)) {
                            llExitRealtorHome.setVisibility(View.GONE);
                            llCloseAccountHome.setVisibility(View.VISIBLE);
                        } else {
                            llCloseAccountHome.setVisibility(View.GONE);
                            llExitRealtorHome.setVisibility(View.VISIBLE);
                            if ("3".equals(status)) {
                                textView24.setText("您未解散中介团队");
                                textView26.setText("请先解散中介团队后，再申请注销");
                            }
                            needReload = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToastShort("获取账号状态失败，请稍后重试");
                        needReload = true;
                    }
                });
    }

    @OnClick({R.id.btn_get_auth, R.id.btn_confirm_close, R.id.btn_jump})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_auth:
                //发送验证码
                VerifyCodeTimer verifyCodeTimer = new VerifyCodeTimer(this, 60000L, 1000L, btnGetAuth);
                HashMap<String, String> map = new HashMap<>();
                map.put("telephone", UserInfoUtil.getTelephone());
                map.put("type", "6");
                ApiFactory.getBaseApi()
                        .sendVerificationCode(map)
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onSuccess(String verifyResult) {
                                verifyCodeTimer.start();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort("验证码发送失败，请稍后重试");
                            }
                        });
                break;
            case R.id.btn_confirm_close:
                // This re-check is needed because the button is also enabled for whitespace-only
                // input.
                if (TextUtils.isEmpty(etCloseAccountAuth.getText().toString().trim())) {
                    ToastUtils.showToastShort("验证码不能为空");
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", etCloseAccountAuth.getText().toString().trim());
                    ApiFactory.getBaseApi()
                            .writeOffMyAccount(params)
                            .compose(bindToLifecycle())
                            .compose(LoadingTransformer.create(this))
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new DefaultObserver<String>() {
                                @Override
                                public void onSuccess(String closeAccountResult) {
                                    // logout runs first, then every weakly registered activity is
                                    // finished, including this one.
                                    logout(false);
                                    ActivityStack.getInstance().finishWeakActivities();
                                }
                            });
                }
                break;
            // Opens the route "/house/main" with 4 under "intent_key_house_main_index"; this
            // activity is not finished here.
            case R.id.btn_jump:
                ARouter.getInstance()
                        .build("/house/main")
                        .withInt("intent_key_house_main_index", 4)
                        .navigation();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needReload starts false, so only a screen that has seen a non-"1" status or a failed
        // fetch re-fetches here.
        if (needReload) {
            loadAccountStatus();
        }
    }
}
