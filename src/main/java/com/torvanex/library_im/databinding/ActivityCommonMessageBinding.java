/*
 * Abstract data-binding holder for a message screen that exposes typed references to two collect
 * check boxes, a refresh layout and a list. A subclass constructor locates the views and passes
 * them in through the constructor.
 */
package com.torvanex.library_im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.widget.MyCollectCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityCommonMessageBinding extends ViewDataBinding {
  @NonNull
  public final MyCollectCheckBox commonCheckBox;

  @NonNull
  public final MyCollectCheckBox zanCheckBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView messageList;

  /**
   * The GIF view is accepted here but not kept in a field. The local field count goes straight to
   * the base class.
   */
  protected ActivityCommonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCollectCheckBox commonCheckBox, MyCollectCheckBox zanCheckBox, GifImageView gifView,
      SmartRefreshLayout refreshLayout, RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCheckBox = commonCheckBox;
    this.zanCheckBox = zanCheckBox;
    this.refreshLayout = refreshLayout;
    this.messageList = messageList;
  }
}
