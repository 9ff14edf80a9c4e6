/*
 * Abstract data-binding class for the ask-rent/buy search screen. It holds the search field, the
 * clear and cancel/search buttons, the empty-state layout and two RecyclerViews, one for results
 * and one for history, plus a bindable view-model slot. A generated subclass supplies the views
 * through the constructor.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuySearchListViewModel;

public abstract class HouseActivityAskRentBuySearchListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView searchButton;

  @Bindable
  protected HouseAskRentBuySearchListViewModel viewModel;

  /**
   * The FrameLayout parameter fm is accepted in the fixed parameter order but is kept in no field.
   * Every other view is stored in the field of matching type.
   */
  protected HouseActivityAskRentBuySearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, FrameLayout fm, ImageView clearButton,
      LinearLayout emptyLayout, RecyclerView recyclerView, RecyclerView historyRecycler,
      TextView cancelButton, TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearButton = clearButton;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.historyRecycler = historyRecycler;
    this.cancelButton = cancelButton;
    this.searchButton = searchButton;
  }
}
