/*
 * Connects the apply-record screen's title bar, the right-hand title action and the record list to
 * the activity's fields. Taps on the right title view go to onInnerClick. The constructor keeps
 * the clickable view so that unbind can detach its listener. unbind clears everything and may run
 * only once.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class JobApplyRecordActivity_ViewBinding implements Unbinder {
  private JobApplyRecordActivity target;

  /**
   * The only view given a listener here, kept so that unbind can remove it.
   */
  private View viewTitleRight;

  @UiThread
  public JobApplyRecordActivity_ViewBinding(JobApplyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitleHome = Utils.findRequiredViewAsType(source, R.id.rl_title_home, "field 'rlTitleHome'", RelativeLayout.class);
    // Looked up once as a View, then cast to TextView for the field. The same instance receives
    // the debounced click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onInnerClick'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobApplyRecordActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleHome = null;
    target.tv_title_right = null;
    target.rvList = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
