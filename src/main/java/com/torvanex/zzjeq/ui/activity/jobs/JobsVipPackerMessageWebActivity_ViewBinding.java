/*
 * Fills the activity's jobsVipPackerMessage field with the LinearLayout found by id
 * jobs_vip_packer_message, and fails on a missing or mistyped view. unbind clears the field and
 * the target once and throws on a second call.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class JobsVipPackerMessageWebActivity_ViewBinding implements Unbinder {
  private JobsVipPackerMessageWebActivity target;

  @UiThread
  public JobsVipPackerMessageWebActivity_ViewBinding(JobsVipPackerMessageWebActivity target,
      View source) {
    this.target = target;

    target.jobsVipPackerMessage = Utils.findRequiredViewAsType(source, R.id.jobs_vip_packer_message, "field 'jobsVipPackerMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is nulled, so its field can be
    // cleared.
    JobsVipPackerMessageWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobsVipPackerMessage = null;
  }
}
