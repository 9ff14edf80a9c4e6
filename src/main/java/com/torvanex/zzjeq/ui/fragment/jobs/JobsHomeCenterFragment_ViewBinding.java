/*
 * Binds JobsHomeCenterFragment's fields to views found in the given root view and wires the back
 * button and the right-hand label to onInnerClick through debounced click listeners. unbind
 * reverses this by clearing the fields and detaching both listeners, and it may run only once.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.CustomViewPager;

public class JobsHomeCenterFragment_ViewBinding implements Unbinder {
  /**
   * The target stays set until unbind, and a null target marks the bindings as already cleared.
   */
  private JobsHomeCenterFragment target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewRightIcon;

  private View viewBack;

  @UiThread
  public JobsHomeCenterFragment_ViewBinding(final JobsHomeCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has the wrong type.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", CustomViewPager.class);
    target.tv_user_center_title_text = Utils.findRequiredViewAsType(source, R.id.tv_user_center_title_text, "field 'tv_user_center_title_text'", TextView.class);
    // This view is both a field and a click target, so it is found first, kept as a plain View for
    // the listener, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_jobs_center_right_icon, "field 'tv_jobs_center_right_icon' and method 'onInnerClick'");
    target.tv_jobs_center_right_icon = Utils.castView(view, R.id.tv_jobs_center_right_icon, "field 'tv_jobs_center_right_icon'", TextView.class);
    viewRightIcon = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then forwards the view to onInnerClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.rbResume = Utils.findRequiredViewAsType(source, R.id.rb_resume, "field 'rbResume'", RadioButton.class);
    target.rbRecruit = Utils.findRequiredViewAsType(source, R.id.rb_recruit, "field 'rbRecruit'", RadioButton.class);
    target.rgJobsCenterTitleController = Utils.findRequiredViewAsType(source, R.id.rg_jobs_center_title_controller, "field 'rgJobsCenterTitleController'", RadioGroup.class);
    // The back view is only a click target, so no field on the fragment holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onInnerClick'");
    viewBack = view;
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
    JobsHomeCenterFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tv_user_center_title_text = null;
    target.tv_jobs_center_right_icon = null;
    target.rbResume = null;
    target.rbRecruit = null;
    target.rgJobsCenterTitleController = null;

    // Removing the listeners stops the views from keeping references back to the fragment after
    // unbinding.
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
