/*
 * Abstract binding base for a message edit screen. It exposes one title TextView and holds a
 * bindable EditLocalMessageViewModel.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.publish.EditLocalMessageViewModel;

public abstract class LocalpActivityEditMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Marked bindable so that a change to the view model can be reported under its binding id.
   */
  @Bindable
  protected EditLocalMessageViewModel mViewModel;

  protected LocalpActivityEditMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, RecyclerView plusList, TextView sampleTitle,
      TextView sampleDesc, TextView secondSampleTitle, TextView secondSampleDesc,
      TextView sampleTitle3, TextView sampleDesc3, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field receives the view passed as sampleTitle, so code that reads titleText gets that
    // view.
    this.titleText = sampleTitle;
  }
}
