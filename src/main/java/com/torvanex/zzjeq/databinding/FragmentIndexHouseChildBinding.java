package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The house list of one tab of the home screen's house section.
 */
public abstract class FragmentIndexHouseChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView houseList;

  protected FragmentIndexHouseChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView houseList
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseList = houseList;
  }
}
