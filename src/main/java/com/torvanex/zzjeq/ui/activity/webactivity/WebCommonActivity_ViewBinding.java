/*
 * Binds WebCommonActivity's parent layout, title text and right title icon from the given root
 * view, and routes clicks on the icon to onInnerClick through ButterKnife's
 * DebouncingOnClickListener. unbind clears the three fields and removes that listener.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class WebCommonActivity_ViewBinding implements Unbinder {
  private WebCommonActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View titleRightView;

  @UiThread
  public WebCommonActivity_ViewBinding(WebCommonActivity target, View source) {
    this.target = target;

    target.mAgentWebParent = Utils.findRequiredViewAsType(source, R.id.mAgentWebParent, "field 'mAgentWebParent'", LinearLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitleText, "field 'tvTitleText'", TextView.class);
    View view;
    // The message names both the field and onInnerClick, because this one view serves both; a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.ivTitleRight, "field 'ivTitleRight' and method 'onInnerClick'");
    target.ivTitleRight = Utils.castView(view, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to
    // onInnerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCommonActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentWebParent = null;
    target.tvTitleText = null;
    target.ivTitleRight = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
