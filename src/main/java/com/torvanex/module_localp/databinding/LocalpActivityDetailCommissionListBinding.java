/*
 * Abstract binding base for a commission list screen. It exposes the screen's SmartRefreshLayout
 * and RecyclerView and holds a bindable DetailCommissionListViewModel, whose texts the
 * implementation binds.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.detail.DetailCommissionListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class LocalpActivityDetailCommissionListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DetailCommissionListViewModel mViewModel;

  protected LocalpActivityDetailCommissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView ivLoadingAnim, SmartRefreshLayout refreshLayout,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    // The argument named listView is stored under the field name recyclerView.
    this.recyclerView = listView;
  }
}
