package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.torvanex.library_common.widget.AutoLinkStyleTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The driver-licence step of the auth screen: whose licence it is (name and ID number of the real-name step), the two photo
 * pickers, the submit button and the link back to the ID step.
 */
public abstract class FragmentUserCenterCarAutoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageTwo;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final AutoLinkStyleTextView autoLinkText;

  @Bindable
  protected com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoViewModel mViewModel;

  protected FragmentUserCenterCarAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageOne, ImageView imageTwo, TextView priceText, AutoLinkStyleTextView autoLinkText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.priceText = priceText;
    this.autoLinkText = autoLinkText;
  }
}
