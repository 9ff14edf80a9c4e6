/*
 * Binds the transfer listing screen. The constructor finds 13 views by ID and stores them in the
 * activity's fields, and it gives six views a debounced listener that passes the clicked view to
 * onInnerClick, matching the six IDs in the activity's @OnClick. A missing ID or wrong view class
 * makes construction throw, so the layout must contain all of them. unbind nulls the fields,
 * detaches the listeners and clears target, after which a second call throws.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishTransferIndexListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private PublishTransferIndexListActivity target;

  /**
   * View fields here keep each clicked view so unbind can remove its listener; img_title_right has
   * no activity field, so viewTitleRight is its only reference.
   */
  private View viewTitleRight;

  private View viewDianpuTransfer;

  private View viewShengyiTransfer;

  private View viewDianpuSmall;

  private View viewShengyiSmall;

  private View viewGoSearch;

  /**
   * Must run on the main thread; the description strings name the field and method, so a failed
   * lookup reports which binding broke.
   */
  @UiThread
  public PublishTransferIndexListActivity_ViewBinding(
      final PublishTransferIndexListActivity target, View source) {
    this.target = target;

    View view;
    target.rvShopTransferList = Utils.findRequiredViewAsType(source, R.id.rv_shop_transfer_list, "field 'rvShopTransferList'", RecyclerView.class);
    target.nsv_home = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'nsv_home'", NestedScrollView.class);
    target.bannerIndex = Utils.findRequiredViewAsType(source, R.id.banner_index, "field 'bannerIndex'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_list_dianpu_transfer, "field 'ivShopListDianpuTransfer' and method 'onInnerClick'");
    target.ivShopListDianpuTransfer = Utils.castView(view, R.id.iv_shop_list_dianpu_transfer, "field 'ivShopListDianpuTransfer'", ImageView.class);
    viewDianpuTransfer = view;
    // Each listener captures target, the activity, and forwards the view; the debouncing listener
    // ignores a click that arrives before the reset after the previous handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_list_shengyi_transfer, "field 'ivShopListShengyiTransfer' and method 'onInnerClick'");
    target.ivShopListShengyiTransfer = Utils.castView(view, R.id.iv_shop_list_shengyi_transfer, "field 'ivShopListShengyiTransfer'", ImageView.class);
    viewShengyiTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_list_dianpu_small, "field 'ivShopListDianpuSmall' and method 'onInnerClick'");
    target.ivShopListDianpuSmall = Utils.castView(view, R.id.iv_shop_list_dianpu_small, "field 'ivShopListDianpuSmall'", ImageView.class);
    viewDianpuSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The small category buttons are wired to the same handler as the large ones, and onInnerClick
    // sends each pair to the same child list.
    view = Utils.findRequiredView(source, R.id.iv_shop_list_shengyi_small, "field 'ivShopListShengyiSmall' and method 'onInnerClick'");
    target.ivShopListShengyiSmall = Utils.castView(view, R.id.iv_shop_list_shengyi_small, "field 'ivShopListShengyiSmall'", ImageView.class);
    viewShengyiSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.llShopListSmallHome = Utils.findRequiredViewAsType(source, R.id.ll_shop_list_small_home, "field 'llShopListSmallHome'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
    target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
    viewGoSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rl_list_title_home = Utils.findRequiredViewAsType(source, R.id.rl_list_title_home, "field 'rl_list_title_home'", RelativeLayout.class);
    // The title right button is click-only and has no activity field, but removing its ID from the
    // layout still makes construction fail.
    view = Utils.findRequiredView(source, R.id.img_title_right, "method 'onInnerClick'");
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
    // Copying and clearing target before anything else makes a second call throw at the check
    // rather than repeat the work.
    PublishTransferIndexListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that touches these fields after unbind sees null, as the activity's null
    // checks on refreshLayout allow for.
    target.rvShopTransferList = null;
    target.nsv_home = null;
    target.bannerIndex = null;
    target.ivShopListDianpuTransfer = null;
    target.ivShopListShengyiTransfer = null;
    target.ivShopListDianpuSmall = null;
    target.ivShopListShengyiSmall = null;
    target.llShopListSmallHome = null;
    target.refreshLayout = null;
    target.tvGoSearch = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.rl_list_title_home = null;

    // Listeners are removed because each anonymous listener holds the activity; detaching them
    // lets the views be released without keeping it reachable.
    viewDianpuTransfer.setOnClickListener(null);
    viewDianpuTransfer = null;
    viewShengyiTransfer.setOnClickListener(null);
    viewShengyiTransfer = null;
    viewDianpuSmall.setOnClickListener(null);
    viewDianpuSmall = null;
    viewShengyiSmall.setOnClickListener(null);
    viewShengyiSmall = null;
    viewGoSearch.setOnClickListener(null);
    viewGoSearch = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
