/*
 * Holds the publish-success screen's views, handed over by a subclass in a fixed order, plus the
 * view model that the subclass stores through setViewModel. The base class keeps fifteen of the
 * views and drops the fixed ones.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.pushsuccess.PackPushSuccessViewModel;

/**
 * Base binding of the screen shown after a publish.
 */
public abstract class PackActivityPushSuccessBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the matching argument, so the
   * fields always point at the views the subclass passed.
   */
  @NonNull
  public final ImageView packBtnFirst;
  @NonNull
  public final ImageView packBtnSecond;
  @NonNull
  public final TextView packTvNote;
  @NonNull
  public final TextView packTvName;
  @NonNull
  public final TextView packTvDesc;
  @NonNull
  public final TextView packTvDetail;
  @NonNull
  public final TextView packTvSubtitle;
  /**
   * pack9 is the only editable view among these fields; all the others are image or text views.
   */
  @NonNull
  public final EditText pack9;
  @NonNull
  public final TextView buyCardButton;
  @NonNull
  public final TextView manageButton;
  @NonNull
  public final TextView publishAgainButton;
  @NonNull
  public final TextView packTvTitle;
  @NonNull
  public final TextView packTvInfo;
  @NonNull
  public final TextView packTvTip;
  @NonNull
  public final TextView packTvFooter;
  @Bindable
  protected PackPushSuccessViewModel mViewModel;

  /**
   * Views come by position; the untitled ones are fixed labels, icons and dividers, accepted and dropped.
   */
  protected PackActivityPushSuccessBinding(Object bindingComponent, View view, int localFieldCount
      , Guideline view1
      , ImageView view2
      , ImageView view3
      , ImageView view4
      , ImageView packBtnFirst
      , ImageView packBtnSecond
      , TextView packTvNote
      , TextView packTvName
      , TextView packTvDesc
      , TextView packTvDetail
      , TextView packTvSubtitle
      , EditText pack9
      , TextView buyCardButton
      , TextView manageButton
      , View view15
      , View view16
      , TextView publishAgainButton
      , TextView packTvTitle
      , TextView packTvInfo
      , TextView packTvTip
      , TextView packTvFooter
      ) {
    // The super call must come first. localFieldCount is how many observed slots the subclass will
    // register.
    super(bindingComponent, view, localFieldCount);
    this.packBtnFirst = packBtnFirst;
    this.packBtnSecond = packBtnSecond;
    this.packTvNote = packTvNote;
    this.packTvName = packTvName;
    this.packTvDesc = packTvDesc;
    this.packTvDetail = packTvDetail;
    this.packTvSubtitle = packTvSubtitle;
    this.pack9 = pack9;
    this.buyCardButton = buyCardButton;
    this.manageButton = manageButton;
    this.publishAgainButton = publishAgainButton;
    this.packTvTitle = packTvTitle;
    this.packTvInfo = packTvInfo;
    this.packTvTip = packTvTip;
    this.packTvFooter = packTvFooter;
  }

  /**
   * Declared here so code holding the base type can set the model. The annotation allows null, and
   * the concrete subclass decides how the views react.
   */
  public abstract void setViewModel(@Nullable PackPushSuccessViewModel viewModel);
}
