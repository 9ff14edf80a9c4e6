/*
 * Registers the six "useGoods" routes for used-goods lists, the detail screens and the publish
 * screen. The key keeps the mixed-case group "useGoods", but RouteMeta receives the lower-cased
 * group "usegoods" and a lower-cased path. As a result, the group string passed in differs in case
 * from the key's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishDetailUsedSellActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedBuyListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedNewIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishWithUsedActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishBuyUsedGoodsDetailActivity;

import java.util.Map;

/**
 * Every entry passes null for parameter types, priority -1 and extra Integer.MIN_VALUE, so none
 * declares an intent key.
 */
public class ARouter$$Group$$useGoods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This buy-detail target comes from the publishlist.publishdetail package, unlike the other
    // five, which come from publish.used.
    atlas.put("/useGoods/useGoodsBuyDetail", RouteMeta.build(RouteType.ACTIVITY, PublishBuyUsedGoodsDetailActivity.class, "/usegoods/usegoodsbuydetail", "usegoods", null, -1, -2147483648));
    atlas.put("/useGoods/useGoodsBuyList", RouteMeta.build(RouteType.ACTIVITY, PublishUsedBuyListActivity.class, "/usegoods/usegoodsbuylist", "usegoods", null, -1, -2147483648));
    atlas.put("/useGoods/useGoodsChildList", RouteMeta.build(RouteType.ACTIVITY, PublishUsedChildListActivity.class, "/usegoods/usegoodschildlist", "usegoods", null, -1, -2147483648));
    atlas.put("/useGoods/useGoodsMain", RouteMeta.build(RouteType.ACTIVITY, PublishUsedNewIndexListActivity.class, "/usegoods/usegoodsmain", "usegoods", null, -1, -2147483648));
    atlas.put("/useGoods/useGoodsPush", RouteMeta.build(RouteType.ACTIVITY, PublishWithUsedActivity.class, "/usegoods/usegoodspush", "usegoods", null, -1, -2147483648));
    atlas.put("/useGoods/useGoodsSellDetail", RouteMeta.build(RouteType.ACTIVITY, PublishDetailUsedSellActivity.class, "/usegoods/usegoodsselldetail", "usegoods", null, -1, -2147483648));
  }
}
