/*
 * ButterKnife binding that finds the five car type views in source and gives each a click listener
 * forwarding to target.onInnerClick. Each view is kept in a field so unbind can remove the
 * listeners and drop the references; unbind can run only once.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class PublishUsedCarTypeIcon1Fragment_ViewBinding implements Unbinder {
  private PublishUsedCarTypeIcon1Fragment target;

  /**
   * Held only so unbind can detach the listener; cleared there.
   */
  private View viewCarType1;

  private View viewCarType2;

  private View viewCarType3;

  private View viewCarType4;

  private View viewCarType5;

  @UiThread
  public PublishUsedCarTypeIcon1Fragment_ViewBinding(final PublishUsedCarTypeIcon1Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_car_type_1, "method 'onInnerClick'");
    viewCarType1 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
    // re-enable runs on the main thread, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type_2, "method 'onInnerClick'");
    viewCarType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type_3, "method 'onInnerClick'");
    viewCarType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type_4, "method 'onInnerClick'");
    viewCarType4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type_5, "method 'onInnerClick'");
    viewCarType5 = view;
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
    // target is cleared first, so a second unbind throws instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCarType1.setOnClickListener(null);
    viewCarType1 = null;
    viewCarType2.setOnClickListener(null);
    viewCarType2 = null;
    viewCarType3.setOnClickListener(null);
    viewCarType3 = null;
    viewCarType4.setOnClickListener(null);
    viewCarType4 = null;
    viewCarType5.setOnClickListener(null);
    viewCarType5 = null;
  }
}
