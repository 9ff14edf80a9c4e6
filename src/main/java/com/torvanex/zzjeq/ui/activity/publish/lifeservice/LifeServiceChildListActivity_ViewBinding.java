/*
 * Binds the list and refresh layout of LifeServiceChildListActivity from a source view, and sends
 * debounced clicks on the title-bar button to its onInnerClick. unbind() clears both fields,
 * detaches the listener, and throws if it is called a second time.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LifeServiceChildListActivity_ViewBinding implements Unbinder {
  private LifeServiceChildListActivity target;

  /**
   * The title-bar button has no field on the activity. This reference exists so unbind() can
   * remove its click listener.
   */
  private View viewTitleRight;

  @UiThread
  public LifeServiceChildListActivity_ViewBinding(final LifeServiceChildListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvCommonList = Utils.findRequiredViewAsType(source, R.id.rv_common_list, "field 'rvCommonList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_txt_btn, "method 'onInnerClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeServiceChildListActivity target = this.target;
    // target set to null marks the bindings as already cleared, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonList = null;
    target.refreshLayout = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
