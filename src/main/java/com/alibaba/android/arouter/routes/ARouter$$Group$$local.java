/*
 * Registers the five routes of the "local" group into a map passed in by the caller, pairing each
 * mixed-case path key with a RouteMeta for an activity screen. ARouter calls loadInto when it
 * needs this group. The method only adds entries and keeps no state, so calling it again rewrites
 * the same keys with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionMyOrderActivity;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionMyPayDetailActivity;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionPushPaySuccessActivity;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionUserPublishActivity;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionWithdrawalSuccessActivity;

import java.util.Map;

/**
 * Every entry here is an activity with a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
public class ARouter$$Group$$local implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/local/drawalSuccess" and the stored path "/local/drawalsuccess" differ only in
    // case. The group string "local" repeats the first segment of the path.
    atlas.put("/local/drawalSuccess", RouteMeta.build(RouteType.ACTIVITY, LocalPromotionWithdrawalSuccessActivity.class, "/local/drawalsuccess", "local", null, -1, -2147483648));
    atlas.put("/local/localPublishSuccess", RouteMeta.build(RouteType.ACTIVITY, LocalPromotionPushPaySuccessActivity.class, "/local/localpublishsuccess", "local", null, -1, -2147483648));
    atlas.put("/local/localUserPublish", RouteMeta.build(RouteType.ACTIVITY, LocalPromotionUserPublishActivity.class, "/local/localuserpublish", "local", null, -1, -2147483648));
    atlas.put("/local/orderList", RouteMeta.build(RouteType.ACTIVITY, LocalPromotionMyOrderActivity.class, "/local/orderlist", "local", null, -1, -2147483648));
    atlas.put("/local/payDetailList", RouteMeta.build(RouteType.ACTIVITY, LocalPromotionMyPayDetailActivity.class, "/local/paydetaillist", "local", null, -1, -2147483648));
  }
}
