/*
 * Abstract binding for the carpool passenger publish screen that exposes public final fields: the
 * root frame, the auth-code, nickname and phone include bindings, six item rows, and the clause,
 * remark and content views. A subclass resolves these from the inflated layout and passes them to
 * the constructor in its fixed order. The view model is kept in the @Bindable field mViewModel,
 * where the subclass's binding pass can read it.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding;
import com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding;
import com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding;
import com.torvanex.library_common.widget.AutoLinkStyleTextView;
import com.torvanex.library_common.widget.PublishCommonContentView;
import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_carpool.push.CarpoolPassengerPushViewModel;

public abstract class CarpoolActivityPassengerPushBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeAuthCodeViewBinding authCodeInclude;

  @NonNull
  public final AutoLinkStyleTextView clauseText;

  @NonNull
  public final PublishCommonContentView contentView;

  @NonNull
  public final PublishCommonItemViewNoDivider fifthItem;

  @NonNull
  public final PublishCommonItemViewNoDivider firstItem;

  @NonNull
  public final PublishCommonItemViewNoDivider fourthItem;

  @NonNull
  public final CommonIncludePublishNicnameViewBinding nicknameInclude;

  @NonNull
  public final CommonIncludePublishPhoneViewBinding phoneInclude;

  @NonNull
  public final FrameLayout rootHomeLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final PublishCommonItemViewNoDivider secondItem;

  @NonNull
  public final PublishCommonItemViewNoDivider sixthItem;

  @NonNull
  public final PublishCommonItemViewNoDivider thirdItem;

  @Bindable
  protected CarpoolPassengerPushViewModel mViewModel;

  /**
   * Arguments are matched by position, so a subclass must pass each view in this exact order; the
   * six item rows share the PublishCommonItemViewNoDivider type, so swapping two of them would
   * still compile but store the wrong row in each field.
   */
  protected CarpoolActivityPassengerPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootHomeLayout,
      CommonIncludeAuthCodeViewBinding authCodeInclude,
      CommonIncludePublishNicnameViewBinding nicknameInclude,
      CommonIncludePublishPhoneViewBinding phoneInclude,
      PublishCommonItemViewNoDivider firstItem, PublishCommonItemViewNoDivider secondItem,
      PublishCommonItemViewNoDivider thirdItem, PublishCommonItemViewNoDivider fourthItem,
      PublishCommonItemViewNoDivider fifthItem, PublishCommonItemViewNoDivider sixthItem,
      AutoLinkStyleTextView clauseText, TextView textView, TextView remarkText,
      PublishCommonContentView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootHomeLayout = rootHomeLayout;
    this.authCodeInclude = authCodeInclude;
    this.nicknameInclude = nicknameInclude;
    this.phoneInclude = phoneInclude;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.clauseText = clauseText;
    this.remarkText = remarkText;
    this.contentView = contentView;
  }
}
