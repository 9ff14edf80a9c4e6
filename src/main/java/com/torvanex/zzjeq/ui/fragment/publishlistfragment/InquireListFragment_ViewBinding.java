/*
 * ButterKnife binding that finds R.id.smartrefreshlayout in source and assigns it to the
 * fragment's refreshLayout; findRequiredViewAsType throws if the view is missing. unbind nulls
 * that field and clears target first, so a second unbind throws.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InquireListFragment_ViewBinding implements Unbinder {
  private InquireListFragment target;

  @UiThread
  public InquireListFragment_ViewBinding(InquireListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquireListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
