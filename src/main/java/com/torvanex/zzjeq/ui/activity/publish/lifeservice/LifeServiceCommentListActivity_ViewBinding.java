/*
 * Binds the comment list and refresh layout of LifeServiceCommentListActivity by id from a source
 * view. No click listeners are set here. unbind() sets both fields back to null and throws if it
 * is called again.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LifeServiceCommentListActivity_ViewBinding implements Unbinder {
  private LifeServiceCommentListActivity target;

  @UiThread
  public LifeServiceCommentListActivity_ViewBinding(LifeServiceCommentListActivity target,
      View source) {
    this.target = target;

    target.rvLifeserviceCommentList = Utils.findRequiredViewAsType(source, R.id.rv_lifeservice_comment_list, "field 'rvLifeserviceCommentList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeServiceCommentListActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind() throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLifeserviceCommentList = null;
    target.refreshLayout = null;
  }
}
