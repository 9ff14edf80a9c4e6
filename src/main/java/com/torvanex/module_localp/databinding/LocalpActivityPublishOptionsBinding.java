/*
 * Declares the fields that a generated subclass fills for the publish options layout: plain views,
 * the bindings of three included layouts, and a bindable LocalPublishOptionsViewModel. The
 * subclass gives its views to the protected constructor, which stores each one in a final field.
 * After inflation, callers reach the screen's views through these fields.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding;
import com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding;
import com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding;
import com.torvanex.library_common.widget.flowlayout.TagFlowLayout;
import com.torvanex.module_localp.publish.LocalPublishOptionsViewModel;

/**
 * Abstract, so binding the view model to views is left to the subclass that fills these fields.
 */
public abstract class LocalpActivityPublishOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeAuthCodeViewBinding authCodeInclude;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout anonymousLayout;

  @NonNull
  public final TextView insertImgView;

  @NonNull
  public final TextView insertVideoView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final CommonIncludePublishNicnameViewBinding nicknameInclude;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final CommonIncludePublishPhoneViewBinding phoneInclude;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView insertTextView;

  @NonNull
  public final LinearLayout topicLayout;

  @Bindable
  protected LocalPublishOptionsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register. Every other argument is a view that is stored as it was passed in.
   */
  protected LocalpActivityPublishOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView insertTextView, TagFlowLayout tagFlowLayout,
      CommonIncludeAuthCodeViewBinding authCodeInclude,
      CommonIncludePublishNicnameViewBinding nicknameInclude,
      CommonIncludePublishPhoneViewBinding phoneInclude, ImageView backImage,
      LinearLayout anonymousLayout, LinearLayout nicknameLayout, LinearLayout phoneLayout,
      Switch switchButton, RadioButton publicButton, RadioButton privateButton,
      RadioGroup radioGroup, RecyclerView tagsList, RecyclerView previewList, TextView insertImgView,
      TextView insertVideoView, TextView nextButton, TextView previewButton, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.insertTextView = insertTextView;
    this.topicLayout = phoneLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.authCodeInclude = authCodeInclude;
    this.nicknameInclude = nicknameInclude;
    this.phoneInclude = phoneInclude;
    this.backImage = backImage;
    this.anonymousLayout = anonymousLayout;
    this.nicknameLayout = nicknameLayout;
    this.phoneLayout = phoneLayout;
    this.switchButton = switchButton;
    this.radioButton = privateButton;
    this.radioGroup = radioGroup;
    this.tagsList = tagsList;
    this.previewList = previewList;
    this.insertImgView = insertImgView;
    this.insertVideoView = insertVideoView;
    this.nextButton = nextButton;
    this.previewButton = previewButton;
    this.tipsText = tipsText;
  }
}
