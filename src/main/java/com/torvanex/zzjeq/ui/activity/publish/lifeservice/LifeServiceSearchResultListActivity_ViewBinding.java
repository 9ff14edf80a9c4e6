/*
 * Connects the activity's three view fields to views found under the given root view. Clicks on
 * the search text go to onInnerClick through a debouncing listener. unbind reverses this: it nulls
 * the fields, detaches the listener and drops the target, so a second call throws.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class LifeServiceSearchResultListActivity_ViewBinding implements Unbinder {
  private LifeServiceSearchResultListActivity target;

  @UiThread
  public LifeServiceSearchResultListActivity_ViewBinding(LifeServiceSearchResultListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // the wrong type, so the field is never silently left null.
    target.rvCommonList = Utils.findRequiredViewAsType(source, R.id.rv_common_list, "field 'rvCommonList'", RecyclerView.class);
    target.ll_empty_home = Utils.findRequiredViewAsType(source, R.id.ll_empty_home, "field 'll_empty_home'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
    target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInnerClick(clicked);
        
      }
    });
  }
  private View clickView;



  @Override
  @CallSuper
  public void unbind() {
    LifeServiceSearchResultListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonList = null;
    target.ll_empty_home = null;
    target.tvGoSearch = null;


    clickView.setOnClickListener(null);
    clickView = null;


  }
}
