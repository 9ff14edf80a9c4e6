/*
 * Exposes the eighteen located views of the home screen layout as public final fields, so fragment
 * code reaches sections, containers and the refresh wrapper directly.
 * FragmentAppIndexSwipeRefreshBindingImpl, a subclass, casts each view found in the inflated tree
 * and passes them in a fixed order to the protected constructor. That constructor forwards the
 * binding component, root and local-field count to ViewDataBinding and then assigns every field
 * exactly once.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.torvanex.zzjeq.ui.fragment.appindex.houseview.IndexHouseView;
import com.torvanex.zzjeq.ui.fragment.appindex.jobsview.IndexJobView;
import com.torvanex.zzjeq.ui.fragment.appindex.lifeservice.IndexLifeServiceView;
import com.torvanex.zzjeq.ui.fragment.appindex.localpromotion.IndexLocalPromotionView;
import com.torvanex.zzjeq.ui.fragment.appindex.secondcarview.IndexSecondCarView;
import com.torvanex.zzjeq.ui.fragment.appindex.secondgoodsview.IndexSecondGoodsView;
import com.torvanex.zzjeq.ui.fragment.appindex.transferview.IndexTransferView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The views of the home screen for older Android versions (title bar, header, sections). The Impl fills them from the inflated layout.
 */
public abstract class FragmentAppIndexSwipeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageTop;

  /**
   * The section views come from the app's own ui.fragment.appindex packages; the binding only
   * holds the references and calls nothing on them.
   */
  @NonNull
  public final IndexHouseView houseView;

  @NonNull
  public final IndexJobView jobView;

  @NonNull
  public final IndexLifeServiceView lifeServiceView;

  @NonNull
  public final IndexLocalPromotionView localPromotionView;

  /**
   * Indicator widget from the MagicIndicator library; the Impl fills it from slot 8 of its
   * bindings array.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IndexSecondCarView secondCarView;

  @NonNull
  public final IndexSecondGoodsView secondGoodsView;

  @NonNull
  public final IndexTransferView transferView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Supplies the pull-to-refresh gesture, but the binding attaches no listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A NestedScrollView lets its content take part in nested scrolling, which SwipeRefreshLayout, a
   * nested-scrolling parent, relies on.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and must match the Impl's cast order exactly. Swapping two parameters
   * of the same type, such as the three LinearLayouts, still compiles but binds the wrong
   * container to each field.
   */
  protected FragmentAppIndexSwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageLeft
      , ImageView imageRight
      , ImageView imageTop
      , IndexHouseView houseView
      , IndexJobView jobView
      , IndexLifeServiceView lifeServiceView
      , IndexLocalPromotionView localPromotionView
      , MagicIndicator magicIndicator
      , IndexSecondCarView secondCarView
      , IndexSecondGoodsView secondGoodsView
      , IndexTransferView transferView
      , LinearLayout layoutBottom
      , LinearLayout layoutMiddle
      , LinearLayout layoutTop
      , SwipeRefreshLayout refreshLayout
      , NestedScrollView scrollView
      , TextView subtitleText
      , TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.houseView = houseView;
    this.jobView = jobView;
    this.lifeServiceView = lifeServiceView;
    this.localPromotionView = localPromotionView;
    this.magicIndicator = magicIndicator;
    this.secondCarView = secondCarView;
    this.secondGoodsView = secondGoodsView;
    this.transferView = transferView;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
