/*
 * Abstract binding for the recommend child fragment. It exposes the marquee banner, redpLayout
 * with closeRedpImage, goMakeMoneyImage, a shadow divider, the refresh layout, the list and
 * checkMakeMoneyText.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public abstract class LocalpFragmentChildRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerMarquee;

  @NonNull
  public final ImageView goMakeMoneyImage;

  /**
   * Typed as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View shadowDivider;

  @NonNull
  public final ImageView closeRedpImage;

  @NonNull
  public final LinearLayout redpLayout;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView checkMakeMoneyText;

  /**
   * gifView is accepted but not kept, so it cannot be reached from this class. The other nine
   * views are stored as given.
   */
  protected LocalpFragmentChildRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerMarquee, GifImageView gifView,
      ImageView goMakeMoneyImage, View shadowDivider, ImageView closeRedpImage,
      LinearLayout redpLayout, LinearLayout marqueeLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView checkMakeMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMarquee = bannerMarquee;
    this.goMakeMoneyImage = goMakeMoneyImage;
    this.shadowDivider = shadowDivider;
    this.closeRedpImage = closeRedpImage;
    this.redpLayout = redpLayout;
    this.marqueeLayout = marqueeLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.checkMakeMoneyText = checkMakeMoneyText;
  }
}
