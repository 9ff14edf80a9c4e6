/*
 * Binds WebServiceActivity's title text, right title icon and web container. Each is looked up as
 * a required view in source and cast into the activity's field, and no click listeners are
 * attached. unbind clears the three fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class WebServiceActivity_ViewBinding implements Unbinder {
  private WebServiceActivity target;

  @UiThread
  public WebServiceActivity_ViewBinding(WebServiceActivity target, View source) {
    this.target = target;

    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitleText, "field 'tvTitleText'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.mAgentWebParent = Utils.findRequiredViewAsType(source, R.id.mAgentWebParent, "field 'mAgentWebParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat unbind fails at the null check instead of touching the fields
    // again.
    this.target = null;

    target.tvTitleText = null;
    target.ivTitleRight = null;
    target.mAgentWebParent = null;
  }
}
