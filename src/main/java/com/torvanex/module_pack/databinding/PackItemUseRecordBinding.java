/*
 * Abstract binding for a use-record row backed by a PackUseRecordItemViewModel. The constructor
 * takes ten views and keeps four: three TextViews that the subclass fills with type name, title
 * and use time, and a divider View. Subclasses implement setViewModel to store the model and
 * schedule a rebind.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordItemViewModel;

// 使用记录
public abstract class PackItemUseRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView typeNameTextView;
  // 标题
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final TextView useTimeTextView;
  @NonNull
  public final View divider;
  /**
   * The subclass reads this field during binding. A direct assignment raises no dirty flag, so the
   * views do not refresh.
   */
  @Bindable
  protected PackUseRecordItemViewModel viewModel;

  /**
   * Of the ten views, only typeNameTextView, titleTextView, useTimeTextView and divider are
   * stored. The parameter order must match the subclass's casts.
   */
  protected PackItemUseRecordBinding(Object bindingComponent, View view, int sourceLayoutId,
      ImageView headFrameImageView, TextView tertiaryTextView, TextView typeNameTextView,
      TextView quaternaryTextView, TextView titleTextView, TextView quinaryTextView,
      TextView useTimeTextView, View divider, TextView primaryTextView,
      TextView secondaryTextView) {
    super(bindingComponent, view, sourceLayoutId);
    this.typeNameTextView = typeNameTextView;
    this.titleTextView = titleTextView;
    this.useTimeTextView = useTimeTextView;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PackUseRecordItemViewModel viewModel);
}
