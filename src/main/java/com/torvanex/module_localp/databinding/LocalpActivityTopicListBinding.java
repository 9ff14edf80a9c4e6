/*
 * Abstract binding for the topic list screen that gives the owning screen its loading frame,
 * refresh layout and list.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class LocalpActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadHomeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * gifView is accepted but not stored, so it cannot be reached through this class.
   */
  protected LocalpActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadHomeLayout, GifImageView gifView, SmartRefreshLayout refreshLayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadHomeLayout = loadHomeLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }
}
