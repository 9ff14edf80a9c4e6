/*
 * Butter Knife binding for the password page: the constructor finds each view by id in source,
 * casts it and stores it in the activity's fields. The submit button and the three clear icons
 * also get a debouncing listener that forwards to onInnerClick, and those four views are kept here
 * so unbind can detach them. unbind nulls the activity's fields and listeners and works once; a
 * second call throws.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class UserResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which also makes it the guard against a
   * second unbind.
   */
  private UserResetPwdActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View btnResetPwdView;

  private View ivOldPwdClearView;

  private View ivNewPwdClear1View;

  private View ivNewPwdClear2View;

  @UiThread
  public UserResetPwdActivity_ViewBinding(final UserResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of another type; the quoted text
    // names the field in that error.
    target.rl_old_pwd_home = Utils.findRequiredViewAsType(source, R.id.rl_old_pwd_home, "field 'rl_old_pwd_home'", RelativeLayout.class);
    // Finding and casting are split so the raw view can be stored for unbind and given the click
    // listener; the message names both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd' and method 'onInnerClick'");
    target.btnResetPwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'", Button.class);
    btnResetPwdView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_old_pwd_clear, "field 'ivOldPwdClear' and method 'onInnerClick'");
    target.ivOldPwdClear = Utils.castView(view, R.id.iv_old_pwd_clear, "field 'ivOldPwdClear'", ImageView.class);
    ivOldPwdClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etNewPwd1 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd1, "field 'etNewPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_new_pwd_clear1, "field 'ivNewPwdClear1' and method 'onInnerClick'");
    target.ivNewPwdClear1 = Utils.castView(view, R.id.iv_new_pwd_clear1, "field 'ivNewPwdClear1'", ImageView.class);
    ivNewPwdClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etNewPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_new_pwd_clear2, "field 'ivNewPwdClear2' and method 'onInnerClick'");
    target.ivNewPwdClear2 = Utils.castView(view, R.id.iv_new_pwd_clear2, "field 'ivNewPwdClear2'", ImageView.class);
    ivNewPwdClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tv_new_pwd1_tips = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd1_tips, "field 'tv_new_pwd1_tips'", TextView.class);
    target.tv_new_pwd2_tips = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd2_tips, "field 'tv_new_pwd2_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserResetPwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard holds even if a later step throws.
    this.target = null;

    target.rl_old_pwd_home = null;
    target.btnResetPwd = null;
    target.etOldPwd = null;
    target.ivOldPwdClear = null;
    target.etNewPwd1 = null;
    target.ivNewPwdClear1 = null;
    target.etNewPwd2 = null;
    target.ivNewPwdClear2 = null;
    target.tv_new_pwd1_tips = null;
    target.tv_new_pwd2_tips = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnResetPwdView.setOnClickListener(null);
    btnResetPwdView = null;
    ivOldPwdClearView.setOnClickListener(null);
    ivOldPwdClearView = null;
    ivNewPwdClear1View.setOnClickListener(null);
    ivNewPwdClear1View = null;
    ivNewPwdClear2View.setOnClickListener(null);
    ivNewPwdClear2View = null;
  }
}
