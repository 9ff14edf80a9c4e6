/*
 * Connects the list activity's views to its fields and routes their clicks to its onInnerClick.
 * The constructor looks up each required view in source, casts it to the field's type and stores
 * it on the target. It also attaches a debouncing click listener to six views, and every listener
 * forwards to the same onInnerClick. unbind reverses this by nulling the target's fields, removing
 * the listeners and dropping its own references, and a second call throws.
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

public class UsedCarChildKeCheListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first and uses null to detect a second call.
   */
  private UsedCarChildKeCheListActivity target;

  /**
   * Each clickable view is kept so unbind can remove its click listener; the reset view has no
   * field on the activity, so its field here is the only reference to it.
   */
  private View view2131298939;

  private View view2131296525;

  private View view2131296526;

  private View view2131296524;

  private View view2131300049;

  private View view2131298869;

  @UiThread
  public UsedCarChildKeCheListActivity_ViewBinding(final UsedCarChildKeCheListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so every view
    // listed here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
    target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
    view2131298939 = view;
    // Forwards to onInnerClick, which switches on the view id; the debouncing base class drops a
    // click that arrives before it has reset from the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_one, "field 'cbDropOne' and method 'onInnerClick'");
    target.cbDropOne = Utils.castView(view, R.id.cb_drop_one, "field 'cbDropOne'", CheckBox.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
    target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", CheckBox.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
    target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rv_usedcar_list, "field 'rvUsedcarList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The mask is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    target.viewContentMaskView = view;
    view2131300049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // The reset view is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.reset_tv_activity_used_car_list_0604, "method 'onInnerClick'");
    view2131298869 = view;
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
    UsedCarChildKeCheListActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so code that runs later, such as a late
    // network callback, has to check them first, as the activity does for refreshLayout.
    target.tvGoSearch = null;
    target.cbDropOne = null;
    target.cbDropThree = null;
    target.cbDropFour = null;
    target.llPopdownHome = null;
    target.rvUsedcarList = null;
    target.refreshLayout = null;
    target.viewContentMaskView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    view2131298939.setOnClickListener(null);
    view2131298939 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131300049.setOnClickListener(null);
    view2131300049 = null;
    view2131298869.setOnClickListener(null);
    view2131298869 = null;
  }
}
