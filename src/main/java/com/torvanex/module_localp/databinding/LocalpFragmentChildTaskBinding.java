/*
 * Holds typed references to the child-task layout's refresh layout, list and text view, plus the
 * view model that the concrete binding reads when it fills the text view. The constructor stores
 * the views the subclass has already found; the view model is assigned later through the
 * subclass's setter.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.index.task.LocalpChildTaskViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class LocalpFragmentChildTaskBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contentText;

  /**
   * Marked bindable, so the concrete setter can announce a replacement under
   * LocalpBindingIds.viewModel.
   */
  @Bindable
  protected LocalpChildTaskViewModel viewModel;

  protected LocalpFragmentChildTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView, LinearLayout llLocalpTaskListChangeTask, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = rvList;
    this.contentText = textView;
  }
}
