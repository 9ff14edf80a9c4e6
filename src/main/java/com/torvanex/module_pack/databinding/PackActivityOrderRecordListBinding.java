/*
 * Holds the order records screen's SmartRefreshLayout and RecyclerView, which the concrete binding
 * passes in that order. There is no variable to bind.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding of the order records screen: its refresh container and list.
 */
public abstract class PackActivityOrderRecordListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Cast from bindings[1] by the concrete binding, so the layout view must be a
   * SmartRefreshLayout.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPackOrderList;

  protected PackActivityOrderRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView rvPackOrderList
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvPackOrderList = rvPackOrderList;
  }
}
