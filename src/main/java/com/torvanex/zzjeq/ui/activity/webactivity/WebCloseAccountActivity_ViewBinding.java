/*
 * Connects WebCloseAccountActivity's mAgentWebParent field to the view with id mAgentWebParent in
 * the given root, and clears it again in unbind.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class WebCloseAccountActivity_ViewBinding implements Unbinder {
  private WebCloseAccountActivity target;

  @UiThread
  public WebCloseAccountActivity_ViewBinding(WebCloseAccountActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing from the layout or the view is not a LinearLayout.
    target.mAgentWebParent = Utils.findRequiredViewAsType(source, R.id.mAgentWebParent, "field 'mAgentWebParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCloseAccountActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentWebParent = null;
  }
}
