/*
 * Connects the authentication screen's views to the fields of UserAuthActivity, using
 * ButterKnife's Utils helpers to look up each view by ID and cast it. It also attaches one click
 * handler to each of the three tappable rows (user, driver and shop). All three handlers send the
 * click to target.onInnerClick, which must decide what to do from the clicked view's ID. The
 * constructor must run before any of those fields are read. unbind reverses every assignment and
 * listener, and can run only once per binding.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class UserAuthActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which also marks the
   * binding as released.
   */
  private UserAuthActivity target;

  /**
   * The row views are kept separately from the activity fields so unbind can still detach their
   * click listeners after those fields have been nulled.
   */
  private View userRealHomeView;

  private View driverRealHomeView;

  private View shopRealHomeView;

  /**
   * Runs once against the inflated layout in source; each required lookup throws if its ID is
   * missing or the view has the wrong type, so a layout that lacks any of these views fails here
   * rather than later.
   */
  @UiThread
  public UserAuthActivity_ViewBinding(final UserAuthActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserAuthUserRealImg = Utils.findRequiredViewAsType(source, R.id.iv_user_auth_user_real_img, "field 'ivUserAuthUserRealImg'", ImageView.class);
    target.tvUserAuthUserRealAuting = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_user_real_auting, "field 'tvUserAuthUserRealAuting'", TextView.class);
    target.tvUserAuthUserRealStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_user_real_status_str, "field 'tvUserAuthUserRealStatusStr'", TextView.class);
    // The row is first fetched as a plain View because it serves both as a field and as a click
    // source; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_user_auth_user_real_home, "field 'rlUserAuthUserRealHome' and method 'onInnerClick'");
    target.rlUserAuthUserRealHome = Utils.castView(view, R.id.rl_user_auth_user_real_home, "field 'rlUserAuthUserRealHome'", RelativeLayout.class);
    // Stored for unbind, which detaches this listener.
    userRealHomeView = view;
    // DebouncingOnClickListener drops repeat taps that come in before the previous click has been
    // handled, so a quick double tap reaches onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.ivUserAuthDriverRealImg = Utils.findRequiredViewAsType(source, R.id.iv_user_auth_driver_real_img, "field 'ivUserAuthDriverRealImg'", ImageView.class);
    target.tvUserAuthDriverRealAuting = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_driver_real_auting, "field 'tvUserAuthDriverRealAuting'", TextView.class);
    target.tvUserAuthDriverRealStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_driver_real_status_str, "field 'tvUserAuthDriverRealStatusStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_auth_driver_real_home, "field 'rlUserAuthDriverRealHome' and method 'onInnerClick'");
    target.rlUserAuthDriverRealHome = Utils.castView(view, R.id.rl_user_auth_driver_real_home, "field 'rlUserAuthDriverRealHome'", RelativeLayout.class);
    driverRealHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.ivUserAuthShopRealImg = Utils.findRequiredViewAsType(source, R.id.iv_user_auth_shop_real_img, "field 'ivUserAuthShopRealImg'", ImageView.class);
    target.tvUserAuthShopRealAuting = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_shop_real_auting, "field 'tvUserAuthShopRealAuting'", TextView.class);
    target.tvUserAuthShopRealStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_shop_real_status_str, "field 'tvUserAuthShopRealStatusStr'", TextView.class);
    // The two error text views are bound between the shop row's text views and the shop row
    // itself; their order does not matter because every lookup reads from the same source view.
    target.tv_user_auth_driver_real_error = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_driver_real_error, "field 'tv_user_auth_driver_real_error'", TextView.class);
    target.tv_user_auth_user_real_error = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_user_real_error, "field 'tv_user_auth_user_real_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_auth_shop_real_home, "field 'rlUserAuthShopRealHome' and method 'onInnerClick'");
    target.rlUserAuthShopRealHome = Utils.castView(view, R.id.rl_user_auth_shop_real_home, "field 'rlUserAuthShopRealHome'", RelativeLayout.class);
    shopRealHomeView = view;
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
    UserAuthActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAuthUserRealImg = null;
    target.tvUserAuthUserRealAuting = null;
    target.tvUserAuthUserRealStatusStr = null;
    target.rlUserAuthUserRealHome = null;
    target.ivUserAuthDriverRealImg = null;
    target.tvUserAuthDriverRealAuting = null;
    target.tvUserAuthDriverRealStatusStr = null;
    target.rlUserAuthDriverRealHome = null;
    target.ivUserAuthShopRealImg = null;
    target.tvUserAuthShopRealAuting = null;
    target.tvUserAuthShopRealStatusStr = null;
    target.tv_user_auth_driver_real_error = null;
    target.tv_user_auth_user_real_error = null;
    target.rlUserAuthShopRealHome = null;

    // The listeners are removed as well as the references, so the anonymous handlers, which
    // capture target, no longer keep the activity reachable through these views.
    userRealHomeView.setOnClickListener(null);
    userRealHomeView = null;
    driverRealHomeView.setOnClickListener(null);
    driverRealHomeView = null;
    shopRealHomeView.setOnClickListener(null);
    shopRealHomeView = null;
  }
}
