/*
 * Abstract base for the route manager list fragment binding; it exposes the refresh layout and
 * RecyclerView as fields that are set once in the constructor.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class CarpoolFragmentRouteManagerListBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order must match the casts in CarpoolFragmentRouteManagerListBindingImpl, which
   * passes slot 1 as refreshLayout and slot 3 as recyclerView.
   */
  protected CarpoolFragmentRouteManagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gifView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
