/*
 * Binds four views of the package-mall screen to the activity's onInnerClick handler, and releases
 * them on unbind. The constructor finds each required view by id in the source view, keeps it in a
 * field and attaches a debouncing listener that passes the clicked view to the target. Unbind
 * clears the target first, then detaches every listener and drops each view reference, so one
 * binding can be cleared only once.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class JobsPackageMallActivity_ViewBinding implements Unbinder {
  private JobsPackageMallActivity target;

  private View oneMonthVipView;

  private View threeMonthsVipView;

  private View twelveMonthsVipView;

  private View sixMonthsVipView;

  @UiThread
  public JobsPackageMallActivity_ViewBinding(final JobsPackageMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the inflated layout, so the layout must contain
    // all four ids; the description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.cl_package_mall_refresh, "method 'onInnerClick'");
    oneMonthVipView = view;
    // The debouncing listener ignores rapid repeat taps. onInnerClick receives the view itself, so
    // one handler can branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_jobs_package_mall_1, "method 'onInnerClick'");
    threeMonthsVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_jobs_package_mall_2, "method 'onInnerClick'");
    twelveMonthsVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_package_mall_urgent, "method 'onInnerClick'");
    sixMonthsVipView = view;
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
    // A second unbind throws instead of passing silently, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes that captured the target activity.
    oneMonthVipView.setOnClickListener(null);
    oneMonthVipView = null;
    threeMonthsVipView.setOnClickListener(null);
    threeMonthsVipView = null;
    twelveMonthsVipView.setOnClickListener(null);
    twelveMonthsVipView = null;
    sixMonthsVipView.setOnClickListener(null);
    sixMonthsVipView = null;
  }
}
