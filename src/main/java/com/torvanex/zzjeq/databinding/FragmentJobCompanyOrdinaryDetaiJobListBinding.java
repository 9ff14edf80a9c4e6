/*
 * Keeps the job list tab's two located views as final fields. Its Impl subclass casts the TextView
 * and RecyclerView found by mapBindings and passes them to the protected constructor, which
 * forwards the component, root and local-field count to ViewDataBinding.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of an ordinary company's job list tab: the list and its empty view.
 */
public abstract class FragmentJobCompanyOrdinaryDetaiJobListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentJobCompanyOrdinaryDetaiJobListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
