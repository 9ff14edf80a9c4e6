/*
 * Holds the views of the super-urgent tab shown after a recruit publish, plus a view model field
 * that the subclass fills through setViewModel. The views arrive by position, and the base class
 * keeps eleven of them: the two day steppers, the times input and the text views for the card,
 * price, deductions, tips and payment. The untitled views are accepted and not stored.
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

import com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessSUrgentViewModel;

/**
 * Base binding of the super urgent tab after a recruit publish.
 */
public abstract class PackFragmentRecruitSuperUrgentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the matching argument.
   */
  @NonNull
  public final ImageView ivIncreaseDays;
  @NonNull
  public final ImageView ivDecreaseDays;
  @NonNull
  public final TextView tvSelectCard;
  @NonNull
  public final TextView tvCardTitle;
  @NonNull
  public final TextView tvDaysLabel;
  @NonNull
  public final TextView tvDailyPrice;
  /**
   * etTimes is the only editable view among these fields.
   */
  @NonNull
  public final EditText etTimes;
  @NonNull
  public final TextView tvAccountDeductText;
  @NonNull
  public final TextView tvTopTips;
  @NonNull
  public final TextView tvPayText;
  @NonNull
  public final TextView tvMemberDeductText;
  @Bindable
  protected RecruitPublishSuccessSUrgentViewModel mViewModel;

  /**
   * Views come by position; the untitled ones are fixed labels, icons and dividers, accepted and dropped.
   */
  protected PackFragmentRecruitSuperUrgentBinding(Object bindingComponent, View view, int localFieldCount
      , ImageView view1
      , ImageView view2
      , ImageView ivIncreaseDays
      , ImageView ivDecreaseDays
      , TextView tvSelectCard
      , TextView tvCardTitle
      , TextView tvDaysLabel
      , TextView tvDailyPrice
      , TextView view9
      , EditText etTimes
      , View view11
      , View view12
      , TextView tvAccountDeductText
      , TextView tvTopTips
      , TextView tvPayText
      , TextView tvMemberDeductText
      ) {
    // The super call must come first. localFieldCount is how many observed slots the subclass will
    // register.
    super(bindingComponent, view, localFieldCount);
    this.ivIncreaseDays = ivIncreaseDays;
    this.ivDecreaseDays = ivDecreaseDays;
    this.tvSelectCard = tvSelectCard;
    this.tvCardTitle = tvCardTitle;
    this.tvDaysLabel = tvDaysLabel;
    this.tvDailyPrice = tvDailyPrice;
    this.etTimes = etTimes;
    this.tvAccountDeductText = tvAccountDeductText;
    this.tvTopTips = tvTopTips;
    this.tvPayText = tvPayText;
    this.tvMemberDeductText = tvMemberDeductText;
  }

  /**
   * Declared here so code holding the base type can set the model. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable RecruitPublishSuccessSUrgentViewModel viewModel);
}
