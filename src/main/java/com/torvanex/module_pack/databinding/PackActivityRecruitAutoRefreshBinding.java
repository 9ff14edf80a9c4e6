/*
 * Abstract binding for a layout holding a RecyclerView. It hands the binding component, root view
 * and observer-slot count to ViewDataBinding and exposes the RecyclerView as a public non-null
 * field.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackActivityRecruitAutoRefreshBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PackActivityRecruitAutoRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
