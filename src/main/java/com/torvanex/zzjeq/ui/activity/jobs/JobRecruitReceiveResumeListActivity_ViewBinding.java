/*
 * Connects the rvList field of JobRecruitReceiveResumeListActivity to the R.id.rv_list view in the
 * source view, and nulls it on unbind.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class JobRecruitReceiveResumeListActivity_ViewBinding implements Unbinder {
  private JobRecruitReceiveResumeListActivity target;

  @UiThread
  public JobRecruitReceiveResumeListActivity_ViewBinding(
      JobRecruitReceiveResumeListActivity target, View source) {
    this.target = target;

    // Throws, naming rvList, if the id is missing or the view is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRecruitReceiveResumeListActivity target = this.target;
    // A repeated unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
