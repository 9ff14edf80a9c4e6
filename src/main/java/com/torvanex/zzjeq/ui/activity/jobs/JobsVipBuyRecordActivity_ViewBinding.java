/*
 * Fills the activity's jobsVipBuyRecord field with the LinearLayout found by id, and fails if that
 * view is missing or of another type. unbind nulls the field once and throws if called again.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class JobsVipBuyRecordActivity_ViewBinding implements Unbinder {
  private JobsVipBuyRecordActivity target;

  @UiThread
  public JobsVipBuyRecordActivity_ViewBinding(JobsVipBuyRecordActivity target, View source) {
    this.target = target;

    target.jobsVipBuyRecord = Utils.findRequiredViewAsType(source, R.id.jobs_vip_buy_record, "field 'jobsVipBuyRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local before this.target is cleared, so the activity's field can still be reset
    // below.
    JobsVipBuyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobsVipBuyRecord = null;
  }
}
