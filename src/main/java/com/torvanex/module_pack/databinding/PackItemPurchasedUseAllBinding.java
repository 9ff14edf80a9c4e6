/*
 * Abstract binding for a purchased-pack list item that exposes five TextViews, which a subclass
 * fills from a PackPurchasedItemViewModel. The constructor receives ten views from the layout but
 * keeps references to only five of them, as public final fields.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;

public abstract class PackItemPurchasedUseAllBinding extends ViewDataBinding {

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
   * The subclass reads this field during binding. Assigning it directly raises no dirty flag, so
   * the views are not refreshed.
   */
  @Bindable
  protected PackPurchasedItemViewModel viewModel;

  /**
   * The parameter order must match the subclass's casts. The ImageView and the four
   * left/identifier TextViews are accepted but not assigned.
   */
  protected PackItemPurchasedUseAllBinding(Object bindingComponent, View view, int sourceLayoutId,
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

  /**
   * The implementation stores the model and schedules a rebind. Null is allowed, and it leaves all
   * five texts null on the next pass.
   */
  public abstract void setViewModel(@Nullable PackPurchasedItemViewModel viewModel);
}
