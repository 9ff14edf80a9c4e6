/*
 * Declares the view fields and bindable bean for the select-house child row: six views handed over
 * once by a subclass constructor, and a HouseUseSelectHouseBean that only a subclass's setBean
 * stores and acts on.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;

public abstract class HouseItemUseSelectHouseChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subText;

  @NonNull
  public final View divider;

  @NonNull
  public final View selectMark;

  @NonNull
  public final TextView subTextView;

  @Bindable
  protected HouseUseSelectHouseBean bean;

  protected HouseItemUseSelectHouseChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title, TextView subText, View divider,
      View selectMark, TextView subTextView) {
    // _localFieldCount tells the superclass how many observable fields a subclass tracks; the
    // implementation in this package passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subText = subText;
    this.divider = divider;
    this.selectMark = selectMark;
    this.subTextView = subTextView;
  }

  public abstract void setBean(@Nullable HouseUseSelectHouseBean bean);
}
