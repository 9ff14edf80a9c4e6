/*
 * Exposes the manual refresh screen's eight named TextViews and holds its
 * PackHandleRefreshViewModel. The concrete binding passes the views in constructor order and
 * implements setViewModel.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvanex.module_pack.handlerefresh.PackHandleRefreshViewModel;

/**
 * Base binding of the manual refresh screen: the three count rows, the price, the note, the amount
 * to pay and the two buttons.
 */
public abstract class PackActivityHandleRefreshBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvFree;
  @NonNull
  public final TextView tvMemberEquity;
  @NonNull
  public final TextView tvAccountEquity;
  @NonNull
  public final TextView tvUsageNote;
  @NonNull
  public final TextView tvPayHint;
  /**
   * The two buttons are TextViews. The binding writes no text to them because they are absent from
   * PackActivityHandleRefreshBindingImpl's views array.
   */
  @NonNull
  public final TextView btnRefresh;
  @NonNull
  public final TextView btnBuyPack;
  /**
   * PackActivityHandleRefreshBindingImpl reads this on every bind. While it is null, that binding
   * clears the six texts and hides the member row.
   */
  @Bindable
  protected PackHandleRefreshViewModel mViewModel;

  protected PackActivityHandleRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvFree, TextView tvMemberEquity, TextView tvAccountEquity,
      TextView tvUsageNote, TextView tvPayHint, TextView btnRefresh, TextView btnBuyPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvFree = tvFree;
    this.tvMemberEquity = tvMemberEquity;
    this.tvAccountEquity = tvAccountEquity;
    this.tvUsageNote = tvUsageNote;
    this.tvPayHint = tvPayHint;
    this.btnRefresh = btnRefresh;
    this.btnBuyPack = btnBuyPack;
  }

  public abstract void setViewModel(@Nullable PackHandleRefreshViewModel viewModel);
}
