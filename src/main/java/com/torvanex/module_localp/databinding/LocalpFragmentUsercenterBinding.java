/*
 * Holds typed references to the user-center layout's back image, three entry layouts, avatar, two
 * text views, refresh layout, list and make-money text view, plus the view model the concrete
 * binding reads. The constructor assigns each parameter to a field by position. Several fields
 * take a parameter with a different name, so the concrete binding's slot order decides which view
 * each field refers to.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.usercenter.LocalpUserCenterFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class LocalpFragmentUsercenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout releaseLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView releaseCountText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView makeMoneyText;

  /**
   * Marked bindable, so the concrete setter announces a replacement under
   * LocalpBindingIds.userCenterViewModel.
   */
  @Bindable
  protected LocalpUserCenterFragmentViewModel viewModel;

  protected LocalpFragmentUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView, ImageView imgCommonBack, LinearLayout llLocalpUserOrder,
      LinearLayout llLocalpUserRelease, LinearLayout llLocalpUserWallet, ImageView ivAvatar,
      TextView tvNick, TextView tvTelephone, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      TextView tvGoMakeMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = imgCommonBack;
    this.orderLayout = llLocalpUserOrder;
    this.releaseLayout = llLocalpUserRelease;
    this.walletLayout = llLocalpUserWallet;
    this.avatarImage = ivAvatar;
    // walletText takes the view passed as tvNick, and releaseCountText takes the view passed as
    // tvTelephone. The concrete binding supplies slots 2 and 3 here.
    this.walletText = tvNick;
    this.releaseCountText = tvTelephone;
    this.refreshLayout = refreshLayout;
    this.recyclerView = rvList;
    this.makeMoneyText = tvGoMakeMoney;
  }
}
