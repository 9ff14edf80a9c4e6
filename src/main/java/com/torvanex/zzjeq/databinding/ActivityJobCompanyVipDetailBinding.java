/*
 * Abstract binding for the VIP company detail screen. It keeps ten view references and a bindable
 * view model slot, all filled by a subclass. The ViewDataBinding base keeps the root view and the
 * count of observed fields.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityJobCompanyVipDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final ImageView logoImage;
  /**
   * Typed as a plain View, so whatever widget the layout puts in this position can be assigned.
   */
  @NonNull
  public final View errorView;

  @Bindable
  protected JobCompanyVipDetailViewModel viewModel;

  /**
   * Views are passed by position, so the subclass must supply them in exactly this order; of the
   * thirteen views passed, ten are kept as fields.
   */
  protected ActivityJobCompanyVipDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backButton,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivBg, ImageView shareButton,
      ImageView favoriteButton, LinearLayout tabContainer, MagicIndicator magicIndicator,
      Toolbar topBar, TextView titleView, ViewPager viewPager, ImageView logoImage, View errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.tabContainer = tabContainer;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.logoImage = logoImage;
    this.errorView = errorView;
  }
}
