package com.torvanex.zzjeq.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.widget.BottomBarItem;
import com.torvanex.zzjeq.widget.BottomBarLayout;

/**
 * Binds the fragment's views and click handlers. unbind must run exactly once.
 */
public class MainFragmentFour_ViewBinding implements Unbinder {
  private MainFragmentFour target;

  private View view2131298932;

  private View view2131297752;

  private View view2131297679;

  @UiThread
  public MainFragmentFour_ViewBinding(final MainFragmentFour target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id, instead of leaving a null
    // field.
    target.bbl_bill_home = Utils.findRequiredViewAsType(source, R.id.bbl_bill_home, "field 'bbl_bill_home'", BottomBarLayout.class);
    target.ll_nodata_view = Utils.findRequiredViewAsType(source, R.id.ll_nodata_view, "field 'll_nodata_view'", LinearLayout.class);
    target.bbi_shop_notifi = Utils.findRequiredViewAsType(source, R.id.bbi_shop_notifi, "field 'bbi_shop_notifi'", BottomBarItem.class);
    view = Utils.findRequiredView(source, R.id.tv_go_other_map, "field 'tv_go_other_map' and method 'onInnerClick'");
    target.tv_go_other_map = Utils.castView(view, R.id.tv_go_other_map, "field 'tv_go_other_map'", Button.class);
    // Kept so unbind can remove the click listener later.
    view2131298932 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onInnerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvSystemBadge = Utils.findRequiredViewAsType(source, R.id.tv_system_badge, "field 'tvSystemBadge'", TextView.class);
    target.tvCommentBadge = Utils.findRequiredViewAsType(source, R.id.tv_comment_badge, "field 'tvCommentBadge'", TextView.class);
    // These two rows have only a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_system_msg, "method 'onInnerClick'");
    view2131297752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment_msg, "method 'onInnerClick'");
    view2131297679 = view;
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
    MainFragmentFour target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbl_bill_home = null;
    target.ll_nodata_view = null;
    target.bbi_shop_notifi = null;
    target.tv_go_other_map = null;
    target.tvSystemBadge = null;
    target.tvCommentBadge = null;

    // Listeners are removed so the views stop referencing the fragment.
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131297752.setOnClickListener(null);
    view2131297752 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
  }
}
