/*
 * Binds the password-reset activity's ten view fields and sends clicks on six of them to its
 * onInnerClick, whose switch covers the same six ids. Each clickable view is also held here so
 * unbind can remove its debouncing listener. The three text fields and the agreement checkbox get
 * no listener; the activity only reads them when a click is handled. unbind may be called once: it
 * nulls the activity's fields and detaches every listener.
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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Kept only so unbind can clear the listener on each clickable view.
   */
  private View mobileClearView;

  private View authClearView;

  private View getAuthView;

  private View pwdClearView;

  private View confirmResetView;

  private View goXieyiView;

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException, and its message names the
    // quoted field.
    target.etResetMobile = Utils.findRequiredViewAsType(source, R.id.et_reset_mobile, "field 'etResetMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mobile_clear, "field 'ivMobileClear' and method 'onInnerClick'");
    target.ivMobileClear = Utils.castView(view, R.id.iv_mobile_clear, "field 'ivMobileClear'", ImageView.class);
    mobileClearView = view;
    // The forwarded click carries the view itself, so onInnerClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etResetAuth = Utils.findRequiredViewAsType(source, R.id.et_reset_auth, "field 'etResetAuth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_auth_clear, "field 'ivAuthClear' and method 'onInnerClick'");
    target.ivAuthClear = Utils.castView(view, R.id.iv_auth_clear, "field 'ivAuthClear'", ImageView.class);
    authClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_auth, "field 'btnGetAuth' and method 'onInnerClick'");
    target.btnGetAuth = Utils.castView(view, R.id.btn_get_auth, "field 'btnGetAuth'", Button.class);
    getAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etResetPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_pwd, "field 'etResetPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'ivPwdClear' and method 'onInnerClick'");
    target.ivPwdClear = Utils.castView(view, R.id.iv_pwd_clear, "field 'ivPwdClear'", ImageView.class);
    pwdClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The quoted description uses the underscore field name, so an error message matches the
    // activity's declaration.
    view = Utils.findRequiredView(source, R.id.btn_confirm_reset, "field 'btn_confirm_reset' and method 'onInnerClick'");
    target.btn_confirm_reset = Utils.castView(view, R.id.btn_confirm_reset, "field 'btn_confirm_reset'", Button.class);
    confirmResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_xieyi, "field 'btnGoXieyi' and method 'onInnerClick'");
    target.btnGoXieyi = Utils.castView(view, R.id.btn_go_xieyi, "field 'btnGoXieyi'", TextView.class);
    goXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The checkbox is bound last and without a listener; the activity reads its checked state only
    // when confirm is clicked.
    target.cbCollectItem = Utils.findRequiredViewAsType(source, R.id.cb_collect_item, "field 'cbCollectItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Nulling target before clearing anything makes a second call fail at once with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etResetMobile = null;
    target.ivMobileClear = null;
    target.etResetAuth = null;
    target.ivAuthClear = null;
    target.btnGetAuth = null;
    target.etResetPwd = null;
    target.ivPwdClear = null;
    target.btn_confirm_reset = null;
    target.btnGoXieyi = null;
    target.cbCollectItem = null;

    // Listeners are removed so the views stop referencing the anonymous classes that hold target.
    mobileClearView.setOnClickListener(null);
    mobileClearView = null;
    authClearView.setOnClickListener(null);
    authClearView = null;
    getAuthView.setOnClickListener(null);
    getAuthView = null;
    pwdClearView.setOnClickListener(null);
    pwdClearView = null;
    confirmResetView.setOnClickListener(null);
    confirmResetView = null;
    goXieyiView.setOnClickListener(null);
    goXieyiView = null;
  }
}
