/*
 * Abstract binding for the user wallet screen that holds four text views and the @Bindable
 * LocalpUserWalletViewModel, which the subclass's setViewModel assigns.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.usercenter.LocalpUserWalletViewModel;

public abstract class LocalpActivityUserWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView getMoreView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView submitView;

  @Bindable
  protected LocalpUserWalletViewModel viewModel;

  /**
   * localpTextview10 and localpTextview11 are received but not stored in fields, so only the four
   * named text views can be reached.
   */
  protected LocalpActivityUserWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView localpTextview10, TextView localpTextview11,
      TextView getMoreView, TextView balanceView, TextView detailView, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMoreView = getMoreView;
    this.balanceView = balanceView;
    this.detailView = detailView;
    this.submitView = submitView;
  }
}
