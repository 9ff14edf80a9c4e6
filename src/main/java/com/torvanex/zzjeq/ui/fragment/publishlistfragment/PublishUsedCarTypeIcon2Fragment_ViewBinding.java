/*
 * Wires five car-state views in a fragment's layout to the fragment's onInnerClick handler, and
 * later detaches them. The constructor finds each view by id under the given root. It keeps a
 * reference to that view and gives it a debouncing listener that passes the clicked view to
 * target.onInnerClick, so the handler tells the icons apart by the view it receives. unbind may be
 * called once after construction: it removes the listeners and drops every reference, so the
 * fragment and its views can be released.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

/**
 * Keeps the fragment and each bound view so unbind can reach the same view objects the constructor
 * gave listeners to.
 */
public class PublishUsedCarTypeIcon2Fragment_ViewBinding implements Unbinder {
  private PublishUsedCarTypeIcon2Fragment target;

  private View viewCarStateIcon1;

  private View viewCarStateIcon2;

  private View viewCarStateIcon3;

  private View viewCarStateIcon4;

  private View viewCarStateIcon5;

  @UiThread
  public PublishUsedCarTypeIcon2Fragment_ViewBinding(final PublishUsedCarTypeIcon2Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted text only names this
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.cb_car_state_icon_1, "method 'onInnerClick'");
    viewCarStateIcon1 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_state_icon_2, "method 'onInnerClick'");
    viewCarStateIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_state_icon_3, "method 'onInnerClick'");
    viewCarStateIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_state_icon_4, "method 'onInnerClick'");
    viewCarStateIcon4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_state_icon_5, "method 'onInnerClick'");
    viewCarStateIcon5 = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so a surviving view no longer
    // points back at the fragment.
    viewCarStateIcon1.setOnClickListener(null);
    viewCarStateIcon1 = null;
    viewCarStateIcon2.setOnClickListener(null);
    viewCarStateIcon2 = null;
    viewCarStateIcon3.setOnClickListener(null);
    viewCarStateIcon3 = null;
    viewCarStateIcon4.setOnClickListener(null);
    viewCarStateIcon4 = null;
    viewCarStateIcon5.setOnClickListener(null);
    viewCarStateIcon5 = null;
  }
}
