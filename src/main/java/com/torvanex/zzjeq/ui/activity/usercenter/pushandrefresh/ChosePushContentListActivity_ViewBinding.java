/*
 * Connects ChosePushContentListActivity to its layout. The constructor looks up the title's
 * right-hand text, the list and the refresh layout in the source view, and assigns them to the
 * activity's fields. It also routes clicks on the title text to onInnerClick. unbind reverses all
 * of this and may run only once.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChosePushContentListActivity_ViewBinding implements Unbinder {
  private ChosePushContentListActivity target;

  private View tvTitleRightView;

  @UiThread
  public ChosePushContentListActivity_ViewBinding(final ChosePushContentListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onInnerClick'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onInnerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChosePushContentListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_right = null;
    target.rvList = null;
    target.refreshLayout = null;

    // The listener is removed too, so the kept view no longer calls into the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
