/*
 * Runs the password-reset screen: the user enters a mobile number, asks for an SMS code, then
 * enters the code and a new password and submits them. Three FormTextWatcher instances keep each
 * field's clear icon in step with its text. The same watchers enable the confirm button only while
 * all three fields are non-empty, and initView starts it disabled. Every click lands in
 * onInnerClick, which validates input and calls the send-code or find-password API. On success it
 * either starts a 60-second countdown or closes the screen.
 */
package com.torvanex.zzjeq.ui.activity.login;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.request.LoginRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.VerifyCodeTimer;

import java.util.HashMap;

public class ResetPwdActivity extends BaseActivity {

  @BindView(R.id.et_reset_mobile) EditText etResetMobile;
  @BindView(R.id.iv_mobile_clear) ImageView ivMobileClear;
  @BindView(R.id.et_reset_auth) EditText etResetAuth;
  @BindView(R.id.iv_auth_clear) ImageView ivAuthClear;
  @BindView(R.id.btn_get_auth) Button btnGetAuth;
  @BindView(R.id.et_reset_pwd) EditText etResetPwd;
  @BindView(R.id.iv_pwd_clear) ImageView ivPwdClear;
  @BindView(R.id.btn_confirm_reset) Button btn_confirm_reset;
  @BindView(R.id.btn_go_xieyi) TextView btnGoXieyi;
  @BindView(R.id.cb_collect_item) CheckBox cbCollectItem;

  @Override public int getLayoutResID() {
    return R.layout.activity_rest_pwd;
  }

