/*
 * Holds the nine views of a member company's introduction tab: the description and its empty-state
 * text, the address row, and the environment photo list with its own empty-state text. The
 * concrete binding passes each view to the constructor, which stores it in a final field. Screens
 * then reach the views through these fields; the class declares no bindable variable.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of a member company's introduction tab: description, address row and environment photos.
 */
public abstract class FragmentJobCompanyVipDetailIntroductionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAddress;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEnvImages;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvAddressTitle;
  @NonNull
  public final android.widget.TextView tvDescription;
  /**
   * Text shown in place of the description when there is none; the screen decides which of the two
   * is visible.
   */
  @NonNull
  public final android.widget.TextView tvDescriptionEmpty;
  /**
   * Empty-state counterpart of rvEnvImages, for a company with no environment photos.
   */
  @NonNull
  public final android.widget.TextView tvEnvEmpty;
  @NonNull
  public final android.widget.TextView tvEnvTitle;
  @NonNull
  public final android.widget.TextView tvIntroductionTitle;

  protected FragmentJobCompanyVipDetailIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llAddress
      , androidx.recyclerview.widget.RecyclerView rvEnvImages
      , android.widget.TextView tvAddress
      , android.widget.TextView tvAddressTitle
      , android.widget.TextView tvDescription
      , android.widget.TextView tvDescriptionEmpty
      , android.widget.TextView tvEnvEmpty
      , android.widget.TextView tvEnvTitle
      , android.widget.TextView tvIntroductionTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.rvEnvImages = rvEnvImages;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionEmpty = tvDescriptionEmpty;
    this.tvEnvEmpty = tvEnvEmpty;
    this.tvEnvTitle = tvEnvTitle;
    this.tvIntroductionTitle = tvIntroductionTitle;
  }
}
