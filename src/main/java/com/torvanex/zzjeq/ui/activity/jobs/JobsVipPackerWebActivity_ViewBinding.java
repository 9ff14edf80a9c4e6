/*
 * Fills the activity's jobsVipPacker field with the LinearLayout found by id jobs_vip_packer, and
 * fails if that view is absent or of another type. unbind clears the field once and throws on
 * repeated calls.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class JobsVipPackerWebActivity_ViewBinding implements Unbinder {
  private JobsVipPackerWebActivity target;

  @UiThread
  public JobsVipPackerWebActivity_ViewBinding(JobsVipPackerWebActivity target, View source) {
    this.target = target;

    target.jobsVipPacker = Utils.findRequiredViewAsType(source, R.id.jobs_vip_packer, "field 'jobsVipPacker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's field be cleared after this.target is set to null.
    JobsVipPackerWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobsVipPacker = null;
  }
}
