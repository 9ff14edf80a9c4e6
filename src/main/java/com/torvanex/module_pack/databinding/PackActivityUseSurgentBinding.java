/*
 * Holds the super-urgent card screen's views, handed over by a subclass in a fixed order, plus the
 * view model field that the subclass fills through setViewModel. The base class keeps twelve of
 * the views: the two steppers, the times input and the text views for the card, price, notice,
 * owned card, payment and member equity. The constructor accepts the untitled views and does not
 * store them.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.topcard.UseSuperUrgentViewModel;

/**
 * Base binding of the super urgent card screen.
 */
public abstract class PackActivityUseSurgentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the matching argument.
   */
  @NonNull
  public final ImageView decreaseView;
  @NonNull
  public final ImageView increaseView;
  @NonNull
  public final TextView tvBuyPack;
  @NonNull
  public final TextView tvTopTips;
  @NonNull
  public final TextView cardNameView;
  @NonNull
  public final TextView dailyPriceView;
  @NonNull
  public final TextView dailyPriceTextView;
  @NonNull
  public final TextView noticeView;
  /**
   * timesView is the only editable view among these fields.
   */
  @NonNull
  public final EditText timesView;
  @NonNull
  public final TextView ownedCardView;
  @NonNull
  public final TextView payView;
  @NonNull
  public final TextView memberEquityView;
  @Bindable
  protected UseSuperUrgentViewModel viewModel;

  /**
   * Views come by position; the untitled ones are fixed labels, icons and dividers, accepted and dropped.
   */
  protected PackActivityUseSurgentBinding(Object bindingComponent, View view, int localFieldCount
      , ConstraintLayout view1
      , ImageView view2
      , ImageView view3
      , ImageView view4
      , ImageView decreaseView
      , ImageView increaseView
      , TextView tvBuyPack
      , TextView tvTopTips
      , TextView cardNameView
      , TextView dailyPriceView
      , TextView dailyPriceTextView
      , TextView noticeView
      , EditText timesView
      , View view14
      , View view15
      , TextView ownedCardView
      , TextView payView
      , TextView memberEquityView
      ) {
    // The super call must come first. localFieldCount is how many observed slots the subclass will
    // register.
    super(bindingComponent, view, localFieldCount);
    this.decreaseView = decreaseView;
    this.increaseView = increaseView;
    this.tvBuyPack = tvBuyPack;
    this.tvTopTips = tvTopTips;
    this.cardNameView = cardNameView;
    this.dailyPriceView = dailyPriceView;
    this.dailyPriceTextView = dailyPriceTextView;
    this.noticeView = noticeView;
    this.timesView = timesView;
    this.ownedCardView = ownedCardView;
    this.payView = payView;
    this.memberEquityView = memberEquityView;
  }

  /**
   * Declared here so code holding the base type can set the model. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable UseSuperUrgentViewModel viewModel);
}
