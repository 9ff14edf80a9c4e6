/*
 * Connects PublishTransferShopChildListActivity's annotated fields and its onInnerClick handler to
 * views found in a source view. The constructor looks up each required view, stores it in the
 * target and keeps its own reference to each clickable view. Every click goes through a
 * DebouncingOnClickListener to target.onInnerClick. unbind reverses this by clearing the target
 * fields and click listeners, and it can only run once.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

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

public class PublishTransferShopChildListActivity_ViewBinding implements Unbinder {
  private PublishTransferShopChildListActivity target;

  /**
   * Each view field holds one clickable view so that unbind can remove its listener; the number in
   * the name is part of the identifier only.
   */
  private View view2131298939;

  private View view2131296525;

  private View view2131296527;

  private View view2131296526;

  private View view2131296524;

  private View view2131300049;

  private View view2131298869;

  @UiThread
  public PublishTransferShopChildListActivity_ViewBinding(
      final PublishTransferShopChildListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the text is the description
    // used in that error.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
    target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
    view2131298939 = view;
    // The debouncing wrapper drops a second click that arrives before the first has been handled,
    // so onInnerClick does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_one, "field 'cbDropOne' and method 'onInnerClick'");
    // castView checks the view's type and fails with this description if the view is not a
    // CheckBox.
    target.cbDropOne = Utils.castView(view, R.id.cb_drop_one, "field 'cbDropOne'", CheckBox.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", CheckBox.class);
    view2131296527 = view;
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
    // These three views only get fields and no click handling, so no listener reference is kept
    // for them.
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
    target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rv_usedcar_list, "field 'rvUsedcarList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    // The mask is stored as a plain View, with no cast needed.
    target.viewContentMaskView = view;
    view2131300049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // The publish button has no field in the activity; it is bound only so that its clicks reach
    // onInnerClick.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onInnerClick'");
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
    PublishTransferShopChildListActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoSearch = null;
    target.cbDropOne = null;
    target.cbDropTwo = null;
    target.cbDropThree = null;
    target.cbDropFour = null;
    target.llPopdownHome = null;
    target.rvUsedcarList = null;
    target.refreshLayout = null;
    target.viewContentMaskView = null;

    // Each kept view loses its click listener, so the debouncing wrappers no longer hold the
    // activity as target.
    view2131298939.setOnClickListener(null);
    view2131298939 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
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
