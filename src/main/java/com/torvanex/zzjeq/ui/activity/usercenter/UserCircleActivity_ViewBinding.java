/*
 * Connects UserCircleActivity's bound fields to views found under a root view, then later clears
 * them. The constructor looks up each id and casts the view to the field's type. It also keeps
 * three of the views so that their click listeners, which forward to target.onInnerClick, can be
 * removed later. unbind nulls target first, then every field, then detaches and drops the three
 * stored views; a second call throws.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.a.j;

public class UserCircleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private UserCircleActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the big image.
   */
  private View viewCenterBigImg;

  private View viewHeadImg;

  private View viewRepickImg;

  /**
   * Runs on the UI thread. A missing id or a view of another type fails here with the quoted field
   * description in the message.
   */
  @UiThread
  public UserCircleActivity_ViewBinding(final UserCircleActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserCircleBottomTalk = Utils.findRequiredViewAsType(source, R.id.tv_user_circle_bottom_talk, "field 'tvUserCircleBottomTalk'", TextView.class);
    target.rlUserCircleBottomHome = Utils.findRequiredViewAsType(source, R.id.rl_user_circle_bottom_home, "field 'rlUserCircleBottomHome'", RelativeLayout.class);
    target.parallax_home = Utils.findRequiredViewAsType(source, R.id.parallax_home, "field 'parallax_home'", RelativeLayout.class);
    target.buttonBar = Utils.findRequiredView(source, R.id.button_bar, "field 'buttonBar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", j.class);
    // Looked up once as a plain View, so the same instance is cast into the field, remembered for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_user_circle_center_big_img, "field 'ivUserCircleCenterBigImg' and method 'onInnerClick'");
    target.ivUserCircleCenterBigImg = Utils.castView(view, R.id.iv_user_circle_center_big_img, "field 'ivUserCircleCenterBigImg'", ImageView.class);
    viewCenterBigImg = view;
    // DebouncingOnClickListener ignores a click that comes right after another accepted one, then
    // calls doClick, which passes the view to onInnerClick. The other two clickable views use the
    // same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.llOscHeadHome = Utils.findRequiredViewAsType(source, R.id.lloscHomeHead, "field 'llOscHeadHome'", LinearLayout.class);
    target.llOscContentHome = Utils.findRequiredViewAsType(source, R.id.lloscHomeContent, "field 'llOscContentHome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_circle_head_img, "field 'ivUserCircleHeadImg' and method 'onInnerClick'");
    target.ivUserCircleHeadImg = Utils.castView(view, R.id.iv_user_circle_head_img, "field 'ivUserCircleHeadImg'", ImageView.class);
    viewHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'svMainContent'", ObservableScrollView.class);
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
    target.tv_circle_nicname = Utils.findRequiredViewAsType(source, R.id.tv_circle_nicname, "field 'tv_circle_nicname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repick_img, "field 'tv_repick_img' and method 'onInnerClick'");
    target.tv_repick_img = Utils.castView(view, R.id.tv_repick_img, "field 'tv_repick_img'", TextView.class);
    viewRepickImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.rv_user_circle_list = Utils.findRequiredViewAsType(source, R.id.rv_user_circle_list, "field 'rv_user_circle_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCircleActivity target = this.target;
    // Only the first call passes this check, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer points at views of the old layout.
    target.tvUserCircleBottomTalk = null;
    target.rlUserCircleBottomHome = null;
    target.parallax_home = null;
    target.buttonBar = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.ivUserCircleCenterBigImg = null;
    target.llOscHeadHome = null;
    target.llOscContentHome = null;
    target.ivUserCircleHeadImg = null;
    target.svMainContent = null;
    target.tvCircleTitle = null;
    target.tv_circle_nicname = null;
    target.tv_repick_img = null;
    target.rv_user_circle_list = null;

    // Listeners are detached from the stored views, because those listeners still hold a reference
    // to target.
    viewCenterBigImg.setOnClickListener(null);
    viewCenterBigImg = null;
    viewHeadImg.setOnClickListener(null);
    viewHeadImg = null;
    viewRepickImg.setOnClickListener(null);
    viewRepickImg = null;
  }
}
