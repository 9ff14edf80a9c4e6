/*
 * Holds typed references to a commission row's avatar, nickname, time and amount views and its
 * divider, plus the CommissionRecordBean that the concrete binding renders. The bean arrives
 * through the abstract setCommissionRecord, which the concrete binding implements by storing it
 * and scheduling a rebind.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.bean.CommissionRecordBean;

public abstract class LocalpItemDetailCommissionListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  /**
   * Marked bindable, so a replacement is announced under LocalpBindingIds.commissionRecord.
   */
  @Bindable
  protected CommissionRecordBean commissionRecord;

  protected LocalpItemDetailCommissionListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvNickName, TextView tvCreateTime,
      TextView tvBalance, TextView tvBalanceDesc, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.nickNameText = tvNickName;
    this.createTimeText = tvCreateTime;
    // amountText takes the view passed as tvBalance.
    this.amountText = tvBalance;
    this.divider = viewDivider;
  }

  public abstract void setCommissionRecord(@Nullable CommissionRecordBean commissionRecord);
}
