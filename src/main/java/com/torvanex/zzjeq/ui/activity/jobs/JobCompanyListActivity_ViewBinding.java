/*
 * Connects the company list screen's dropdown boxes, filter trigger, mask, popup anchor, tip area
 * and list to the activity's fields. It sends taps on five views to onInnerClick, one of which is
 * bound for clicks only and has no field. The constructor keeps each clickable view so that unbind
 * can detach all five listeners. unbind clears everything and may run only once.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class JobCompanyListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value marks the bindings as cleared.
   */
  private JobCompanyListActivity target;

  /**
   * Each of these five views is kept only so that unbind can remove its click listener.
   */
  private View viewDropTwo;

  private View viewDropThree;

  private View viewDropFour;

  private View viewContentMask;

  private View viewFillterAllType;

  @UiThread
  public JobCompanyListActivity_ViewBinding(JobCompanyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", CheckBox.class);
    viewDropTwo = view;
    // Every tap passes through the debouncing wrapper, which drops rapid repeats before forwarding
    // to onInnerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
    viewDropThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
    // Cast to TextView to match the field's declared type, even though the id name suggests a
    // checkbox.
    target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", TextView.class);
    viewDropFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    // The mask field is a plain View, so the looked-up view is stored without a cast.
    target.viewContentMaskView = view;
    viewContentMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
    target.ll_user_auth_company_tips = Utils.findRequiredViewAsType(source, R.id.ll_user_auth_company_tips, "field 'll_user_auth_company_tips'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // This view gets a click listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.cb_fillterall_type, "method 'onInnerClick'");
    viewFillterAllType = view;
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
    JobCompanyListActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDropTwo = null;
    target.cbDropThree = null;
    target.cbDropFour = null;
    target.viewContentMaskView = null;
    target.llPopdownHome = null;
    target.ll_user_auth_company_tips = null;
    target.rvList = null;

    // Listeners are detached before the references are dropped, so no view keeps calling into the
    // released activity.
    viewDropTwo.setOnClickListener(null);
    viewDropTwo = null;
    viewDropThree.setOnClickListener(null);
    viewDropThree = null;
    viewDropFour.setOnClickListener(null);
    viewDropFour = null;
    viewContentMask.setOnClickListener(null);
    viewContentMask = null;
    viewFillterAllType.setOnClickListener(null);
    viewFillterAllType = null;
  }
}
