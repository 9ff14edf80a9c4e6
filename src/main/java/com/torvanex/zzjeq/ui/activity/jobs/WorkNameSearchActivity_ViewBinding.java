/*
 * Binds WorkNameSearchActivity's search box, clear icon, back text and result list. Clicks on the
 * clear icon and the back text both go to onInnerClick, which switches on the view id. Both
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * activity's fields. A binding can be unbound only once.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class WorkNameSearchActivity_ViewBinding implements Unbinder {
  private WorkNameSearchActivity target;

  /**
   * Held only so unbind can remove the clear icon's listener.
   */
  private View clearView;

  /**
   * Held only so unbind can remove the back text's listener.
   */
  private View backView;

  @UiThread
  public WorkNameSearchActivity_ViewBinding(final WorkNameSearchActivity target, View source) {
    this.target = target;

    View view;
    // The search box must be an EditText in the layout; findRequiredViewAsType throws if the view
    // has another type or is missing.
    target.tvGoSearch = Utils.findRequiredViewAsType(source, R.id.tv_go_search, "field 'tvGoSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onInnerClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    // The debouncing listener collapses rapid repeated taps into one call to onInnerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInnerClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onInnerClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backView = view;
    // The back view shares the same handler; onInnerClick tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInnerClick(clicked);
      }
    });
    target.rvWorkSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_work_search_result, "field 'rvWorkSearchResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkNameSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoSearch = null;
    target.ivClear = null;
    target.tvBack = null;
    target.rvWorkSearchResult = null;

    // Detaching both listeners stops the views from holding the activity through the anonymous
    // listeners.
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
