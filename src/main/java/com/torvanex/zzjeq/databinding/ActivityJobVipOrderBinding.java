/*
 * Holds the list and its refresh layout as final fields. The subclass constructor sets them once
 * from the view slots it maps, and no variable is declared.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of the VIP order list: the refresh layout and its list.
 */
public abstract class ActivityJobVipOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected ActivityJobVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      ) {
    // _localFieldCount is the number of observable slots the subclass tracks; the order binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
