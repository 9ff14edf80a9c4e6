/*
 * Base of the VIP order row binding: the four order TextViews, stored once by the constructor, and
 * the bound PackOrderListBean, which the Impl's setItem stores and getItem reads back.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of one VIP order row; the item variable fills its texts.
 */
public abstract class ItemJobVipOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderAmountText;
  @NonNull
  public final android.widget.TextView orderNumberText;
  @NonNull
  public final android.widget.TextView orderSubject;
  @NonNull
  public final android.widget.TextView orderTimeText;

  @Bindable
  protected com.torvanex.module_pack.bean.PackOrderListBean mItem;

  protected ItemJobVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView orderAmountText
      , android.widget.TextView orderNumberText
      , android.widget.TextView orderSubject
      , android.widget.TextView orderTimeText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderAmountText = orderAmountText;
    this.orderNumberText = orderNumberText;
    this.orderSubject = orderSubject;
    this.orderTimeText = orderTimeText;
  }

  /**
   * Implemented by the Impl, which stores the item and schedules the texts to be filled.
   */
  public abstract void setItem(@Nullable com.torvanex.module_pack.bean.PackOrderListBean item);

  @Nullable
  public com.torvanex.module_pack.bean.PackOrderListBean getItem() {
    return mItem;
  }
}
