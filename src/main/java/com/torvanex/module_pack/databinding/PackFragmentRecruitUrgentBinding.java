/*
 * Holds the views of the urgent tab shown after a recruit publish, plus a view model field that
 * the subclass fills through setViewModel. The views arrive by position, and the base class keeps
 * ten of them: two buttons, the equity input and the text views for the title, days, price,
 * deductions and payment. The untitled views are accepted and not stored.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessUrgentViewModel;

/**
 * Base binding of the urgent tab after a recruit publish.
 */
public abstract class PackFragmentRecruitUrgentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the matching argument.
   */
  @NonNull
  public final ImageView firstButton;
  @NonNull
  public final ImageView secondButton;
  @NonNull
  public final TextView tvBuy;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView daysView;
  @NonNull
  public final TextView priceView;
  /**
   * equityInput is the only editable view among these fields.
   */
  @NonNull
  public final EditText equityInput;
  @NonNull
  public final TextView accountDeductView;
  @NonNull
  public final TextView memberDeductView;
  @NonNull
  public final TextView payView;
  @Bindable
  protected RecruitPublishSuccessUrgentViewModel viewModel;

  /**
   * Views come by position; the untitled ones are fixed labels, icons and dividers, accepted and dropped.
   */
  protected PackFragmentRecruitUrgentBinding(Object bindingComponent, View view, int localFieldCount
      , ImageView view1
      , ImageView view2
      , ImageView firstButton
      , ImageView secondButton
      , TextView tvBuy
      , TextView titleView
      , TextView daysView
      , TextView priceView
      , TextView view9
      , EditText equityInput
      , View view11
      , View view12
      , TextView accountDeductView
      , TextView memberDeductView
      , TextView payView
      ) {
    // The super call must come first. localFieldCount is how many observed slots the subclass will
    // register.
    super(bindingComponent, view, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tvBuy = tvBuy;
    this.titleView = titleView;
    this.daysView = daysView;
    this.priceView = priceView;
    this.equityInput = equityInput;
    this.accountDeductView = accountDeductView;
    this.memberDeductView = memberDeductView;
    this.payView = payView;
  }

  /**
   * Declared here so code holding the base type can set the model. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable RecruitPublishSuccessUrgentViewModel viewModel);
}
