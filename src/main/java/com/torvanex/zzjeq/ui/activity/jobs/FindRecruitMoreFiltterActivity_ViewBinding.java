/*
 * Wires FindRecruitMoreFiltterActivity to its layout. It assigns the recycler view, the three
 * check boxes and the two action texts to the activity's fields, and it routes clicks on the reset
 * and query texts to onInnerClick through debouncing listeners. The two clickable views are kept
 * on this binding, and unbind uses them to detach the listeners after nulling the activity's
 * fields. A second unbind call throws IllegalStateException.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class FindRecruitMoreFiltterActivity_ViewBinding implements Unbinder {
  private FindRecruitMoreFiltterActivity target;

  private View resetFiltterView;

  private View doQueryView;

  @UiThread
  public FindRecruitMoreFiltterActivity_ViewBinding(FindRecruitMoreFiltterActivity target,
      View source) {
    // Set to null by unbind, which doubles as the already-cleared flag.
    this.target = target;

    target.rvFillterWelfare = Utils.findRequiredViewAsType(source, R.id.rv_fillter_welfare, "field 'rvFillterWelfare'", 
        RecyclerView.class);
    target.cbTypeAll = Utils.findRequiredViewAsType(source, R.id.cb_type_all, "field 'cbTypeAll'", 
        CheckBox.class);
    target.cbTypeNormal = Utils.findRequiredViewAsType(source, R.id.cb_type_normal, "field 'cbTypeNormal'", 
        CheckBox.class);
    target.cbTypeChoiceness = Utils.findRequiredViewAsType(source, R.id.cb_type_choiceness, "field 'cbTypeChoiceness'", 
        CheckBox.class);
    View view;
    // The view is found once as a plain View, cast for the field, and reused for the listener.
    // onInnerClick then sees this same instance and tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_reset_fillter, "field 'tvResetFiltter' and method 'onInnerClick'");
    target.tvResetFiltter = Utils.castView(view, R.id.tv_reset_fillter, "field 'tvResetFiltter'", 
        TextView.class);
    resetFiltterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_query, "field 'tvDoQuery' and method 'onInnerClick'");
    target.tvDoQuery = Utils.castView(view, R.id.tv_do_query, "field 'tvDoQuery'", 
        TextView.class);
    doQueryView = view;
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
    FindRecruitMoreFiltterActivity target = this.target;
    // This check is what makes unbind single-use. A second call fails here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFillterWelfare = null;
    target.cbTypeAll = null;
    target.cbTypeNormal = null;
    target.cbTypeChoiceness = null;
    target.tvResetFiltter = null;
    target.tvDoQuery = null;

    // Each listener is removed before its reference is dropped, so a stray click after unbind does
    // not reach the released activity.
    resetFiltterView.setOnClickListener(null);
    resetFiltterView = null;
    doQueryView.setOnClickListener(null);
    doQueryView = null;
  }
}
