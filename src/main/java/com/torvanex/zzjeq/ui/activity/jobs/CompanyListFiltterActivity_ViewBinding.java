/*
 * Connects the company filter screen's two grids and its two buttons. The constructor stores both
 * RecyclerViews in the activity's fields and routes clicks on the reset and confirm views to
 * onInnerClick through debouncing listeners. unbind clears those fields and listeners once, and a
 * second call throws.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class CompanyListFiltterActivity_ViewBinding implements Unbinder {
  private CompanyListFiltterActivity target;

  /**
   * The two clickable views are kept here because the activity has no fields for them, and unbind
   * needs them to detach the listeners.
   */
  private View tvResetView;

  private View tvFilterConfirmView;

  @UiThread
  public CompanyListFiltterActivity_ViewBinding(final CompanyListFiltterActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvFilterIndustry = Utils.findRequiredViewAsType(source, R.id.rv_filter_industry, "field 'rvFilterIndustry'", RecyclerView.class);
    target.rvFilterScale = Utils.findRequiredViewAsType(source, R.id.rv_filter_scale, "field 'rvFilterScale'", RecyclerView.class);
    // The lookup throws if the layout lacks this id. Only a method uses this view, so it is never
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onInnerClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onInnerClick'");
    tvFilterConfirmView = view;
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
    CompanyListFiltterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilterIndustry = null;
    target.rvFilterScale = null;

    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvFilterConfirmView.setOnClickListener(null);
    tvFilterConfirmView = null;
  }
}
