/*
 * Binds the filter activity's six RecyclerViews and its brand label from the inflated layout into
 * the activity's fields. It also sends clicks on the reset and confirm views to the activity's
 * single onInnerClick handler. The constructor does every lookup at once. unbind reverses that
 * work by nulling the fields and detaching both listeners, and it can run only once because a
 * second call finds target null and throws.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class JiaYongCheAdvancedFilterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared, which is how a repeated
   * unbind is detected.
   */
  private JiaYongCheAdvancedFilterActivity target;

  /**
   * Kept so unbind can detach the listener, since the reset view is not stored on the activity
   * itself.
   */
  private View viewTvReset;

  private View viewTvConfirm;

  @UiThread
  public JiaYongCheAdvancedFilterActivity_ViewBinding(final JiaYongCheAdvancedFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvCarVehicleType = Utils.findRequiredViewAsType(source, R.id.rvCarVehicleType, "field 'rvCarVehicleType'", RecyclerView.class);
    target.rvCarBrand = Utils.findRequiredViewAsType(source, R.id.rvCarBrand, "field 'rvCarBrand'", RecyclerView.class);
    target.rvCarPrice = Utils.findRequiredViewAsType(source, R.id.rvCarPrice, "field 'rvCarPrice'", RecyclerView.class);
    target.rvCarAge = Utils.findRequiredViewAsType(source, R.id.rvCarAge, "field 'rvCarAge'", RecyclerView.class);
    target.rvCarMileage = Utils.findRequiredViewAsType(source, R.id.rvCarMileage, "field 'rvCarMileage'", RecyclerView.class);
    target.rvCarAtormt = Utils.findRequiredViewAsType(source, R.id.rvCarAtormt, "field 'rvCarAtormt'", RecyclerView.class);
    target.tv_chose_brand = Utils.findRequiredViewAsType(source, R.id.tv_chose_brand, "field 'tv_chose_brand'", TextView.class);
    // Reset and confirm both forward to the same onInnerClick, so the activity must tell them
    // apart by the clicked view's id. The debouncing listener drops clicks that arrive too soon
    // after a previous one.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onInnerClick'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onInnerClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onInnerClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onInnerClick(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaYongCheAdvancedFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarVehicleType = null;
    target.rvCarBrand = null;
    target.rvCarPrice = null;
    target.rvCarAge = null;
    target.rvCarMileage = null;
    target.rvCarAtormt = null;
    target.tv_chose_brand = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners, which capture the activity.
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
