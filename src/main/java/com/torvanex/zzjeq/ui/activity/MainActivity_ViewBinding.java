/*
 * Binds MainActivity's layout views to its fields and sends clicks on ll_guideview_home and
 * iv_refresh_index_fragment to onInnerClick, with debouncing. unbind clears the fields and
 * detaches both listeners, and may run only once per binding.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.torvanex.zzjeq.widget.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held so unbind can remove its click listener; viewRefreshIndexFragment does the same for the
   * refresh icon.
   */
  private View viewGuideviewHome;

  private View viewRefreshIndexFragment;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, so the layout must define
    // every one of these ids.
    target.sViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'sViewPager'", CustomViewPager.class);
    // view_popbaeline is taken as a plain View, so it is not cast.
    target.view_popbaeline = Utils.findRequiredView(source, R.id.view_popbaeline, "field 'view_popbaeline'");
    target.bbl_tab_home = Utils.findRequiredViewAsType(source, R.id.bbl_tab_home, "field 'bbl_tab_home'", BottomBarLayout.class);
    target.rl_root_home = Utils.findRequiredViewAsType(source, R.id.rl_root_home, "field 'rl_root_home'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_guideview_home, "field 'll_guideview_home' and method 'onInnerClick'");
    target.ll_guideview_home = Utils.castView(view, R.id.ll_guideview_home, "field 'll_guideview_home'", LinearLayout.class);
    viewGuideviewHome = view;
    // Clicks pass to onInnerClick with the clicked view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.iv_guideview_top = Utils.findRequiredViewAsType(source, R.id.iv_guideview_top, "field 'iv_guideview_top'", ImageView.class);
    target.iv_guideview_bottom = Utils.findRequiredViewAsType(source, R.id.iv_guideview_bottom, "field 'iv_guideview_bottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh_index_fragment, "field 'iv_refresh_index_fragment' and method 'onInnerClick'");
    target.iv_refresh_index_fragment = Utils.castView(view, R.id.iv_refresh_index_fragment, "field 'iv_refresh_index_fragment'", ImageView.class);
    viewRefreshIndexFragment = view;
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
    MainActivity target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no views after unbinding.
    target.sViewPager = null;
    target.view_popbaeline = null;
    target.bbl_tab_home = null;
    target.rl_root_home = null;
    target.ll_guideview_home = null;
    target.iv_guideview_top = null;
    target.iv_guideview_bottom = null;
    target.iv_refresh_index_fragment = null;

    // Listeners are detached so these views stop referencing the activity.
    viewGuideviewHome.setOnClickListener(null);
    viewGuideviewHome = null;
    viewRefreshIndexFragment.setOnClickListener(null);
    viewRefreshIndexFragment = null;
  }
}
