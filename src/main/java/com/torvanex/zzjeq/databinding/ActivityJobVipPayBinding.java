/*
 * Declares five id views as final fields, which the subclass constructor fills, and one bindable
 * view model held in mViewModel. The subclass implements setViewModel, which stores the model,
 * marks it dirty and requests a rebind; getViewModel reads the same field back.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of the VIP pay page: back, agreement link and box, the package and its price (the pay button).
 */
public abstract class ActivityJobVipPayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreementCheckBox;
  @NonNull
  public final android.widget.ImageView backIcon;
  @NonNull
  public final android.widget.TextView packageNameText;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Null until setViewModel is called, and null again after setViewModel(null).
   */
  @Bindable
  protected com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayViewModel mViewModel;

  protected ActivityJobVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox agreementCheckBox
      , android.widget.ImageView backIcon
      , android.widget.TextView packageNameText
      , android.widget.TextView priceText
      , android.widget.TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.backIcon = backIcon;
    this.packageNameText = packageNameText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * The implementation also accepts the model as variable id 59 through setVariable.
   */
  public abstract void setViewModel(@Nullable com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayViewModel viewModel);

  @Nullable
  public com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayViewModel getViewModel() {
    return mViewModel;
  }
}
