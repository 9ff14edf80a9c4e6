/*
 * Copies views from the user circle layout into the activity's fields and connects four clickable
 * images to the activity's onInnerClick. The constructor does both steps at bind time. unbind
 * undoes them in reverse: it nulls the activity's fields first, then removes the click listeners
 * through the view references this class keeps. A binding can be cleared only once.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.ObservableScrollView;

public class NewUserCircleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private NewUserCircleActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after that
   * field is nulled. The three view fields below serve the same purpose.
   */
  private View viewUserCircleCenterImg;

  private View viewUserCircleCenterBigImg;

  private View viewUserCircleHeadImg;

  private View viewCircleBack;

  @UiThread
  public NewUserCircleActivity_ViewBinding(final NewUserCircleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source. The quoted description names the field
    // in that error, so a layout that drops one of these ids fails here, at bind time.
    target.tvUserCircleBottomTalk = Utils.findRequiredViewAsType(source, R.id.tv_user_circle_bottom_talk, "field 'tvUserCircleBottomTalk'", TextView.class);
    target.rlUserCircleBottomHome = Utils.findRequiredViewAsType(source, R.id.rl_user_circle_bottom_home, "field 'rlUserCircleBottomHome'", RelativeLayout.class);
    // A clickable view is found untyped first and cast afterwards, so the same View reference can
    // be stored and given a listener. A cast to the wrong widget type fails with the field name.
    view = Utils.findRequiredView(source, R.id.iv_user_circle_center_img, "field 'ivUserCircleCenterImg' and method 'onInnerClick'");
    target.ivUserCircleCenterImg = Utils.castView(view, R.id.iv_user_circle_center_img, "field 'ivUserCircleCenterImg'", ImageView.class);
    viewUserCircleCenterImg = view;
    // The debouncing listener ignores rapid repeat clicks. All four clickable images call the same
    // onInnerClick, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_circle_center_big_img, "field 'ivUserCircleCenterBigImg' and method 'onInnerClick'");
    target.ivUserCircleCenterBigImg = Utils.castView(view, R.id.iv_user_circle_center_big_img, "field 'ivUserCircleCenterBigImg'", ImageView.class);
    viewUserCircleCenterBigImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.llOscHeadHome = Utils.findRequiredViewAsType(source, R.id.ll_osc_head_home, "field 'llOscHeadHome'", LinearLayout.class);
    target.llOscContentHome = Utils.findRequiredViewAsType(source, R.id.ll_osc_content_home, "field 'llOscContentHome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_circle_head_img, "field 'ivUserCircleHeadImg' and method 'onInnerClick'");
    target.ivUserCircleHeadImg = Utils.castView(view, R.id.iv_user_circle_head_img, "field 'ivUserCircleHeadImg'", ImageView.class);
    viewUserCircleHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_circle_back, "field 'ivCircleBack' and method 'onInnerClick'");
    target.ivCircleBack = Utils.castView(view, R.id.iv_circle_back, "field 'ivCircleBack'", ImageView.class);
    viewCircleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
    target.tv_circle_nicname = Utils.findRequiredViewAsType(source, R.id.tv_circle_nicname, "field 'tv_circle_nicname'", TextView.class);
    target.view_title_divider = Utils.findRequiredView(source, R.id.view_title_divider, "field 'view_title_divider'");
    target.llPromotionDetailTitleHome = Utils.findRequiredViewAsType(source, R.id.ll_promotion_detail_title_home, "field 'llPromotionDetailTitleHome'", LinearLayout.class);
    target.rv_user_circle_list = Utils.findRequiredViewAsType(source, R.id.rv_user_circle_list, "field 'rv_user_circle_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCircleActivity target = this.target;
    // Rejects a second unbind. target is cleared before the fields, so the next call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserCircleBottomTalk = null;
    target.rlUserCircleBottomHome = null;
    target.ivUserCircleCenterImg = null;
    target.ivUserCircleCenterBigImg = null;
    target.llOscHeadHome = null;
    target.llOscContentHome = null;
    target.ivUserCircleHeadImg = null;
    target.svMainContent = null;
    target.ivCircleBack = null;
    target.tvCircleTitle = null;
    target.tv_circle_nicname = null;
    target.view_title_divider = null;
    target.llPromotionDetailTitleHome = null;
    target.rv_user_circle_list = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // by this point. Removing them drops each listener's reference to the activity.
    viewUserCircleCenterImg.setOnClickListener(null);
    viewUserCircleCenterImg = null;
    viewUserCircleCenterBigImg.setOnClickListener(null);
    viewUserCircleCenterBigImg = null;
    viewUserCircleHeadImg.setOnClickListener(null);
    viewUserCircleHeadImg = null;
    viewCircleBack.setOnClickListener(null);
    viewCircleBack = null;
  }
}
