/*
 * Abstract base for the carpool index fragment binding. It exposes the layout's views as public
 * final fields, so fragment code can reach them directly, and leaves the binding logic to
 * CarpoolFragmentIndexBindingImpl. Each field is set once in the constructor.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvanex.module_carpool.index.view.CarpoolIndexSelectCityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

public abstract class CarpoolFragmentIndexBinding extends ViewDataBinding {

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView imgCommonBack;

  @NonNull
  public final MagicIndicator indexMagicIndicator;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final View llHorn;

  @NonNull
  public final LinearLayout llMyRelease;

  @NonNull
  public final ImageView normalBack;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout rlNavTitle;

  @NonNull
  public final RecyclerView rvIndexList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CarpoolIndexSelectCityView selectCityView;

  /**
   * Parameters follow a fixed order that the subclass's casts must match; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots. llHorn is typed as a plain View, so any
   * view type at that slot fits.
   */
  protected CarpoolFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, GifImageView gifView, ImageView imgCommonBack,
      MagicIndicator indexMagicIndicator, LinearLayout llDefault, View llHorn,
      LinearLayout llMyRelease, ImageView normalBack, SmartRefreshLayout refreshLayout,
      RelativeLayout rlIndexList, RelativeLayout rlNavTitle, RecyclerView rvIndexList,
      NestedScrollView scrollView, CarpoolIndexSelectCityView selectCityView,
      TextView tvCommonTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgCommonBack = imgCommonBack;
    this.indexMagicIndicator = indexMagicIndicator;
    this.llDefault = llDefault;
    this.llHorn = llHorn;
    this.llMyRelease = llMyRelease;
    this.normalBack = normalBack;
    // Stored under the name smartRefreshLayout; in CarpoolFragmentIndexBindingImpl this is the
    // view at slot 0.
    this.smartRefreshLayout = refreshLayout;
    this.rlNavTitle = rlNavTitle;
    this.rvIndexList = rvIndexList;
    this.scrollView = scrollView;
    this.selectCityView = selectCityView;
  }
}
