/*
 * Fills the map with the thirteen "usedCar" routes. Five list screens and five publish screens are
 * addressed by a numeric code in the last path segment, plus a main list, a sell detail and a buy
 * detail. As in useGoods, the key keeps "usedCar" while RouteMeta stores the group and path
 * lower-cased as "usedcar". Only the sell-detail route declares a parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishBuyUserCarListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishDetailSellUsedCarActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishUsedCarIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithGongChengCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithHuoCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithJiaYongCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithKeCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithUsedCarActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildGongChengCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildHuoCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildJiaYongCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildKeCheListActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishBuyUsedCarDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$usedCar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The codes run from 0601 to 0605 under both "list" and "push", and the same code pairs a list
    // screen with its publish screen. For example, 0603 goes to UsedCarChildHuoCheListActivity
    // here and to PublishWithHuoCheActivity under push.
    atlas.put("/usedCar/list/0601", RouteMeta.build(RouteType.ACTIVITY, UsedCarChildJiaYongCheListActivity.class, "/usedcar/list/0601", "usedcar", null, -1, -2147483648));
    atlas.put("/usedCar/list/0602", RouteMeta.build(RouteType.ACTIVITY, UsedCarChildGongChengCheListActivity.class, "/usedcar/list/0602", "usedcar", null, -1, -2147483648));
    atlas.put("/usedCar/list/0603", RouteMeta.build(RouteType.ACTIVITY, UsedCarChildHuoCheListActivity.class, "/usedcar/list/0603", "usedcar", null, -1, -2147483648));
    atlas.put("/usedCar/list/0604", RouteMeta.build(RouteType.ACTIVITY, UsedCarChildKeCheListActivity.class, "/usedcar/list/0604", "usedcar", null, -1, -2147483648));
    // For code 0605 the list target is the buy-list activity. Its push counterpart below is the
    // general used-car publish activity rather than a vehicle-specific one.
    atlas.put("/usedCar/list/0605", RouteMeta.build(RouteType.ACTIVITY, PublishBuyUserCarListActivity.class, "/usedcar/list/0605", "usedcar", null, -1, -2147483648));
    atlas.put("/usedCar/push/0601", RouteMeta.build(RouteType.ACTIVITY, PublishWithJiaYongCheActivity.class, "/usedcar/push/0601", "usedcar", null, -1, -2147483648));
    atlas.put("/usedCar/push/0602", RouteMeta.build(RouteType.ACTIVITY, PublishWithGongChengCheActivity.class, "/usedcar/push/0602", "usedcar", null, -1, -2147483648));
    atlas.put("/usedCar/push/0603", RouteMeta.build(RouteType.ACTIVITY, PublishWithHuoCheActivity.class, "/usedcar/push/0603", "usedcar", null, -1, -2147483648));
    atlas.put("/usedCar/push/0604", RouteMeta.build(RouteType.ACTIVITY, PublishWithKeCheActivity.class, "/usedcar/push/0604", "usedcar", null, -1, -2147483648));
    // The code is part of the string key, so "0605" is matched as text. "/usedCar/push/605" would
    // be a different key, which this method does not put.
    atlas.put("/usedCar/push/0605", RouteMeta.build(RouteType.ACTIVITY, PublishWithUsedCarActivity.class, "/usedcar/push/0605", "usedcar", null, -1, -2147483648));
    // "useCarBuyDetail" and "useCarDetail" differ only by "Buy". The first opens the buy-detail
    // activity and the second opens the sell-detail activity.
    atlas.put("/usedCar/useCarBuyDetail", RouteMeta.build(RouteType.ACTIVITY, PublishBuyUsedCarDetailActivity.class, "/usedcar/usecarbuydetail", "usedcar", null, -1, -2147483648));
    // This sell-detail entry is the only one here that declares "detailBaselineId", with the same
    // type code 8 used in the transfer and localp groups.
    atlas.put("/usedCar/useCarDetail", RouteMeta.build(RouteType.ACTIVITY, PublishDetailSellUsedCarActivity.class, "/usedcar/usecardetail", "usedcar", new HashMap<String, Integer>() {{put("detailBaselineId", 8); }}, -1, -2147483648));
    atlas.put("/usedCar/useCarMain", RouteMeta.build(RouteType.ACTIVITY, PublishUsedCarIndexListActivity.class, "/usedcar/usecarmain", "usedcar", null, -1, -2147483648));
  }
}
