/*
 * Lets the user either change an existing password or set a first one, with the mode fixed once
 * from the boolean "hasPwd" extra in initData. In change mode the old-password row stays visible
 * and all three fields are validated; in set mode that row is hidden and only the two new-password
 * fields are read. Each field gets its own PasswordTextWatcher sharing the mode flag, the three
 * fields and the submit button. Clicks arrive through onInnerClick, either clearing one field or
 * submitting, and a successful request finishes every activity registered as pending with
 * MyApplication, which this page joins in initView.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.LoginRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.listener.PasswordTextWatcher;
import com.torvanex.app.utils.ToastUtils;

/**
 * Description：设置或修改密码页面
 */

public class UserResetPwdActivity extends BaseActivity {
    @BindView(R.id.rl_old_pwd_home)
    RelativeLayout rl_old_pwd_home;
    @BindView(R.id.btn_reset_pwd)
    Button btnResetPwd;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.iv_old_pwd_clear)
    ImageView ivOldPwdClear;
    @BindView(R.id.et_new_pwd1)
    EditText etNewPwd1;
    @BindView(R.id.iv_new_pwd_clear1)
    ImageView ivNewPwdClear1;
    @BindView(R.id.et_new_pwd2)
    EditText etNewPwd2;
    @BindView(R.id.iv_new_pwd_clear2)
    ImageView ivNewPwdClear2;
    @BindView(R.id.tv_new_pwd1_tips)
    TextView tv_new_pwd1_tips;
    @BindView(R.id.tv_new_pwd2_tips)
    TextView tv_new_pwd2_tips;

    /**
     * Chooses between change mode (true) and set mode (false); the watchers and the submit branch
     * both read it, so it must be set before initListener builds the watchers.
     */
    private boolean hasPassword;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_reset_pwd;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getBoolean returns false when the key is absent, so a missing flag selects set
        // mode.
        hasPassword = bundle.getBoolean("hasPwd");
        if (hasPassword) {
            setTitleText("修改密码");
            // Only change mode relabels the two tip views; set mode keeps the labels from the
            // layout.
            tv_new_pwd1_tips.setText("设置密码");
            tv_new_pwd2_tips.setText("确认密码");
        }else{
            setTitleText("设置密码");
            // The old-password field is hidden but still gets a watcher; setInitialPassword never
            // reads its text.
            rl_old_pwd_home.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // The three watchers differ only in the clear icon passed; mode, fields and button are
        // shared, so editing any field sees the state of all three.
        etOldPwd.addTextChangedListener(new PasswordTextWatcher(hasPassword,etOldPwd, etNewPwd1, etNewPwd2, ivOldPwdClear, btnResetPwd));
        etNewPwd1.addTextChangedListener(new PasswordTextWatcher(hasPassword,etOldPwd, etNewPwd1, etNewPwd2, ivNewPwdClear1, btnResetPwd));
        etNewPwd2.addTextChangedListener(new PasswordTextWatcher(hasPassword,etOldPwd, etNewPwd1, etNewPwd2, ivNewPwdClear2, btnResetPwd));
    }

    @Override
    public void initView() {
        // Joining the pending list lets finishPendingActivities close this page together with the
        // others registered, such as the settings page.
        MyApplication.getInstance().addPendingActivity(this);
    }

    @Override
    @OnClick
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.iv_old_pwd_clear:
                // Setting empty text fires the field's watcher just as typing would.
                etOldPwd.setText("");
                break;
            case R.id.iv_new_pwd_clear1:
                etNewPwd1.setText("");
                break;
            case R.id.iv_new_pwd_clear2:
                etNewPwd2.setText("");
                break;
            case R.id.btn_reset_pwd:
                if (hasPassword){
                    submitPasswordChange();
                } else {
                    setInitialPassword();
                }
                break;
        }
    }

    /**
     * 修改密码
     */
    private void submitPasswordChange() {
        // Checks run in a fixed order and stop at the first failure: old present, both new
        // present, new pair equal, then lengths. Example: old "abc12" with new "secret1"/"secret1"
        // passes the first three and fails on length.
        String oldPwd = etOldPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToastShort("请输入旧密码");
            return;
        }
        String newPwd1 = etNewPwd1.getText().toString().trim();
        String newPwd2 = etNewPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd1) || TextUtils.isEmpty(newPwd2)) {
            ToastUtils.showToastShort("请输入新密码");
            return;
        }
        if (!newPwd1.equals(newPwd2)) {
            ToastUtils.showToastShort("新密码不一致");
            return;
        }
        // Lengths are measured after trim, so "  12345 " counts as 5 and is rejected.
        if (oldPwd.length() < 6 || newPwd1.length() < 6 || newPwd2.length() < 6) {
            ToastUtils.showToastShort("密码格式不正确");
            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.oldPassword = oldPwd;
        loginRequest.newPassword = newPwd1;
        // Only onSuccess is overridden, so on failure no toast is shown here and any reaction
        // comes from DefaultObserver.
        ApiFactory.getBaseApi().updatePassword(loginRequest).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                ToastUtils.showToastShort("密码修改成功，请重新登录。");
                // The old session is dropped after a change, so the user must sign in again with
                // the new password.
                logout(true);
                MyApplication.getInstance().finishPendingActivities();
            }
        });
    }

    /**
     * 设置新密码
     */
    private void setInitialPassword() {
        // Set mode checks only presence and equality, with no minimum length: "a"/"a" is sent.
        String newPwd1 = etNewPwd1.getText().toString().trim();
        String newPwd2 = etNewPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd1) || TextUtils.isEmpty(newPwd2)) {
            ToastUtils.showToastShort("请输入新密码");
            return;
        }
        if (!newPwd1.equals(newPwd2)) {
            ToastUtils.showToastShort("新密码不一致");
            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        // Set mode fills password rather than oldPassword/newPassword; the second field is used,
        // which equals the first after the check above.
        loginRequest.password = newPwd2;
        // bindToLifecycle ties the subscription to this activity's lifecycle before the schedulers
        // are applied.
        ApiFactory.getBaseApi().setPassword(loginRequest)
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String obj) {
                        ToastUtils.showToastShort("密码设置成功。");
                        MyApplication.getInstance().finishPendingActivities();
                    }
                });
    }
}