  /**
   * Shows {@code content} in {@code tv_hint} with characters 8 to 14 coloured.
   */
  public void highlightText(TextView tv_hint, String content) {
    int color = getResources().getColor(R.color.color_blue_5f95f7);
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
    SpannableString sp = new SpannableString(content);
    // Because the end index is exclusive, the span covers indices 8 through 13; content must be at
    // least 14 characters long or setSpan throws IndexOutOfBoundsException.
    sp.setSpan(colorSpan, 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tv_hint.setText(sp);
  }

  @Override public void initView() {

    setTitleText("找回密码");
    highlightText(btnGoXieyi, mContext.getResources().getString(R.string.hint_register_xieyi));
    // The watchers react only to later edits, so the starting disabled state has to be set here.
    btn_confirm_reset.setEnabled(false);
  }

  @Override public void initData() {

  }

  @Override public void initListener() {
    // Each field gets its own watcher and its own clear icon, but all three watchers check the
    // same three fields and the same button. The button state is therefore recomputed whichever
    // field changes.
    etResetMobile.addTextChangedListener(new FormTextWatcher(ivMobileClear, etResetMobile,
      etResetAuth, etResetPwd, btn_confirm_reset));
    etResetAuth.addTextChangedListener(new FormTextWatcher(ivAuthClear, etResetMobile, etResetAuth,
      etResetPwd, btn_confirm_reset));
    etResetPwd.addTextChangedListener(new FormTextWatcher(ivPwdClear, etResetMobile, etResetAuth,
      etResetPwd, btn_confirm_reset));
  }

  @OnClick({
    R.id.iv_mobile_clear, R.id.iv_auth_clear, R.id.btn_get_auth, R.id.iv_pwd_clear,
    R.id.btn_confirm_reset, R.id.btn_go_xieyi
  }) @Override public void onInnerClick(View view) {
    switch (view.getId()) {
      case R.id.iv_mobile_clear:
        // Clearing the text fires that field's watcher, which hides the icon and disables the
        // confirm button.
        etResetMobile.setText("");
        break;
      case R.id.iv_auth_clear:
        etResetAuth.setText("");
        break;
      case R.id.iv_pwd_clear:
        etResetPwd.setText("");
        break;
      case R.id.btn_get_auth:
        // Spaces anywhere are stripped, so "123 4567 8901" becomes "12345678901" and passes the
        // 11-character check; only the length is checked, not whether the characters are digits.
        String mobile = etResetMobile.getText().toString().trim().replaceAll(" ", "");
        if (DateTimeUtils.isBlank(mobile) || mobile.length() != 11) {
          ToastUtils.showToastShort("请输入手机号");
          return;
        }
        // The countdown of 60000 ms in 1000 ms steps is built before the request but started only
        // in onSuccess, so a failed send never starts it.
        VerifyCodeTimer verifyCodeTimer = new VerifyCodeTimer(this, 60000, 1000, btnGetAuth);

        HashMap<String, String> fastLoginParams = new HashMap<>();
        fastLoginParams.put("telephone", mobile);
        fastLoginParams.put("type", "4");

        ApiFactory.getBaseApi()
          .sendVerificationCode(fastLoginParams)
          .compose(bindToLifecycle())
          .compose(RxSchedulers.io_main())
          .subscribe(new DefaultObserver<String>() {
            @Override public void onSuccess(String smsBean) {
              verifyCodeTimer.start();
            }

            // Errors are passed on to the default handling.
            @Override public void onError(Throwable t) {
              super.onError(t);
            }
          });
        break;
      case R.id.btn_confirm_reset:
        // Validation runs in a fixed order: the agreement box, then the code, then the password.
        // The first failure shows a toast and returns without sending a request.
        if (!cbCollectItem.isChecked()) {
          ToastUtils.showToastShort("《用户服务协议》未选中");
          return;
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.telephone = etResetMobile.getText().toString().trim().replaceAll(" ", "");
        loginRequest.code = etResetAuth.getText().toString().trim();
        loginRequest.newPassword = etResetPwd.getText().toString().trim();
        // The button is enabled on raw non-empty text, so a code field holding only spaces still
        // reaches this point and is empty after trimming.
        if (TextUtils.isEmpty(loginRequest.code)) {
          ToastUtils.showToastShort("验证码不能为空");
          return;
        }
        // At least six characters are needed after trimming: "abc12" is rejected, while "abc123"
        // is sent.
        if (TextUtils.isEmpty(loginRequest.newPassword) || loginRequest.newPassword.length() < 6) {
          ToastUtils.showToastShort("新密码格式不正确");
          return;
        }
        // A loading indicator with the given message wraps the call. onError is not overridden, so
        // failures go to DefaultObserver's own handling.
        ApiFactory.getBaseApi().findPassword(loginRequest)
          .compose(LoadingTransformer.withLoading(this, "密码重置中"))
          .compose(RxSchedulers.io_main())
          .subscribe(new DefaultObserver<String>() {
            @Override public void onSuccess(String bean) {
              ToastUtils.showToastShort("密码重置成功。");
              // On success the activity closes, which ends the reset flow.
              finish();
            }
          });
        break;
      case R.id.btn_go_xieyi:
        openCommonWebActivity("用户协议", UrlConfig.protocolUrl, false);
        break;
    }
  }

  /**
   * Watches one field: onTextChanged shows or hides that field's clear icon from its own text,
   * while afterTextChanged checks all three fields to decide whether submitButton is enabled.
   */
  class FormTextWatcher implements TextWatcher {
    private ImageView clearIcon;
    private EditText mobileField;
    private EditText authField;
    private EditText pwdField;
    private Button submitButton;

    public FormTextWatcher(ImageView clearIcon, EditText et_mobile, EditText et_auth,
      EditText et_pwd, Button btnRegisterByPhone) {
      this.clearIcon = clearIcon;
      this.mobileField = et_mobile;
      this.authField = et_auth;
      this.pwdField = et_pwd;
      this.submitButton = btnRegisterByPhone;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Any single character, including a space, shows the icon; GONE rather than INVISIBLE also
      // frees the icon's space in the layout.
      if (s.toString().length() >= 1) {
        this.clearIcon.setVisibility(View.VISIBLE);
      } else {
        this.clearIcon.setVisibility(View.GONE);
      }
    }

    @Override public void afterTextChanged(Editable s) {
      // This check uses untrimmed text, so whitespace counts as content; the confirm handler trims
      // the values and checks them again.
      if (!TextUtils.isEmpty(mobileField.getText().toString()) && !TextUtils.isEmpty(
        authField.getText().toString()) && !TextUtils.isEmpty(pwdField.getText().toString())) {
        submitButton.setEnabled(true);
      } else {
        submitButton.setEnabled(false);
      }
    }
  }
}
