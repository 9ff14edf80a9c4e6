/*
 * Keeps the six views of the recruitment VIP page as public final fields, so callers reach them
 * without lookups. A concrete subclass locates the views and passes them to the protected
 * constructor. That constructor forwards the binding component, root and observer-slot count to
 * ViewDataBinding and then stores each view.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding of the recruitment VIP page: the title bar with back and order links, and the root
 * that holds the web view.
 */
public abstract class ActivityJobsNewVipBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout llWebContainer;
  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvVipOrder;
  @NonNull
  public final View viewStatusBar;

  /**
   * Each parameter is marked non-null, so the subclass must supply a view for every one; they are
   * assigned only after the super call returns.
   */
  protected ActivityJobsNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.LinearLayout llWebContainer
      , android.widget.RelativeLayout rlTitleBar
      , android.widget.TextView tvTitle
      , android.widget.TextView tvVipOrder
      , View viewStatusBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llWebContainer = llWebContainer;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
    this.tvVipOrder = tvVipOrder;
    this.viewStatusBar = viewStatusBar;
  }
}
