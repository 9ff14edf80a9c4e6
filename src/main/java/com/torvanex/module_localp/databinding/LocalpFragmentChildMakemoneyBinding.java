/*
 * Abstract binding for the make-money child fragment. It exposes the marquee banner, topic area,
 * refresh layout, two lists and two text views, plus the @Bindable
 * LocalpChildMakeMoneyListViewModel that the subclass assigns.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.index.makemoney.LocalpChildMakeMoneyListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public abstract class LocalpFragmentChildMakemoneyBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerMarquee;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final LinearLayout outTopicLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOutTopic;

  @NonNull
  public final TextView goPublishText;

  @NonNull
  public final TextView checkMakeMoneyText;

  @Bindable
  protected LocalpChildMakeMoneyListViewModel viewModel;

  /**
   * gifView is accepted but not stored, so it cannot be reached through this class. The other
   * eight views are kept in final fields as given.
   */
  protected LocalpFragmentChildMakemoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerMarquee, GifImageView gifView, LinearLayout marqueeLayout,
      LinearLayout outTopicLayout, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      RecyclerView rvOutTopic, TextView goPublishText, TextView checkMakeMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMarquee = bannerMarquee;
    this.marqueeLayout = marqueeLayout;
    this.outTopicLayout = outTopicLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvOutTopic = rvOutTopic;
    this.goPublishText = goPublishText;
    this.checkMakeMoneyText = checkMakeMoneyText;
  }
}
