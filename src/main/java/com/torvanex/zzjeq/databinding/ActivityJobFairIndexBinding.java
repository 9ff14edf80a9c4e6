package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The job fair index page's binding: its layout binds no view or variable.
 */
public abstract class ActivityJobFairIndexBinding extends ViewDataBinding {

  protected ActivityJobFairIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
