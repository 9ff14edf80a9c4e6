/*
 * Abstract binding base for a commission detail screen. It gives Java code non-null references to
 * the screen's views, including a nested bottom-bar binding, three RecyclerViews and a
 * RangeSeekBar range filter with min and max labels. A subclass finds the views and passes them in
 * through the constructor. The class also holds a bindable CommissionDetailViewModel.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.torvanex.module_localp.detail.CommissionDetailViewModel;

public abstract class LocalpActivityCommissionDetailBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included bottom bar. Its visible variable is set on this
   * object, not through this screen's own views.
   */
  @NonNull
  public final IncludeLocalpDetailBottomViewBinding bottomView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView tagView;

  @NonNull
  public final RecyclerView rankView;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView confirmImage;

  /**
   * Marked bindable so that a change to it can be reported to observers under its binding id.
   */
  @Bindable
  protected CommissionDetailViewModel mViewModel;

  /**
   * Parameters arrive under their layout names, which differ from the field names, so the
   * assignments below define the mapping. For example, ivCollect is stored as shareImage and
   * tvRightFunction as countText.
   */
  protected LocalpActivityCommissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLocalpDetailBottomViewBinding bottomView, ImageView ivClose,
      ImageView ivBack, LinearLayout llEarnTab, LinearLayout llCommissionTab,
      LinearLayout llTabEmpty, LinearLayout llTabEmpty1, ImageView ivCollect, ImageView ivShare,
      ImageView ivCollectType, LinearLayout llFilterCondition, TextView tvTitle, TextView tvEarn,
      TextView tvRightFunction, RelativeLayout headerLayout, RelativeLayout footerLayout,
      RecyclerView listView, RecyclerView rvTypeView, RecyclerView rvFilterView,
      RangeSeekBar rangeSeekBar, TextView feeText, TextView tvFilterPriceMin,
      TextView tvFilterPriceMax, TextView tvReset, ImageView ivFilterReset,
      ImageView ivFilterConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.backImage = ivBack;
    this.tabLayout = llCommissionTab;
    // filterLayout and sortLayout receive the views passed as llTabEmpty and llTabEmpty1.
    this.filterLayout = llTabEmpty;
    this.sortLayout = llTabEmpty1;
    this.shareImage = ivCollect;
    this.titleText = tvTitle;
    this.countText = tvRightFunction;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.listView = listView;
    // The lists keep their layout roles under new names: rvTypeView becomes tagView and
    // rvFilterView becomes rankView.
    this.tagView = rvTypeView;
    this.rankView = rvFilterView;
    this.rangeSeekBar = rangeSeekBar;
    this.minText = tvFilterPriceMin;
    this.maxText = tvFilterPriceMax;
    this.resetText = tvReset;
    // ivFilterReset is stored as closeImage; resetText instead holds the tvReset text view.
    this.closeImage = ivFilterReset;
    this.confirmImage = ivFilterConfirm;
  }
}
