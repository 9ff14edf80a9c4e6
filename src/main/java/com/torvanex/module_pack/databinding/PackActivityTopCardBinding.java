/*
 * Holds the thirteen top-card views and the view model slot for PackActivityTopCardBindingImpl.
 * That subclass fills the views from the inflated layout and writes text into them on each rebind.
 * It also copies edits in etEquityTimes back into the model and sends stepper clicks to it.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvanex.module_pack.topcard.PackTopCardViewModel;

/**
 * Base binding of the top/urgent card screen: the card, the count input with its two steppers,
 * the member, pack and pay rows and the buttons.
 */
public abstract class PackActivityTopCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvCardTitle;
  @NonNull
  public final TextView tvCardDescription;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvDurationLabel;
  @NonNull
  public final TextView tvMemberEquity;
  @NonNull
  public final TextView tvPurchasedPack;
  @NonNull
  public final TextView tvBuyPack;
  @NonNull
  public final TextView tvUsage;
  @NonNull
  public final TextView tvPayText;
  /**
   * etEquityTimes is the only field bound both ways. The subclass writes equityTimes into it, and
   * a text watcher copies edits back.
   */
  @NonNull
  public final EditText etEquityTimes;
  /**
   * In the subclass, ivIncrease and ivDecrease get listeners with source ids 1 and 2, which call
   * increaseTimes and decreaseTimes.
   */
  @NonNull
  public final ImageView ivIncrease;
  @NonNull
  public final ImageView ivDecrease;
  @NonNull
  public final TextView tvUse;
  /**
   * The subclass reads mViewModel on every executeBindings. While it is null, every bound text is
   * cleared and the member row is hidden.
   */
  @Bindable
  protected PackTopCardViewModel mViewModel;

  /**
   * The order of the view parameters must match the subclass's bindings array: tvCardTitle is
   * index 1 and tvUse is index 13.
   */
  protected PackActivityTopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCardTitle, TextView tvCardDescription, TextView tvPrice, TextView tvDurationLabel,
      TextView tvMemberEquity, TextView tvPurchasedPack, TextView tvBuyPack, TextView tvUsage,
      TextView tvPayText, EditText etEquityTimes, ImageView ivIncrease, ImageView ivDecrease,
      TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardTitle = tvCardTitle;
    this.tvCardDescription = tvCardDescription;
    this.tvPrice = tvPrice;
    this.tvDurationLabel = tvDurationLabel;
    this.tvMemberEquity = tvMemberEquity;
    this.tvPurchasedPack = tvPurchasedPack;
    this.tvBuyPack = tvBuyPack;
    this.tvUsage = tvUsage;
    this.tvPayText = tvPayText;
    this.etEquityTimes = etEquityTimes;
    this.ivIncrease = ivIncrease;
    this.ivDecrease = ivDecrease;
    this.tvUse = tvUse;
  }

  public abstract void setViewModel(@Nullable PackTopCardViewModel viewModel);
}
