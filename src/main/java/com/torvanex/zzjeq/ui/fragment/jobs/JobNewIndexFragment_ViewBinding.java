/*
 * Connects four views in the fragment's layout to JobNewIndexFragment.onInnerClick through
 * debouncing click listeners. It keeps references to those views so unbind can detach them.
 * Binding happens once in the constructor, and unbind reverses it.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class JobNewIndexFragment_ViewBinding implements Unbinder {
  private JobNewIndexFragment target;

  private View backTopView;

  private View backView;

  private View finishView;

  private View searchBoxTitleBarView;

  /**
   * findRequiredView fails if any of the four ids is missing from source. Each listener forwards
   * the clicked view so onInnerClick can switch on its id.
   */
  @UiThread
  public JobNewIndexFragment_ViewBinding(JobNewIndexFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_top, "method 'onInnerClick'");
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, androidx.camera.view.R.id.back, "method 'onInnerClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onInnerClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_box_titlebar, "method 'onInnerClick'");
    searchBoxTitleBarView = view;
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
    // target is cleared before the listeners, so a second call throws instead of running on views
    // that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backTopView.setOnClickListener(null);
    backTopView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    searchBoxTitleBarView.setOnClickListener(null);
    searchBoxTitleBarView = null;
  }
}
