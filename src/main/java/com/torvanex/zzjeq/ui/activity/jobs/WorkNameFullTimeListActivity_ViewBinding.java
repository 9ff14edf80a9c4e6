/*
 * Binds WorkNameFullTimeListActivity's category list, name list and search text view, and sends
 * clicks on the search view to its onInnerClick. unbind nulls those fields and removes the click
 * listener. A binding can be unbound only once.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class WorkNameFullTimeListActivity_ViewBinding implements Unbinder {
  private WorkNameFullTimeListActivity target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View goSearchView;

  @UiThread
  public WorkNameFullTimeListActivity_ViewBinding(final WorkNameFullTimeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvWorkCategory = Utils.findRequiredViewAsType(source, R.id.rv_work_category, "field 'rvWorkCategory'", RecyclerView.class);
    target.rvWorkName = Utils.findRequiredViewAsType(source, R.id.rv_work_name, "field 'rvWorkName'", RecyclerView.class);
    // The view is looked up once and then cast, so the same instance serves as the field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tv_go_search' and method 'onInnerClick'");
    target.tv_go_search = Utils.castView(view, R.id.tv_go_search, "field 'tv_go_search'", TextView.class);
    goSearchView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so the search screen is
    // not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInnerClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkNameFullTimeListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkCategory = null;
    target.rvWorkName = null;
    target.tv_go_search = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    goSearchView.setOnClickListener(null);
    goSearchView = null;
  }
}
