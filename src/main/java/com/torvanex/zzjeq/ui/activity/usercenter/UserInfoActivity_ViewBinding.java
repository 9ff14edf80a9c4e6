/*
 * Connects UserInfoActivity's fields to views in its layout by id and routes clicks on nine row
 * containers to onInnerClick, which switches on the clicked view's id. The ids and fields mirror
 * the @BindView and @OnClick annotations in the activity. Each lookup fails with the given
 * description when a view is missing or has the wrong type, so the layout must contain every id
 * used here. Each clickable row is also kept in a private field, so unbind can remove its listener
 * after clearing the activity's fields, and unbind may run only once.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means the binding is used up.
   */
  private UserInfoActivity target;

  private View rlHeadHomeView;

  private View rlNicknameHomeView;

  private View rlPhoneHomeView;

  private View rlWechatHomeView;

  private View rlQqHomeView;

  private View rlPwdHomeView;

  private View rlGenderHomeView;

  private View rlBirthdayHomeView;

  private View rlLocationHomeView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is looked up once, cast into the activity field,
    // saved, and then given its listener.
    View view;
    // The avatar image itself gets no listener. Its row container below takes the taps.
    target.ivUserInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_user_info_headImg, "field 'ivUserInfoHeadImg'", ImageView.class);
    // The description names both the field and onInnerClick, since a missing id would break both.
    view = Utils.findRequiredView(source, R.id.rl_user_info_head_home, "field 'rlUserInfoHeadHome' and method 'onInnerClick'");
    target.rlUserInfoHeadHome = Utils.castView(view, R.id.rl_user_info_head_home, "field 'rlUserInfoHeadHome'", RelativeLayout.class);
    rlHeadHomeView = view;
    // One DebouncingOnClickListener per row. A second click that arrives before the first is handled
    // is dropped, on this row or any other, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the row view on, so onInnerClick can tell the rows apart by id. Every row below
        // repeats this same pattern.
        target.onInnerClick(p0);
      }
    });
    target.tvUserInfoNicname = Utils.findRequiredViewAsType(source, R.id.tv_user_info_nicname, "field 'tvUserInfoNicname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_nicname_home, "field 'rlUserInfoNicnameHome' and method 'onInnerClick'");
    target.rlUserInfoNicnameHome = Utils.castView(view, R.id.rl_user_info_nicname_home, "field 'rlUserInfoNicnameHome'", RelativeLayout.class);
    rlNicknameHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvUserInfoPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_user_info_phone_num, "field 'tvUserInfoPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_phone_home, "field 'rlUserInfoPhoneHome' and method 'onInnerClick'");
    target.rlUserInfoPhoneHome = Utils.castView(view, R.id.rl_user_info_phone_home, "field 'rlUserInfoPhoneHome'", RelativeLayout.class);
    rlPhoneHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvUserInfoWechatBind = Utils.findRequiredViewAsType(source, R.id.tv_user_info_wechat_bind, "field 'tvUserInfoWechatBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_wechat_home, "field 'rlUserInfoWechatHome' and method 'onInnerClick'");
    target.rlUserInfoWechatHome = Utils.castView(view, R.id.rl_user_info_wechat_home, "field 'rlUserInfoWechatHome'", RelativeLayout.class);
    rlWechatHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvUserInfoQqBind = Utils.findRequiredViewAsType(source, R.id.tv_user_info_qq_bind, "field 'tvUserInfoQqBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_qq_home, "field 'rlUserInfoQqHome' and method 'onInnerClick'");
    target.rlUserInfoQqHome = Utils.castView(view, R.id.rl_user_info_qq_home, "field 'rlUserInfoQqHome'", RelativeLayout.class);
    rlQqHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // No TextView is bound just before the password row. Its label tvUserInfoPwdStr is bound last,
    // at the end of the constructor.
    view = Utils.findRequiredView(source, R.id.rl_user_info_pwd_home, "field 'rlUserInfoPwdHome' and method 'onInnerClick'");
    target.rlUserInfoPwdHome = Utils.castView(view, R.id.rl_user_info_pwd_home, "field 'rlUserInfoPwdHome'", RelativeLayout.class);
    rlPwdHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvUserInfoGender = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gender, "field 'tvUserInfoGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_gender_home, "field 'rlUserInfoGenderHome' and method 'onInnerClick'");
    target.rlUserInfoGenderHome = Utils.castView(view, R.id.rl_user_info_gender_home, "field 'rlUserInfoGenderHome'", RelativeLayout.class);
    rlGenderHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvUserInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_user_info_birthday, "field 'tvUserInfoBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_birthday_home, "field 'rlUserInfoBirthdayHome' and method 'onInnerClick'");
    target.rlUserInfoBirthdayHome = Utils.castView(view, R.id.rl_user_info_birthday_home, "field 'rlUserInfoBirthdayHome'", RelativeLayout.class);
    rlBirthdayHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvUserInfoLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_info_location, "field 'tvUserInfoLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_location_home, "field 'rlUserInfoLocationHome' and method 'onInnerClick'");
    target.rlUserInfoLocationHome = Utils.castView(view, R.id.rl_user_info_location_home, "field 'rlUserInfoLocationHome'", RelativeLayout.class);
    rlLocationHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // A plain field binding with no listener. showUserInfo writes "修改" or "设置" into it according
    // to hasPassword.
    target.tvUserInfoPwdStr = Utils.findRequiredViewAsType(source, R.id.tv_user_info_pwdStr, "field 'tvUserInfoPwdStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used even if a later step throws.
    this.target = null;

    // After these assignments, any view access on the activity finds null.
    target.ivUserInfoHeadImg = null;
    target.rlUserInfoHeadHome = null;
    target.tvUserInfoNicname = null;
    target.rlUserInfoNicnameHome = null;
    target.tvUserInfoPhoneNum = null;
    target.rlUserInfoPhoneHome = null;
    target.tvUserInfoWechatBind = null;
    target.rlUserInfoWechatHome = null;
    target.tvUserInfoQqBind = null;
    target.rlUserInfoQqHome = null;
    target.rlUserInfoPwdHome = null;
    target.tvUserInfoGender = null;
    target.rlUserInfoGenderHome = null;
    target.tvUserInfoBirthday = null;
    target.rlUserInfoBirthdayHome = null;
    target.tvUserInfoLocation = null;
    target.rlUserInfoLocationHome = null;
    target.tvUserInfoPwdStr = null;

    // Listeners are removed through the saved references, because the activity's row fields were
    // just set to null.
    rlHeadHomeView.setOnClickListener(null);
    rlHeadHomeView = null;
    rlNicknameHomeView.setOnClickListener(null);
    rlNicknameHomeView = null;
    rlPhoneHomeView.setOnClickListener(null);
    rlPhoneHomeView = null;
    rlWechatHomeView.setOnClickListener(null);
    rlWechatHomeView = null;
    rlQqHomeView.setOnClickListener(null);
    rlQqHomeView = null;
    rlPwdHomeView.setOnClickListener(null);
    rlPwdHomeView = null;
    rlGenderHomeView.setOnClickListener(null);
    rlGenderHomeView = null;
    rlBirthdayHomeView.setOnClickListener(null);
    rlBirthdayHomeView = null;
    rlLocationHomeView.setOnClickListener(null);
    rlLocationHomeView = null;
  }
}
