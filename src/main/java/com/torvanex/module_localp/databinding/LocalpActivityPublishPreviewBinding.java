/*
 * Declares the preview screen's binding: public view fields for the preview image, title, list,
 * price and description, plus a bindable viewModel that a subclass binds to those views.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.publish.LocalPublishPreViewViewModel;

public abstract class LocalpActivityPublishPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView descriptionView;

  @Bindable
  protected LocalPublishPreViewViewModel viewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass keeps; the view arguments come
   * from the layout's mapped bindings.
   */
  protected LocalpActivityPublishPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraImage, ImageView previewImage, TextView titleView,
      TextView skipImgText, RecyclerView listView, TextView priceView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.titleView = titleView;
    this.listView = listView;
    this.priceView = priceView;
    this.descriptionView = descriptionView;
  }
}
