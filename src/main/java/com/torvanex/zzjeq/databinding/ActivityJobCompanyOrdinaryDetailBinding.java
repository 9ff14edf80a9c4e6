/*
 * Abstract binding for the ordinary company detail screen. It keeps six view references, which a
 * subclass constructor passes in, and a bindable view model slot that the subclass fills. The
 * ViewDataBinding base keeps the root view and the count of observed fields.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityJobCompanyOrdinaryDetailBinding extends ViewDataBinding {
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
  public final ViewPager viewPager;

  @Bindable
  protected JobCompanyOrdinaryDetailViewModel viewModel;

  /**
   * Views arrive by position, and the subclass casts each bindings-array entry into these
   * parameters, so reordering them shifts which view lands in which field; six of the ten views
   * are kept as fields.
   */
  protected ActivityJobCompanyOrdinaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backButton,
      CollapsingToolbarLayout collapsingToolbar, ImageView shareButton, ImageView favoriteButton,
      LinearLayout tabContainer, MagicIndicator magicIndicator, RelativeLayout titleBar,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.tabContainer = tabContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
