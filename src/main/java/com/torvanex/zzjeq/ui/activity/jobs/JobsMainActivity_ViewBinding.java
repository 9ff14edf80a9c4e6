/*
 * Binds the jobs main screen's view pager and bottom tab bar into a JobsMainActivity and clears
 * them again on unbind; a second unbind throws.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.torvanex.zzjeq.widget.CustomViewPager;

public class JobsMainActivity_ViewBinding implements Unbinder {
  private JobsMainActivity target;

  @UiThread
  public JobsMainActivity_ViewBinding(JobsMainActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not of the named custom type.
    target.vpJobMain = Utils.findRequiredViewAsType(source, R.id.vp_job_main, "field 'vpJobMain'", CustomViewPager.class);
    target.bbl_tab_home = Utils.findRequiredViewAsType(source, R.id.bbl_tab_home, "field 'bbl_tab_home'", BottomBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the two fields are released.
    this.target = null;

    target.vpJobMain = null;
    target.bbl_tab_home = null;
  }
}
