/*
 * Binds the report screen's list, text field and submit button into the activity, and routes the
 * button's clicks to onInnerClick through a debouncing listener. unbind reverses both steps.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's button field is nulled.
   */
  private View viewPostReport;

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.rvReportList = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'rvReportList'", RecyclerView.class);
    target.etReportStr = Utils.findRequiredViewAsType(source, R.id.et_report_str, "field 'etReportStr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post_report, "field 'btnPostReport' and method 'onInnerClick'");
    target.btnPostReport = Utils.castView(view, R.id.btn_post_report, "field 'btnPostReport'", Button.class);
    viewPostReport = view;
    // Repeat taps that arrive in quick succession are dropped before onInnerClick is called.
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
    ReportActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportList = null;
    target.etReportStr = null;
    target.btnPostReport = null;

    // Removing the listener drops its reference to the activity.
    viewPostReport.setOnClickListener(null);
    viewPostReport = null;
  }
}
