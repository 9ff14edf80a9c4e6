/*
 * Declares a row binding that holds only a LocalpDetailBean and no view references. The bean is
 * set through the abstract setDetailBean.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.bean.LocalpDetailBean;

public abstract class LocalpItemDetailRecommendListViewBinding extends ViewDataBinding {
  /**
   * Marked bindable, so a concrete setter can announce its replacement.
   */
  @Bindable
  protected LocalpDetailBean mDetailBean;

  protected LocalpItemDetailRecommendListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailBean(@Nullable LocalpDetailBean detailBean);
}
