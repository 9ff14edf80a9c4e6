/*
 * Holds the view references and the bindable view model for the edit-options layout.
 * LocalpActivityEditOptionsBindingImpl fills the views from its bindings array and reads viewModel
 * during each bind pass.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.widget.flowlayout.TagFlowLayout;
import com.torvanex.module_localp.publish.EditLocalOptionsViewModel;

public abstract class LocalpActivityEditOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final TextView backButton;

  /**
   * Written by the subclass's setViewModel and read once per bind pass; it may be null.
   */
  @Bindable
  protected EditLocalOptionsViewModel viewModel;

  /**
   * _localFieldCount sets how many LiveData observer slots the base class keeps; the subclass
   * passes 8.
   */
  protected LocalpActivityEditOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowLayout, LinearLayout linearLayout, LinearLayout contentLayout,
      TextView titleView, TextView publishButton, TextView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.publishButton = publishButton;
    this.backButton = backButton;
  }
}
