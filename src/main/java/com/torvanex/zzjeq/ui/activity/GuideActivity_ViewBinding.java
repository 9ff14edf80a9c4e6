/*
 * Binds GuideActivity's skip TextView from the given root view and clears it on unbind; the banner
 * is not bound here, since GuideActivity finds it itself in initView.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity activity;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity activity, View source) {
    this.activity = activity;
    activity.tv_guide_skip = Utils.findRequiredViewAsType(source, R.id.tv_guide_skip, "field 'tv_guide_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.activity;
    // Throws on a second unbind, because the first one nulls activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tv_guide_skip = null;
  }
}
