/*
 * Exposes the check box and CustomViewPager from its layout as public final fields; the concrete
 * subclass casts them out of its mapped bindings array and passes them in with its local field
 * count.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_base.ui.viewPage.CustomViewPager;

public abstract class ActivityUserCenterCarAutoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomViewPager viewPager;

  protected ActivityUserCenterCarAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.viewPager = viewPager;
  }
}
