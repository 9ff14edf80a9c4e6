/*
 * Holds the two views of a "my posts" tab page: the pull-to-refresh layout and the RecyclerView it
 * wraps, both handed in by the Impl subclass. It declares no bound variable.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One state tab of "my posts": its pull-to-refresh layout around the list.
 */
public abstract class FragmentUserCenterPushManageChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected FragmentUserCenterPushManageChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout refreshLayout, RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
