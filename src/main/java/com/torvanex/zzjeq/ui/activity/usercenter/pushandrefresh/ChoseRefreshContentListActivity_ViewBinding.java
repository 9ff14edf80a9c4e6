/*
 * Connects ChoseRefreshContentListActivity to its layout. The constructor assigns the title text,
 * list and refresh layout to the activity's fields, and routes submit-button clicks to
 * onInnerClick through a debouncing listener. Only the button view is kept, for unbind. unbind
 * clears the fields and the listener, and throws if it is called twice.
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

public class ChoseRefreshContentListActivity_ViewBinding implements Unbinder {
  private ChoseRefreshContentListActivity target;

  private View btnSubmitView;

  @UiThread
  public ChoseRefreshContentListActivity_ViewBinding(final ChoseRefreshContentListActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_title_right is bound as a field only; no click listener is attached to it here.
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button has no activity field, but the lookup still fails at once if the layout lacks
    // btn_submit, and the message names onInnerClick.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onInnerClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseRefreshContentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_right = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Detaching the listener stops the button from calling into an activity whose bindings have
    // been cleared.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
