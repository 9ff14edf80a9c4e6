/*
 * Holds the use-records screen's SmartRefreshLayout and RecyclerView as final fields, passed in by
 * the subclass in that order. It has no model variable.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding of the use records screen: its refresh container and list.
 */
public abstract class PackActivityUseRecordListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordList;

  protected PackActivityUseRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView recordList
      ) {
    // The subclass passes 0 here because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
  }
}
