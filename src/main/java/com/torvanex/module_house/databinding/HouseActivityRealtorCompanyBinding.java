/*
 * Declares typed handles to the realtor company screen's views plus a bindable view-model slot, as
 * an abstract base that a concrete binding fills in. The subclass constructor passes each
 * looked-up view to the protected constructor, which keeps thirteen of them in public final fields
 * for direct use. The collapsing toolbar and the coordinator layout are received there but not
 * stored. Subclasses read mViewModel whenever they rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HouseActivityRealtorCompanyBinding extends ViewDataBinding {
  @Bindable
  protected HouseRealtorCompanyViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ViewPager viewPager;

  protected HouseActivityRealtorCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbarTestCtl,
      AppBarLayout idAppbarlayout, ImageView imgCommonBack, ImageView imgTitleShare,
      ImageView bannerImage, RelativeLayout llNormalTitleHome, MagicIndicator magicIndicator,
      RelativeLayout rootLayout, RecyclerView recyclerView, CoordinatorLayout scrollview,
      Toolbar toolbar, TextView tvCommonTitleText, TextView badgeView, TextView infoView,
      ViewPager vpHome) {
    // The local field count goes to the base class, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = idAppbarlayout;
    this.backImage = imgCommonBack;
    this.shareImage = imgTitleShare;
    this.bannerImage = bannerImage;
    this.titleLayout = llNormalTitleHome;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // The title text view is exposed as nameView; the parameter names follow the layout ids while
    // the field names do not.
    this.nameView = tvCommonTitleText;
    this.badgeView = badgeView;
    this.infoView = infoView;
    this.viewPager = vpHome;
  }
}
