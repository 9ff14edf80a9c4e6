/*
 * Connects the success activity's two TextView fields and its three click targets from the layout.
 * Each of the three views gets a DebouncingOnClickListener that forwards the clicked view to
 * onInnerClick, which switches on its id. The views are also kept in this binding so unbind can
 * detach those listeners. unbind first clears target, then the two fields, then each listener and
 * view reference; calling it twice throws.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class LocalPromotionPushPaySuccessActivity_ViewBinding implements Unbinder {
  private LocalPromotionPushPaySuccessActivity target;

  /**
   * This field and the next two keep the clicked views only so unbind can remove their listeners.
   */
  private View goUserLocalPublishView;

  private View goLocalDetailView;

  private View commissionPublishView;

  @UiThread
  public LocalPromotionPushPaySuccessActivity_ViewBinding(
      final LocalPromotionPushPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description names both uses for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.tv_go_user_local_publish, "field 'tvGoUserLocalPublish' and method 'onInnerClick'");
    target.tvGoUserLocalPublish = Utils.castView(view, R.id.tv_go_user_local_publish, "field 'tvGoUserLocalPublish'", TextView.class);
    goUserLocalPublishView = view;
    // The debouncing listener drops a click that follows another too closely instead of passing it
    // on to onInnerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_local_detail, "field 'tvGoLocalDetail' and method 'onInnerClick'");
    target.tvGoLocalDetail = Utils.castView(view, R.id.tv_go_local_detail, "field 'tvGoLocalDetail'", TextView.class);
    goLocalDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // return_main has no field in the activity, so only the listener is set and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.return_main, "method 'onInnerClick'");
    commissionPublishView = view;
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
    LocalPromotionPushPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoUserLocalPublish = null;
    target.tvGoLocalDetail = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    goUserLocalPublishView.setOnClickListener(null);
    goUserLocalPublishView = null;
    goLocalDetailView.setOnClickListener(null);
    goLocalDetailView = null;
    commissionPublishView.setOnClickListener(null);
    commissionPublishView = null;
  }
}
