/*
 * Builds the "transfer" group of routes for transfer listings: a main list, two child lists, a
 * detail screen and a publish screen. Only the detail entry declares a parameter, and the others
 * pass null for their parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishDetailTransferActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishTransferIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishTransferShengyiChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishTransferShopChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishWithTransferActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$transfer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/transfer/push" is all lower-case, so the map key equals the stored path.
    atlas.put("/transfer/push", RouteMeta.build(RouteType.ACTIVITY, PublishWithTransferActivity.class, "/transfer/push", "transfer", null, -1, -2147483648));
    // The key says "Business" where the class says "Shengyi". The two child lists are told apart
    // only by their keys.
    atlas.put("/transfer/transferBusinessList", RouteMeta.build(RouteType.ACTIVITY, PublishTransferShengyiChildListActivity.class, "/transfer/transferbusinesslist", "transfer", null, -1, -2147483648));
    // A fresh anonymous HashMap declares "detailBaselineId" with type code 8 for the detail
    // activity. It is created on each call to loadInto.
    atlas.put("/transfer/transferDetail", RouteMeta.build(RouteType.ACTIVITY, PublishDetailTransferActivity.class, "/transfer/transferdetail", "transfer", new HashMap<String, Integer>() {{put("detailBaselineId", 8); }}, -1, -2147483648));
    atlas.put("/transfer/transferMain", RouteMeta.build(RouteType.ACTIVITY, PublishTransferIndexListActivity.class, "/transfer/transfermain", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/transferShopList", RouteMeta.build(RouteType.ACTIVITY, PublishTransferShopChildListActivity.class, "/transfer/transfershoplist", "transfer", null, -1, -2147483648));
  }
}
