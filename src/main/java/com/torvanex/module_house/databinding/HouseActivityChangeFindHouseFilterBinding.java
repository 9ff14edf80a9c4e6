/*
 * Declares the abstract base of a data binding for a filter form. It exposes the form's views as
 * public final fields, has a bindable, protected view-model field, and leaves the binding logic to
 * a subclass.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.widget.PublishCommonItemView;
import com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel;

public abstract class HouseActivityChangeFindHouseFilterBinding extends ViewDataBinding {
  @NonNull
  public final PublishCommonItemView areaItemView;

  @NonNull
  public final PublishCommonItemView priceItemView;

  @NonNull
  public final PublishCommonItemView roomItemView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final Button submitButton;

  /**
   * Nothing in this class assigns the view model, so it stays null until a subclass sets it.
   */
  @Bindable
  protected HelpUserFindHouseViewModel mViewModel;

  /**
   * Stores each view passed in by the subclass, and _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will register. The parameter order differs from the field
   * order, so callers must follow this signature.
   */
  protected HouseActivityChangeFindHouseFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, LinearLayout filterLayout,
      PublishCommonItemView areaItemView, PublishCommonItemView priceItemView,
      PublishCommonItemView roomItemView, RecyclerView optionRecyclerView,
      RecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaItemView = areaItemView;
    this.priceItemView = priceItemView;
    this.roomItemView = roomItemView;
    this.optionRecyclerView = optionRecyclerView;
    this.filterLayout = filterLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.submitButton = submitButton;
  }
}
