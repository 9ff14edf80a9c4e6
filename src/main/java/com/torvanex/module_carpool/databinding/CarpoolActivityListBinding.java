/*
 * Abstract binding for the carpool list screen that exposes its horn view, refresh layout, list
 * and two city titles as public final fields for screen code. A subclass finds the views in the
 * inflated layout and hands them to the constructor, which passes the observed-field count on to
 * ViewDataBinding.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class CarpoolActivityListBinding extends ViewDataBinding {
  @NonNull
  public final View llHorn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitleEndCity;

  @NonNull
  public final TextView tvTitleStartCity;

  /**
   * Each view is stored once here, and because the fields are final, a binding always points at
   * the views of the layout it was built from.
   */
  protected CarpoolActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView, ImageView imgCommonBack, View llHorn, SmartRefreshLayout refreshLayout,
      RelativeLayout rlNavTitle, RecyclerView rvList, TextView tvTitleEndCity,
      TextView tvTitleStartCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHorn = llHorn;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTitleEndCity = tvTitleEndCity;
    this.tvTitleStartCity = tvTitleStartCity;
  }
}
