/*
 * Abstract binding for a use-list row that keeps five TextViews for a PackPurchasedItemViewModel.
 * The constructor receives ten views but stores only the five it exposes as public fields. The
 * class declares no setter, so the subclass supplies setViewModel.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;

public abstract class PackItemUseListBinding extends ViewDataBinding {

  @NonNull
  public final TextView primaryTextView;
  @NonNull
  public final TextView secondaryTextView;
  @NonNull
  public final TextView tertiaryTextView;
  @NonNull
  public final TextView quaternaryTextView;
  @NonNull
  public final TextView quinaryTextView;
  /**
   * The subclass setter writes this field and also marks the binding dirty; assigning the field
   * directly schedules no rebind.
   */
  @Bindable
  protected PackPurchasedItemViewModel viewModel;

  /**
   * Parameters follow the order of the subclass's casts. The ImageView and the four other
   * TextViews are accepted but not kept.
   */
  protected PackItemUseListBinding(Object bindingComponent, View view, int sourceLayoutId,
      ImageView actorIconImageView, TextView leftVisibleTextView, TextView leftDisableTextView,
      TextView leftDefaultTextView, TextView primaryTextView, TextView secondaryTextView,
      TextView tertiaryTextView, TextView quaternaryTextView, TextView identifierTextView,
      TextView quinaryTextView) {
    super(bindingComponent, view, sourceLayoutId);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.quinaryTextView = quinaryTextView;
  }
}
