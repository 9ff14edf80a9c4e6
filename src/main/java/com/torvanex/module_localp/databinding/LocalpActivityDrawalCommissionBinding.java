/*
 * Declares the views and view-model slot of the withdrawal screen's data binding. A concrete
 * subclass finds the inflated views, hands them to the protected constructor and implements
 * setDrawalViewModel. Every view field is final and is set once in the constructor, so code
 * holding the binding reads the views directly.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.usercenter.LocalpDrawalCommissionViewModel;

/**
 * Binding of the withdrawal screen: the amount field, the balance, the fee line and the rule.
 */
public abstract class LocalpActivityDrawalCommissionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLocalWithdrawalPrice;

  @NonNull
  public final LinearLayout multiLayout;

  @NonNull
  public final TextView tvLocalWithdrawalFee;

  @NonNull
  public final TextView tvLocalWithdrawalTip;

  @NonNull
  public final TextView tvLocalWithdrawalAllPrice;

  @NonNull
  public final TextView tvLocalWithdrawalBalance;

  @NonNull
  public final TextView tvLocalWithdrawalSubmit;

  /**
   * The subclass reads this when it binds. Null is allowed, and setDrawalViewModel is the declared
   * way to change it.
   */
  @Bindable
  protected LocalpDrawalCommissionViewModel mDrawalViewModel;

  protected LocalpActivityDrawalCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLocalWithdrawalPrice, LinearLayout llContentHome,
      TextView tvDrawalCommissionFeeStr, TextView tvDrawalCommissionRule,
      TextView tvLocalWithdrawalAllPrice, TextView tvLocalWithdrawalPrice,
      TextView tvLocalWithdrawalSubmit) {
    // _localFieldCount tells the base class how many observed-field slots to reserve, so it must
    // cover each slot index the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocalWithdrawalPrice = etLocalWithdrawalPrice;
    // Arguments are stored by position, not by name: llContentHome becomes multiLayout,
    // tvDrawalCommissionRule becomes tvLocalWithdrawalTip, and further down tvLocalWithdrawalPrice
    // becomes tvLocalWithdrawalBalance.
    this.multiLayout = llContentHome;
    this.tvLocalWithdrawalFee = tvDrawalCommissionFeeStr;
    this.tvLocalWithdrawalTip = tvDrawalCommissionRule;
    this.tvLocalWithdrawalAllPrice = tvLocalWithdrawalAllPrice;
    this.tvLocalWithdrawalBalance = tvLocalWithdrawalPrice;
    this.tvLocalWithdrawalSubmit = tvLocalWithdrawalSubmit;
  }

  public abstract void setDrawalViewModel(@Nullable LocalpDrawalCommissionViewModel drawalViewModel);
}
