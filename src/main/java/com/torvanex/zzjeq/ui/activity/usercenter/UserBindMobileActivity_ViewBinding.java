/*
 * Binds the bind-mobile screen's two input fields and four tappable views to
 * UserBindMobileActivity by looking each one up by ID in the inflated layout. Every tappable view
 * gets a debounced listener that forwards the click to onInnerClick, which branches on the view's
 * ID. The binding keeps its own references to those four views so unbind can detach the listeners
 * after clearing the activity's fields.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class UserBindMobileActivity_ViewBinding implements Unbinder {
  private UserBindMobileActivity target;

  /**
   * Kept only for unbind; the four view fields follow the order in which their listeners are
   * attached.
   */
  private View mobileClearView;

  private View authClearView;

  private View getAuthView;

  private View confirmBindView;

  /**
   * A missing or wrongly typed view throws during this constructor, so the activity never runs
   * with a partly bound layout.
   */
  @UiThread
  public UserBindMobileActivity_ViewBinding(final UserBindMobileActivity target, View source) {
    this.target = target;

    View view;
    // The edit fields get no click listener; typing is handled by the watchers the activity adds
    // in initListener.
    target.etBindLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_bind_login_mobile, "field 'etBindLoginMobile'", EditText.class);
    // The clear icon is both a field and a click source, so it is fetched as a View first, then
    // cast for the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.iv_mobile_clear, "field 'ivMobileClear' and method 'onInnerClick'");
    target.ivMobileClear = Utils.castView(view, R.id.iv_mobile_clear, "field 'ivMobileClear'", ImageView.class);
    mobileClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etBindLoginAuth = Utils.findRequiredViewAsType(source, R.id.et_bind_login_auth, "field 'etBindLoginAuth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_auth_clear, "field 'ivAuthClear' and method 'onInnerClick'");
    target.ivAuthClear = Utils.castView(view, R.id.iv_auth_clear, "field 'ivAuthClear'", ImageView.class);
    authClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Both buttons go through the same onInnerClick as the clear icons; the activity tells them
    // apart by ID.
    view = Utils.findRequiredView(source, R.id.btn_get_auth, "field 'btnGetAuth' and method 'onInnerClick'");
    target.btnGetAuth = Utils.castView(view, R.id.btn_get_auth, "field 'btnGetAuth'", Button.class);
    getAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onInnerClick'");
    target.btnConfirmBind = Utils.castView(view, R.id.btn_confirm_bind, "field 'btnConfirmBind'", Button.class);
    confirmBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
  }

  /**
   * Calling this twice throws, because the first call sets target to null before anything else is
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserBindMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindLoginMobile = null;
    target.ivMobileClear = null;
    target.etBindLoginAuth = null;
    target.ivAuthClear = null;
    target.btnGetAuth = null;
    target.btnConfirmBind = null;

    // Detaching each listener breaks the link from the views to the handlers, which capture the
    // activity.
    mobileClearView.setOnClickListener(null);
    mobileClearView = null;
    authClearView.setOnClickListener(null);
    authClearView = null;
    getAuthView.setOnClickListener(null);
    getAuthView = null;
    confirmBindView.setOnClickListener(null);
    confirmBindView = null;
  }
}
