/*
 * Abstract binding for the main layout that exposes its bottom bar and view pager as final fields;
 * LocalpActivityMainBindingImpl passes both views in from its bindings array.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torvanex.library_base.ui.viewPage.CustomViewPager;
import com.torvanex.library_common.widget.bottombar.BottomBarLayout;

public abstract class LocalpActivityMainBinding extends ViewDataBinding {
  public final BottomBarLayout bblTabHome;

  public final CustomViewPager jobViewPager;

  protected LocalpActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout bblTabHome, CustomViewPager jobViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bblTabHome = bblTabHome;
    this.jobViewPager = jobViewPager;
  }
}
