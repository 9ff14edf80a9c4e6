/*
 * Connects the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * source view. Butterknife's findRequiredViewAsType throws, naming the field, if either view is
 * missing or has another type. unbind nulls both fields and drops the fragment reference, so a
 * second unbind throws IllegalStateException.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkManagementFragment_ViewBinding implements Unbinder {
  private WorkManagementFragment target;

  @UiThread
  public WorkManagementFragment_ViewBinding(WorkManagementFragment target, View source) {
    this.target = target;

    target.rvUserPublishList = Utils.findRequiredViewAsType(source, R.id.rv_user_publish_list, "field 'rvUserPublishList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserPublishList = null;
    target.refreshLayout = null;
  }
}
