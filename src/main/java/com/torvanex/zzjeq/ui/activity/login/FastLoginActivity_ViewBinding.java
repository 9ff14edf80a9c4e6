/*
 * Wires FastLoginActivity's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each id in source, checks its type, stores it on the target,
 * and for every clickable id installs a DebouncingOnClickListener that forwards the view to
 * target.onInnerClick. The clickable views are also kept in this binder's own fields so unbind can
 * detach their listeners. unbind nulls the activity's fields and these views, and may run only
 * once.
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

public class FastLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private FastLoginActivity target;

  /**
   * Each view that received a click listener is held here only so unbind can remove that listener.
   */
  private View viewBtnGetAuth;

  private View viewBtnFastLogin;

  private View viewTvGoPwdLogin;

  private View viewBtnGoWechatLogin;

  private View viewBtnGoQqLogin;

  private View viewIvMobileClear;

  private View viewIvAuthClear;

  /**
   * user_agreement and privacy_policy have no field on the activity, so these binder fields are
   * their only references.
   */
  private View viewUserAgreement;

  private View viewPrivacyPolicy;

  @UiThread
  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or of another
    // type, so a layout without this view fails at bind time.
    target.etFastLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_fast_login_mobile, "field 'etFastLoginMobile'", EditText.class);
    target.etFastLoginAuth = Utils.findRequiredViewAsType(source, R.id.et_fast_login_auth, "field 'etFastLoginAuth'", EditText.class);
    // The description names both field and method because one lookup serves both bindings;
    // castView then checks the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_get_auth, "field 'btnGetAuth' and method 'onInnerClick'");
    target.btnGetAuth = Utils.castView(view, R.id.btn_get_auth, "field 'btnGetAuth'", Button.class);
    viewBtnGetAuth = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap is not forwarded
    // to onInnerClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fast_login, "field 'btnFastLogin' and method 'onInnerClick'");
    target.btnFastLogin = Utils.castView(view, R.id.btn_fast_login, "field 'btnFastLogin'", Button.class);
    viewBtnFastLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pwd_login, "field 'tvGoPwdLogin' and method 'onInnerClick'");
    target.tvGoPwdLogin = Utils.castView(view, R.id.tv_go_pwd_login, "field 'tvGoPwdLogin'", TextView.class);
    viewTvGoPwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_wechat_login, "field 'btnGoWechatLogin' and method 'onInnerClick'");
    target.btnGoWechatLogin = Utils.castView(view, R.id.btn_go_wechat_login, "field 'btnGoWechatLogin'", ImageView.class);
    viewBtnGoWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_qq_login, "field 'btnGoQqLogin' and method 'onInnerClick'");
    target.btnGoQqLogin = Utils.castView(view, R.id.btn_go_qq_login, "field 'btnGoQqLogin'", ImageView.class);
    viewBtnGoQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mobile_clear, "field 'ivMobileClear' and method 'onInnerClick'");
    target.ivMobileClear = Utils.castView(view, R.id.iv_mobile_clear, "field 'ivMobileClear'", ImageView.class);
    viewIvMobileClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_clear, "field 'ivAuthClear' and method 'onInnerClick'");
    target.ivAuthClear = Utils.castView(view, R.id.iv_auth_clear, "field 'ivAuthClear'", ImageView.class);
    viewIvAuthClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // The checkbox is only read by the activity, so it is bound with no listener and kept in no
    // binder field.
    target.cbCollectItem = Utils.findRequiredViewAsType(source, R.id.cb_collect_item, "field 'cbCollectItem'", CheckBox.class);
    // Only the method is bound for this id, so the view is neither cast nor assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onInnerClick'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onInnerClick'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastLoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the activity reads null.
    target.etFastLoginMobile = null;
    target.etFastLoginAuth = null;
    target.btnGetAuth = null;
    target.btnFastLogin = null;
    target.tvGoPwdLogin = null;
    target.btnGoWechatLogin = null;
    target.btnGoQqLogin = null;
    target.ivMobileClear = null;
    target.ivAuthClear = null;
    target.cbCollectItem = null;

    // Listeners are removed before the views are dropped, so no later click reaches onInnerClick.
    viewBtnGetAuth.setOnClickListener(null);
    viewBtnGetAuth = null;
    viewBtnFastLogin.setOnClickListener(null);
    viewBtnFastLogin = null;
    viewTvGoPwdLogin.setOnClickListener(null);
    viewTvGoPwdLogin = null;
    viewBtnGoWechatLogin.setOnClickListener(null);
    viewBtnGoWechatLogin = null;
    viewBtnGoQqLogin.setOnClickListener(null);
    viewBtnGoQqLogin = null;
    viewIvMobileClear.setOnClickListener(null);
    viewIvMobileClear = null;
    viewIvAuthClear.setOnClickListener(null);
    viewIvAuthClear = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
