/*
 * Collects the views of the app index fragment layout as public final fields: a pull-to-refresh
 * root, a NestedScrollView, a GIF view, seven custom index section views, a MagicIndicator, and
 * three LinearLayouts with two image and two text views. The concrete subclass supplies every view
 * through the constructor, which only stores them, so each field is fixed once construction ends.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torvanex.zzjeq.ui.fragment.appindex.houseview.IndexHouseView;
import com.torvanex.zzjeq.ui.fragment.appindex.jobsview.IndexJobView;
import com.torvanex.zzjeq.ui.fragment.appindex.lifeservice.IndexLifeServiceView;
import com.torvanex.zzjeq.ui.fragment.appindex.localpromotion.IndexLocalPromotionView;
import com.torvanex.zzjeq.ui.fragment.appindex.secondcarview.IndexSecondCarView;
import com.torvanex.zzjeq.ui.fragment.appindex.secondgoodsview.IndexSecondGoodsView;
import com.torvanex.zzjeq.ui.fragment.appindex.transferview.IndexTransferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentAppIndexBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ImageView illustrationSecondCar;

  @NonNull
  public final IndexHouseView houseView;

  @NonNull
  public final IndexJobView jobView;

  @NonNull
  public final IndexLifeServiceView lifeServiceView;

  @NonNull
  public final IndexLocalPromotionView localPromotionView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IndexSecondCarView secondCarView;

  @NonNull
  public final IndexSecondGoodsView secondGoodsView;

  @NonNull
  public final IndexTransferView transferView;

  /**
   * twoImageFirst and twoImageSecond are told apart only by argument position; the subclass passes
   * slots 15 and 17 for them.
   */
  @NonNull
  public final ImageView twoImageFirst;

  @NonNull
  public final ImageView twoImageSecond;

  /**
   * The three LinearLayout fields share one type, so swapping two constructor arguments would
   * still compile and bind the wrong views.
   */
  @NonNull
  public final LinearLayout twoLayoutFirst;

  @NonNull
  public final LinearLayout twoLayoutSecond;

  @NonNull
  public final LinearLayout twoLayoutThird;

  /**
   * This is the layout root; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Like the images, twoTextFirst and twoTextSecond are matched only by position, from slots 14
   * and 18.
   */
  @NonNull
  public final TextView twoTextFirst;

  @NonNull
  public final TextView twoTextSecond;

  /**
   * Parameter order is fixed by the subclass call, which passes slots out of numeric order; any
   * change here must be mirrored there argument by argument.
   */
  protected FragmentAppIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView, ImageView illustrationSecondCar, IndexHouseView houseView,
      IndexJobView jobView, IndexLifeServiceView lifeServiceView,
      IndexLocalPromotionView localPromotionView, MagicIndicator magicIndicator,
      IndexSecondCarView secondCarView, IndexSecondGoodsView secondGoodsView,
      IndexTransferView transferView, ImageView twoImageFirst, ImageView twoImageSecond,
      LinearLayout twoLayoutFirst, LinearLayout twoLayoutSecond, LinearLayout twoLayoutThird,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TextView twoTextFirst,
      TextView twoTextSecond) {
    // ViewDataBinding sizes its table of observed local fields from this count;
    // FragmentAppIndexBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.illustrationSecondCar = illustrationSecondCar;
    this.houseView = houseView;
    this.jobView = jobView;
    this.lifeServiceView = lifeServiceView;
    this.localPromotionView = localPromotionView;
    this.magicIndicator = magicIndicator;
    this.secondCarView = secondCarView;
    this.secondGoodsView = secondGoodsView;
    this.transferView = transferView;
    this.twoImageFirst = twoImageFirst;
    this.twoImageSecond = twoImageSecond;
    this.twoLayoutFirst = twoLayoutFirst;
    this.twoLayoutSecond = twoLayoutSecond;
    this.twoLayoutThird = twoLayoutThird;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.twoTextFirst = twoTextFirst;
    this.twoTextSecond = twoTextSecond;
  }
}
