/*
 * Connects the filter screen's views to the activity's fields and sends taps on the reset and
 * query text views to the activity's onInnerClick. The constructor looks up each view in the
 * source tree and stores it on the target. It keeps the two clickable views so that unbind can
 * remove their listeners. unbind clears every field it set and may run only once for each binding.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class FindTalentsMoreFiltterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and unbind sets it to null. A null value means the bindings
   * are already cleared.
   */
  private FindTalentsMoreFiltterActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the reset view.
   */
  private View viewResetFiltter;

  private View viewDoQuery;

  @UiThread
  public FindTalentsMoreFiltterActivity_ViewBinding(FindTalentsMoreFiltterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class. The quoted text names the field in that error.
    target.rbSexBoy = Utils.findRequiredViewAsType(source, R.id.rb_sex_boy, "field 'rbSexBoy'", RadioButton.class);
    target.rbSexGirl = Utils.findRequiredViewAsType(source, R.id.rb_sex_girl, "field 'rbSexGirl'", RadioButton.class);
    target.rgSexChooser = Utils.findRequiredViewAsType(source, R.id.rg_sex_chooser, "field 'rgSexChooser'", RadioGroup.class);
    target.rvFillterAge = Utils.findRequiredViewAsType(source, R.id.rv_fillter_age, "field 'rvFillterAge'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View and
    // then cast. The same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_reset_fillter, "field 'tvResetFiltter' and method 'onInnerClick'");
    target.tvResetFiltter = Utils.castView(view, R.id.tv_reset_fillter, "field 'tvResetFiltter'", TextView.class);
    viewResetFiltter = view;
    // DebouncingOnClickListener filters out rapid repeat taps before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_query, "field 'tvDoQuery' and method 'onInnerClick'");
    target.tvDoQuery = Utils.castView(view, R.id.tv_do_query, "field 'tvDoQuery'", TextView.class);
    viewDoQuery = view;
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
    FindTalentsMoreFiltterActivity target = this.target;
    // A second unbind call fails here rather than touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSexBoy = null;
    target.rbSexGirl = null;
    target.rgSexChooser = null;
    target.rvFillterAge = null;
    target.tvResetFiltter = null;
    target.tvDoQuery = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the released activity.
    viewResetFiltter.setOnClickListener(null);
    viewResetFiltter = null;
    viewDoQuery.setOnClickListener(null);
    viewDoQuery = null;
  }
}
