/*
 * Gives typed access to the pack mall screen's views: a NestedScrollView, a RecyclerView, six
 * LinearLayout sections and fourteen TextView entries. It declares no variable and no setter, and
 * its concrete binding's executeBindings writes nothing. Any content therefore comes from code
 * that works on these fields directly. The concrete binding casts each view from its bindings
 * array and passes them in constructor order, which must match the field order one for one.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding of the pack mall: the section list, the scroll view with one section per category, and one entry per pack type.
 */
public abstract class PackActivityMainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Cast from bindings[1] by the concrete binding, so the layout view with this id must be a
   * NestedScrollView or a subclass; otherwise inflation fails with ClassCastException.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  /**
   * Cast from bindings[2]; no binding code here sets an adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShopMain;
  /**
   * The six section containers, sectionRecruit through sectionCarpool, arrive as bindings 3 to 8.
   */
  @NonNull
  public final android.widget.LinearLayout sectionRecruit;
  @NonNull
  public final android.widget.LinearLayout sectionHouse;
  @NonNull
  public final android.widget.LinearLayout sectionUsedCar;
  @NonNull
  public final android.widget.LinearLayout sectionLifeService;
  @NonNull
  public final android.widget.LinearLayout sectionSecondHand;
  @NonNull
  public final android.widget.LinearLayout sectionCarpool;
  /**
   * The entries arrive as bindings 9 to 22 and are grouped by number suffix: 01 has four, 02
   * three, 06, 11 and 04 two each, and 03 one.
   */
  @NonNull
  public final android.widget.TextView itemRefreshPost01;
  @NonNull
  public final android.widget.TextView itemUrgentCard01;
  @NonNull
  public final android.widget.TextView itemSuperUrgentCard01;
  @NonNull
  public final android.widget.TextView itemDownloadResume01;
  @NonNull
  public final android.widget.TextView itemRefreshPost02;
  @NonNull
  public final android.widget.TextView itemUrgentCard02;
  @NonNull
  public final android.widget.TextView itemCustomerCard02;
  @NonNull
  public final android.widget.TextView itemRefreshPost06;
  @NonNull
  public final android.widget.TextView itemUrgentCard06;
  @NonNull
  public final android.widget.TextView itemRefreshPost11;
  @NonNull
  public final android.widget.TextView itemUrgentCard11;
  @NonNull
  public final android.widget.TextView itemRefreshPost04;
  @NonNull
  public final android.widget.TextView itemUrgentCard04;
  @NonNull
  public final android.widget.TextView itemUrgentCard03;

  /**
   * There is no bindable variable and no abstract setter here, so this parameter list alone fixes
   * the order the concrete binding must follow.
   */
  protected PackActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.core.widget.NestedScrollView nestedScrollView
      , androidx.recyclerview.widget.RecyclerView rvShopMain
      , android.widget.LinearLayout sectionRecruit
      , android.widget.LinearLayout sectionHouse
      , android.widget.LinearLayout sectionUsedCar
      , android.widget.LinearLayout sectionLifeService
      , android.widget.LinearLayout sectionSecondHand
      , android.widget.LinearLayout sectionCarpool
      , android.widget.TextView itemRefreshPost01
      , android.widget.TextView itemUrgentCard01
      , android.widget.TextView itemSuperUrgentCard01
      , android.widget.TextView itemDownloadResume01
      , android.widget.TextView itemRefreshPost02
      , android.widget.TextView itemUrgentCard02
      , android.widget.TextView itemCustomerCard02
      , android.widget.TextView itemRefreshPost06
      , android.widget.TextView itemUrgentCard06
      , android.widget.TextView itemRefreshPost11
      , android.widget.TextView itemUrgentCard11
      , android.widget.TextView itemRefreshPost04
      , android.widget.TextView itemUrgentCard04
      , android.widget.TextView itemUrgentCard03
      ) {
    // The concrete binding passes 0 here because nothing on this screen is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvShopMain = rvShopMain;
    this.sectionRecruit = sectionRecruit;
    this.sectionHouse = sectionHouse;
    this.sectionUsedCar = sectionUsedCar;
    this.sectionLifeService = sectionLifeService;
    this.sectionSecondHand = sectionSecondHand;
    this.sectionCarpool = sectionCarpool;
    // Fields are assigned in parameter order. Swapping two parameters of the same type still
    // compiles, but points each field at the wrong view.
    this.itemRefreshPost01 = itemRefreshPost01;
    this.itemUrgentCard01 = itemUrgentCard01;
    this.itemSuperUrgentCard01 = itemSuperUrgentCard01;
    this.itemDownloadResume01 = itemDownloadResume01;
    this.itemRefreshPost02 = itemRefreshPost02;
    this.itemUrgentCard02 = itemUrgentCard02;
    this.itemCustomerCard02 = itemCustomerCard02;
    this.itemRefreshPost06 = itemRefreshPost06;
    this.itemUrgentCard06 = itemUrgentCard06;
    this.itemRefreshPost11 = itemRefreshPost11;
    this.itemUrgentCard11 = itemUrgentCard11;
    this.itemRefreshPost04 = itemRefreshPost04;
    this.itemUrgentCard04 = itemUrgentCard04;
    this.itemUrgentCard03 = itemUrgentCard03;
  }
}
