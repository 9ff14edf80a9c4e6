/*
 * Holds four text views as final fields set by the subclass constructor, plus one bindable view
 * model in mViewModel. The subclass implements setViewModel to store the model, and getViewModel
 * returns it.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of the VIP paid page: its title and the three links.
 */
public abstract class ActivityJobVipPaySuccessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Null until a view model is set through setViewModel or setVariable.
   */
  @Bindable
  protected com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPaySuccessViewModel mViewModel;

  protected ActivityJobVipPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView amountText
      , android.widget.TextView priceText
      , android.widget.TextView subtitleText
      , android.widget.TextView titleText
      ) {
    // _localFieldCount is how many observable slots the subclass tracks; the paid page passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * The implementation also accepts the model as variable id 61.
   */
  public abstract void setViewModel(@Nullable com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPaySuccessViewModel viewModel);

  @Nullable
  public com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPaySuccessViewModel getViewModel() {
    return mViewModel;
  }
}
