/*
 * Binds the two Switch fields of UserMsgSettingActivity by id and clears them in unbind. No click
 * listeners are set here, because the activity attaches its own check listener in initListener. A
 * missing or mistyped view fails the lookup with the given description, and a second unbind
 * throws.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserMsgSettingActivity_ViewBinding implements Unbinder {
  private UserMsgSettingActivity target;

  @UiThread
  public UserMsgSettingActivity_ViewBinding(UserMsgSettingActivity target, View source) {
    this.target = target;

    target.switchUserSettingIspush = Utils.findRequiredViewAsType(source, R.id.switch_user_setting_ispush, "field 'switchUserSettingIspush'", Switch.class);
    target.switchUserSettingWeChat = Utils.findRequiredViewAsType(source, R.id.switch_user_setting_we_chat, "field 'switchUserSettingWeChat'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMsgSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchUserSettingIspush = null;
    target.switchUserSettingWeChat = null;
  }
}
