/*
 * Butter Knife binding for the settings page: the constructor finds each view by id in source,
 * casts it and stores it in the activity's fields, and gives every clickable row a debouncing
 * listener that forwards to onInnerClick. Eight clickable views are kept here, two of which, the
 * account-info and message-settings rows, have no field on the activity and are bound only for
 * clicks. unbind nulls the nine activity fields and detaches and drops the eight listeners; it
 * works once and a second call throws.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first and uses it to detect a
   * repeated unbind.
   */
  private UserSettingActivity target;

  /**
   * These eight views exist only so unbind can remove their click listeners; none is read
   * elsewhere in this class.
   */
  private View aboutUsView;

  private View cacheHomeView;

  private View checkUpdataView;

  private View goInfoView;

  private View logoutView;

  private View protocolView;

  private View accountInfoView;

  private View msgSettingView;

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so every row listed here must
    // exist in activity_user_setting.
    view = Utils.findRequiredView(source, R.id.tv_user_setting_go_info, "field 'tvUserSettingGoInfo' and method 'onInnerClick'");
    target.tvUserSettingGoInfo = Utils.castView(view, R.id.tv_user_setting_go_info, "field 'tvUserSettingGoInfo'", TextView.class);
    goInfoView = view;
    // Each clickable row gets its own debouncing listener, and all of them forward to the same
    // onInnerClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Cache size, switch and version are bound without listeners; the switch is wired separately
    // in initListener.
    target.tvUserSettingCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_user_setting_cache_size, "field 'tvUserSettingCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_setting_cache_home, "field 'tvUserSettingCacheHome' and method 'onInnerClick'");
    target.tvUserSettingCacheHome = Utils.castView(view, R.id.tv_user_setting_cache_home, "field 'tvUserSettingCacheHome'", LinearLayout.class);
    cacheHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The switch has no click binding because the activity listens for checked changes instead.
    target.switchUserSettingIsupdata = Utils.findRequiredViewAsType(source, R.id.switch_user_setting_isupdata, "field 'switchUserSettingIsupdata'", Switch.class);
    target.tvUserSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_user_setting_version, "field 'tvUserSettingVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_setting_check_updata, "field 'tvUserSettingCheckUpdata' and method 'onInnerClick'");
    target.tvUserSettingCheckUpdata = Utils.castView(view, R.id.tv_user_setting_check_updata, "field 'tvUserSettingCheckUpdata'", LinearLayout.class);
    checkUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_setting_protocol, "field 'tvUserSettingProtocol' and method 'onInnerClick'");
    target.tvUserSettingProtocol = Utils.castView(view, R.id.tv_user_setting_protocol, "field 'tvUserSettingProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_setting_about_us, "field 'tvUserSettingAboutUs' and method 'onInnerClick'");
    target.tvUserSettingAboutUs = Utils.castView(view, R.id.tv_user_setting_about_us, "field 'tvUserSettingAboutUs'", TextView.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_setting_logout, "field 'tvUserSettingLogout' and method 'onInnerClick'");
    target.tvUserSettingLogout = Utils.castView(view, R.id.tv_user_setting_logout, "field 'tvUserSettingLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Only the click handler is named in the message because this row has no field to fill on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_info_acountInfo, "method 'onInnerClick'");
    accountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Like the account row, this one is found only to receive the click listener and is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_msg_setting, "method 'onInnerClick'");
    msgSettingView = view;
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
    UserSettingActivity target = this.target;
    // A second unbind sees the cleared target and throws rather than nulling fields on views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two click-only rows have no field to clear, so nine fields are nulled against eight
    // listeners below.
    target.tvUserSettingGoInfo = null;
    target.tvUserSettingCacheSize = null;
    target.tvUserSettingCacheHome = null;
    target.switchUserSettingIsupdata = null;
    target.tvUserSettingVersion = null;
    target.tvUserSettingCheckUpdata = null;
    target.tvUserSettingProtocol = null;
    target.tvUserSettingAboutUs = null;
    target.tvUserSettingLogout = null;

    // Each listener is detached before its reference is dropped so the anonymous class no longer
    // holds the activity.
    goInfoView.setOnClickListener(null);
    goInfoView = null;
    cacheHomeView.setOnClickListener(null);
    cacheHomeView = null;
    checkUpdataView.setOnClickListener(null);
    checkUpdataView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    msgSettingView.setOnClickListener(null);
    msgSettingView = null;
  }
}
