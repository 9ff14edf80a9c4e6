/*
 * Holds the nine located views of an ordinary company's introduction tab as final fields. Its Impl
 * subclass casts each view found by mapBindings and passes them positionally to the protected
 * constructor, which forwards the component, root and local-field count to ViewDataBinding and
 * then assigns the fields.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of an ordinary company's introduction tab: description, address and environment photos.
 */
public abstract class FragmentJobCompanyOrdinaryDetailIntroductionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvAddressEmpty;
  @NonNull
  public final android.widget.TextView tvAddressTitle;
  @NonNull
  public final android.widget.TextView tvDescription;
  @NonNull
  public final android.widget.TextView tvDescriptionEmpty;
  @NonNull
  public final android.widget.TextView tvEnvEmpty;
  @NonNull
  public final android.widget.TextView tvEnvTitle;
  @NonNull
  public final android.widget.TextView tvIntroTitle;

  /**
   * Order is positional and must match the Impl's casts of bindings[1] to bindings[9]. Eight of
   * the nine are TextViews, so swapping two of them compiles and puts text in the wrong view.
   */
  protected FragmentJobCompanyOrdinaryDetailIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvImages
      , android.widget.TextView tvAddress
      , android.widget.TextView tvAddressEmpty
      , android.widget.TextView tvAddressTitle
      , android.widget.TextView tvDescription
      , android.widget.TextView tvDescriptionEmpty
      , android.widget.TextView tvEnvEmpty
      , android.widget.TextView tvEnvTitle
      , android.widget.TextView tvIntroTitle
      ) {
    // The base constructor runs first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImages = rvImages;
    this.tvAddress = tvAddress;
    this.tvAddressEmpty = tvAddressEmpty;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionEmpty = tvDescriptionEmpty;
    this.tvEnvEmpty = tvEnvEmpty;
    this.tvEnvTitle = tvEnvTitle;
    this.tvIntroTitle = tvIntroTitle;
  }
}
