/*
 * Binds the password-login activity's views to its fields and sends clicks on nine views to its
 * single onInnerClick handler, then undoes both in unbind. The constructor looks up each view in
 * source by resource id and casts it to the field's declared type. For each clickable view it
 * installs a debouncing listener that forwards to target, and keeps the view in a private field
 * here so unbind can detach that listener later. Ten activity fields are filled, and two
 * click-only views get no activity field. unbind may run only once; afterwards the target's bound
 * fields are null.
 */
package com.torvanex.zzjeq.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private PwdLoginActivity target;

  /**
   * Each of these nine fields holds a clickable view only so unbind can remove the listener set on
   * it; nothing else reads them.
   */
  private View goFastLoginView;

  private View goQqLoginView;

  private View userXieyiView;

  private View resetPwdView;

  private View pwdClearView;

  private View mobileClearView;

  private View privacyXieyiView;

  private View pwdLoginView;

  private View goWechatLoginView;

  @UiThread
  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type, so a layout lacking any of these views
    // fails here rather than later through a null field.
    target.etPwdLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_pwdlogin_mobile, "field 'etPwdLoginMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mobile_clear, "field 'ivMobileClear' and method 'onInnerClick'");
    target.ivMobileClear = Utils.castView(view, R.id.iv_mobile_clear, "field 'ivMobileClear'", ImageView.class);
    mobileClearView = view;
    // Every listener here forwards to the same onInnerClick, so the activity must tell the views
    // apart by id. The debouncing base class drops further clicks on any debounced view until the
    // main thread has run the re-enable step posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'ivPwdClear' and method 'onInnerClick'");
    target.ivPwdClear = Utils.castView(view, R.id.iv_pwd_clear, "field 'ivPwdClear'", ImageView.class);
    pwdClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onInnerClick'");
    target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pwd_login, "field 'btnPwdLogin' and method 'onInnerClick'");
    target.btnPwdLogin = Utils.castView(view, R.id.btn_pwd_login, "field 'btnPwdLogin'", Button.class);
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_fast_login, "field 'tvGoFastLogin' and method 'onInnerClick'");
    target.tvGoFastLogin = Utils.castView(view, R.id.tv_go_fast_login, "field 'tvGoFastLogin'", TextView.class);
    goFastLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_wechat_login, "field 'btnGoWechatLogin' and method 'onInnerClick'");
    target.btnGoWechatLogin = Utils.castView(view, R.id.btn_go_wechat_login, "field 'btnGoWechatLogin'", ImageView.class);
    goWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_qq_login, "field 'btnGoQqLogin' and method 'onInnerClick'");
    target.btnGoQqLogin = Utils.castView(view, R.id.btn_go_qq_login, "field 'btnGoQqLogin'", ImageView.class);
    goQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.cbCollectItem = Utils.findRequiredViewAsType(source, R.id.cb_collect_item, "field 'cbCollectItem'", CheckBox.class);
    // The agreement and privacy views are bound for clicks only: their description names just the
    // method, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onInnerClick'");
    userXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onInnerClick'");
    privacyXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdLoginActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwdLoginMobile = null;
    target.ivMobileClear = null;
    target.etPwd = null;
    target.ivPwdClear = null;
    target.tvResetPwd = null;
    target.btnPwdLogin = null;
    target.tvGoFastLogin = null;
    target.btnGoWechatLogin = null;
    target.btnGoQqLogin = null;
    target.cbCollectItem = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer lead back to the activity; each view field is nulled right after its listener is
    // removed.
    mobileClearView.setOnClickListener(null);
    mobileClearView = null;
    pwdClearView.setOnClickListener(null);
    pwdClearView = null;
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    goFastLoginView.setOnClickListener(null);
    goFastLoginView = null;
    goWechatLoginView.setOnClickListener(null);
    goWechatLoginView = null;
    goQqLoginView.setOnClickListener(null);
    goQqLoginView = null;
    userXieyiView.setOnClickListener(null);
    userXieyiView = null;
    privacyXieyiView.setOnClickListener(null);
    privacyXieyiView = null;
  }
}
