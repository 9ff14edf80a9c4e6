/*
 * Looks up the activity's views by id inside a source view, stores them in the activity's fields,
 * and routes clicks on eight views to onInnerClick. It keeps its own reference to each clickable
 * view so that unbind can later detach the listeners and clear both sets of references. unbind may
 * run only once for each binding.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UsedCarChildJiaYongCheListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a second call.
   */
  private UsedCarChildJiaYongCheListActivity target;

  private View tvGoSearchView;

  private View tvListTagView;

  private View cbDropFourView;

  private View cbDropTwoView;

  private View cbDropOneView;

  private View cbDropThreeView;

  private View maskView;

  private View carFilterView;

  /**
   * Runs on the main thread. source must contain every id looked up here, because each lookup is a
   * required one.
   */
  @UiThread
  public UsedCarChildJiaYongCheListActivity_ViewBinding(UsedCarChildJiaYongCheListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a missing id produces a readable failure
    // message.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
    // castView checks that the found view matches the field's declared type.
    target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
    tvGoSearchView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous click has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes on the tapped view, so onInnerClick tells them apart by id.
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list_tag, "field 'tv_list_tag' and method 'onInnerClick'");
    target.tv_list_tag = Utils.castView(view, R.id.tv_list_tag, "field 'tv_list_tag'", TextView.class);
    tvListTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_one, "field 'cbDropOne' and method 'onInnerClick'");
    // Bound as CheckBox, while cb_drop_two and cb_drop_four are bound as TextView to match their
    // fields.
    target.cbDropOne = Utils.castView(view, R.id.cb_drop_one, "field 'cbDropOne'", CheckBox.class);
    cbDropOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", TextView.class);
    cbDropTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
    cbDropThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
    target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", TextView.class);
    cbDropFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // These three views are bound without click handling.
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
    target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rv_usedcar_list, "field 'rvUsedcarList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    // Stored as a plain View, so no cast is needed.
    target.viewContentMaskView = view;
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // car_filter_view receives clicks but has no field in the activity.
    view = Utils.findRequiredView(source, R.id.car_filter_view, "method 'onInnerClick'");
    carFilterView = view;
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
    // A local copy is kept because the field is cleared right after the check.
    UsedCarChildJiaYongCheListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.tvGoSearch = null;
    target.tv_list_tag = null;
    target.cbDropOne = null;
    target.cbDropTwo = null;
    target.cbDropThree = null;
    target.cbDropFour = null;
    target.llPopdownHome = null;
    target.rvUsedcarList = null;
    target.refreshLayout = null;
    target.viewContentMaskView = null;

    // The anonymous listeners capture the activity, so each one is detached before its view
    // reference is dropped.
    tvGoSearchView.setOnClickListener(null);
    tvGoSearchView = null;
    tvListTagView.setOnClickListener(null);
    tvListTagView = null;
    cbDropOneView.setOnClickListener(null);
    cbDropOneView = null;
    cbDropTwoView.setOnClickListener(null);
    cbDropTwoView = null;
    cbDropThreeView.setOnClickListener(null);
    cbDropThreeView = null;
    cbDropFourView.setOnClickListener(null);
    cbDropFourView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    carFilterView.setOnClickListener(null);
    carFilterView = null;
  }
}
