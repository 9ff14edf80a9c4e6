/*
 * Looks up the views of LifeAndServicePromotionListActivity by id inside a source view and stores
 * them in the activity's fields. It also sends clicks on seven of those views to the activity's
 * single onInnerClick handler, through ButterKnife debouncing listeners. The constructor does all
 * binding at once. unbind() undoes it: it clears the activity's fields, detaches every click
 * listener it attached, and drops its own reference to the activity. Binding holds only until
 * unbind() runs, and a second unbind() call throws.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind(). A null target means the bindings were already cleared.
 */
public class LifeAndServicePromotionListActivity_ViewBinding implements Unbinder {
  private LifeAndServicePromotionListActivity target;

  /**
   * This field and the six after it keep each view that was given a click listener, so unbind()
   * can detach the listener. Views bound without a listener are never stored here.
   */
  private View viewGoSearch;

  private View viewDropTwo;

  private View viewDropThree;

  private View viewCbDropTwo;

  private View viewCbDropThree;

  private View viewContentMask;

  private View viewTitleRight;

  /**
   * Must run on the UI thread. Each "required" lookup throws if the id is missing from source or
   * has the wrong view type, and the message uses the quoted description string, so one bad layout
   * id stops the whole binding.
   */
  @UiThread
  public LifeAndServicePromotionListActivity_ViewBinding(final LifeAndServicePromotionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvEatPromotionTopList = Utils.findRequiredViewAsType(source, R.id.rv_EatPromotionTopList, "field 'rvEatPromotionTopList'", RecyclerView.class);
    target.banner_index = Utils.findRequiredViewAsType(source, R.id.banner_index, "field 'banner_index'", BGABanner.class);
    target.llHeadHome = Utils.findRequiredViewAsType(source, R.id.ll_head_home, "field 'llHeadHome'", LinearLayout.class);
    target.rvEatPromotionBottomList = Utils.findRequiredViewAsType(source, R.id.rv_EatPromotionBottomList, "field 'rvEatPromotionBottomList'", RecyclerView.class);
    target.llContentHome = Utils.findRequiredViewAsType(source, R.id.ll_content_home, "field 'llContentHome'", LinearLayout.class);
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", ObservableScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is fetched untyped first and then cast. The same instance serves both as the
    // TextView field and as the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
    target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
    viewGoSearch = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first one
    // has been handled, so a fast double tap calls onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.llTitleHome = Utils.findRequiredViewAsType(source, R.id.ll_title_home, "field 'llTitleHome'", LinearLayout.class);
    target.ll_popdown_false_home = Utils.findRequiredViewAsType(source, R.id.ll_popdown_false_home, "field 'll_popdown_false_home'", LinearLayout.class);
    target.fragmentHome = Utils.findRequiredViewAsType(source, R.id.fragment_home, "field 'fragmentHome'", FrameLayout.class);
    target.ll_popdown_home = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'll_popdown_home'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_drop_two, "field 'tv_drop_two' and method 'onInnerClick'");
    target.tv_drop_two = Utils.castView(view, R.id.tv_drop_two, "field 'tv_drop_two'", TextView.class);
    viewDropTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drop_three, "field 'tv_drop_three' and method 'onInnerClick'");
    target.tv_drop_three = Utils.castView(view, R.id.tv_drop_three, "field 'tv_drop_three'", TextView.class);
    viewDropThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", CheckBox.class);
    viewCbDropTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
    viewCbDropThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The mask is bound as a plain View, so it needs no cast. Its clicks go to the same
    // onInnerClick as the drop-down controls.
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'view_content_mask_view' and method 'onInnerClick'");
    target.view_content_mask_view = view;
    viewContentMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // This view gets a field but no listener, so unlike the clickable views it is not kept for
    // unbind().
    target.view_white_title_bg = Utils.findRequiredView(source, R.id.view_white_title_bg, "field 'view_white_title_bg'");
    // The title-bar button has no field on the activity, only a click listener. viewTitleRight is
    // therefore the only reference to it.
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
    // The target is copied to a local and this.target is set to null first. A second call then
    // sees null and throws instead of unbinding twice.
    LifeAndServicePromotionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field to null drops the activity's references to views from the torn-down
    // layout.
    target.rvEatPromotionTopList = null;
    target.banner_index = null;
    target.llHeadHome = null;
    target.rvEatPromotionBottomList = null;
    target.llContentHome = null;
    target.svMainContent = null;
    target.refreshLayout = null;
    target.tvGoSearch = null;
    target.llTitleHome = null;
    target.ll_popdown_false_home = null;
    target.fragmentHome = null;
    target.ll_popdown_home = null;
    target.tv_drop_two = null;
    target.tv_drop_three = null;
    target.cbDropTwo = null;
    target.cbDropThree = null;
    target.view_content_mask_view = null;
    target.view_white_title_bg = null;

    // Listeners are removed before the references are dropped. Otherwise each view would still
    // hold a listener that points back at the activity.
    viewGoSearch.setOnClickListener(null);
    viewGoSearch = null;
    viewDropTwo.setOnClickListener(null);
    viewDropTwo = null;
    viewDropThree.setOnClickListener(null);
    viewDropThree = null;
    viewCbDropTwo.setOnClickListener(null);
    viewCbDropTwo = null;
    viewCbDropThree.setOnClickListener(null);
    viewCbDropThree = null;
    viewContentMask.setOnClickListener(null);
    viewContentMask = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
