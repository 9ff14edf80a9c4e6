/*
 * Binds the four child-view fields of AuthTitleItemView from a source view and clears them again.
 * The constructor fills each field with the view of the matching id and checks that it has the
 * expected type. unbind nulls the fields and drops the target, so it can run only once per
 * binding.
 */
package com.torvanex.zzjeq.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class AuthTitleItemView_ViewBinding implements Unbinder {
  private AuthTitleItemView target;

  @UiThread
  public AuthTitleItemView_ViewBinding(AuthTitleItemView target, View source) {
    this.target = target;

    target.ivAuthItemStartLine = Utils.findRequiredViewAsType(source, R.id.iv_auth_item_start_line, "field 'ivAuthItemStartLine'", ImageView.class);
    target.tvAuthItemTop = Utils.findRequiredViewAsType(source, R.id.tv_auth_item_top, "field 'tvAuthItemTop'", TextView.class);
    target.ivAuthItemEndLine = Utils.findRequiredViewAsType(source, R.id.iv_auth_item_end_line, "field 'ivAuthItemEndLine'", ImageView.class);
    target.tvAuthItemBottom = Utils.findRequiredViewAsType(source, R.id.tv_auth_item_bottom, "field 'tvAuthItemBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTitleItemView target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuthItemStartLine = null;
    target.tvAuthItemTop = null;
    target.ivAuthItemEndLine = null;
    target.tvAuthItemBottom = null;
  }
}
