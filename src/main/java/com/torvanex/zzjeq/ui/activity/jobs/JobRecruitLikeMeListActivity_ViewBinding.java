/*
 * Connects the rvList and refreshLayout fields of JobRecruitLikeMeListActivity to their views
 * inside the source view, and nulls both on unbind.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobRecruitLikeMeListActivity_ViewBinding implements Unbinder {
  private JobRecruitLikeMeListActivity target;

  @UiThread
  public JobRecruitLikeMeListActivity_ViewBinding(JobRecruitLikeMeListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // This lookup throws if R.id.refreshLayout is missing or is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRecruitLikeMeListActivity target = this.target;
    // The null check makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    // Both bound fields are cleared, so the activity holds no view references after unbinding.
    target.refreshLayout = null;
  }
}
