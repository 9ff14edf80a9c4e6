/*
 * Typed references to the contact list screen's views: a back image, title and read-all button, a
 * tips row with its own button, a SmartRefreshLayout, a NestedScrollView, a ContactHeaderView and
 * a RecyclerView. It declares no binding variables, so it only saves view lookups, and its
 * subclass supplies every view through the constructor in a fixed order.
 */
package com.torvanex.library_im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_im.contactlist.view.ContactHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView readAllButton;

  @NonNull
  public final LinearLayout recruitWechatTips;

  @NonNull
  public final TextView recruitWechatButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView contactScrollView;

  @NonNull
  public final ContactHeaderView contactHeader;

  @NonNull
  public final RecyclerView contactRecyclerView;

  /**
   * The nine views are filled from slots 1 to 9 of FragmentContactListBindingImpl's bindings array
   * in this order; titleText, readAllButton and recruitWechatButton are all TextViews, so a
   * swapped call still compiles.
   */
  protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, TextView readAllButton, LinearLayout recruitWechatTips,
      TextView recruitWechatButton, SmartRefreshLayout refreshLayout, NestedScrollView contactScrollView,
      ContactHeaderView contactHeader, RecyclerView contactRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.readAllButton = readAllButton;
    this.recruitWechatTips = recruitWechatTips;
    this.recruitWechatButton = recruitWechatButton;
    this.refreshLayout = refreshLayout;
    this.contactScrollView = contactScrollView;
    this.contactHeader = contactHeader;
    this.contactRecyclerView = contactRecyclerView;
  }
}
