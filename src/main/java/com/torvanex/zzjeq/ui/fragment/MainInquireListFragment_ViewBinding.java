/*
 * Connects MainInquireListFragment to its layout. The constructor looks up six views into the
 * fragment's fields and, for three of them, sets click listeners that forward to onInnerClick. The
 * clickable views are also kept in this object, so that unbind can remove their listeners after
 * clearing the fragment's fields. unbind throws if it is called a second time.
 */
package com.torvanex.zzjeq.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainInquireListFragment_ViewBinding implements Unbinder {
  private MainInquireListFragment target;

  /**
   * Kept only so that unbind can detach this listener; the fragment's own field is cleared
   * separately.
   */
  private View locationView;

  private View contentMaskView;

  private View showCameraDialogView;

  @UiThread
  public MainInquireListFragment_ViewBinding(final MainInquireListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, stored here,
    // then given a listener.
    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpBaselistHome = Utils.findRequiredViewAsType(source, R.id.vp_baselist_home, "field 'vpBaselistHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onInnerClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    locationView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInnerClick(clickedView);
      }
    });
    target.rl_title_home = Utils.findRequiredViewAsType(source, com.torvanex.library_network.R.id.rl_title_home, "field 'rl_title_home'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    // The mask view is stored as a plain View, so no cast is needed.
    target.viewContentMaskView = view;
    contentMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInnerClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_camera_dialog, "field 'iv_show_camera_dialog' and method 'onInnerClick'");
    target.iv_show_camera_dialog = Utils.castView(view, R.id.iv_show_camera_dialog, "field 'iv_show_camera_dialog'", ImageView.class);
    showCameraDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInnerClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainInquireListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpBaselistHome = null;
    target.tv_location = null;
    target.rl_title_home = null;
    target.viewContentMaskView = null;
    target.iv_show_camera_dialog = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment after unbinding.
    locationView.setOnClickListener(null);
    locationView = null;
    contentMaskView.setOnClickListener(null);
    contentMaskView = null;
    showCameraDialogView.setOnClickListener(null);
    showCameraDialogView = null;
  }
}
