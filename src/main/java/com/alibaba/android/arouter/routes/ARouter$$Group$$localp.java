/*
 * Fills the given map with the "localp" group's routes. Each route is built by RouteMeta.build
 * from a route type, a target class, a lower-cased path, a group name, an optional parameter-type
 * map, a priority and an extra. Three entries carry a small map that names the intent keys the
 * target declares, each with an integer type code, and the rest pass null. The method keeps no
 * state and puts one key per route, so a repeated path string would replace the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.module_localp.detail.LocalpCommissionDetailActivity;
import com.torvanex.module_localp.detail.LocalpNormalDetailActivity;
import com.torvanex.module_localp.main.LocalPMainActivity;
import com.torvanex.module_localp.publish.EditLocalMessageActivity;
import com.torvanex.module_localp.publish.NewLocalPublishActivity;
import com.torvanex.module_localp.publish.NormalLocalPublishActivity;
import com.torvanex.module_localp.usercenter.LocalpDrawalCommissionActivity;
import com.torvanex.module_localp.usercenter.LocalpUserWalletActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "localp" group. All eight entries are activities with priority -1 and extra
 * Integer.MIN_VALUE. Their targets live under com.torvanex.module_localp rather than the app's ui
 * package.
 */
public class ARouter$$Group$$localp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/localp/commissionPublish", RouteMeta.build(RouteType.ACTIVITY, NewLocalPublishActivity.class, "/localp/commissionpublish", "localp", null, -1, -2147483648));
    atlas.put("/localp/drawMoney", RouteMeta.build(RouteType.ACTIVITY, LocalpDrawalCommissionActivity.class, "/localp/drawmoney", "localp", null, -1, -2147483648));
    atlas.put("/localp/editMessage", RouteMeta.build(RouteType.ACTIVITY, EditLocalMessageActivity.class, "/localp/editmessage", "localp", null, -1, -2147483648));
    // The one declared parameter is "intent_key_local_main_index" with type code 3. A new
    // anonymous HashMap is built on every call to loadInto.
    atlas.put("/localp/localMain", RouteMeta.build(RouteType.ACTIVITY, LocalPMainActivity.class, "/localp/localmain", "localp", new HashMap<String, Integer>() {{put("intent_key_local_main_index", 3); }}, -1, -2147483648));
    // "detailBaselineId" is declared with code 8, the same code this key gets in the transfer and
    // usedCar groups.
    atlas.put("/localp/localNormalDetail", RouteMeta.build(RouteType.ACTIVITY, LocalpNormalDetailActivity.class, "/localp/localnormaldetail", "localp", new HashMap<String, Integer>() {{put("detailBaselineId", 8); }}, -1, -2147483648));
    // Both keys share code 8, so they are declared with the same type. The key spelling is what
    // ties each entry to the extra the target reads.
    atlas.put("/localp/localRedDetail", RouteMeta.build(RouteType.ACTIVITY, LocalpCommissionDetailActivity.class, "/localp/localreddetail", "localp", new HashMap<String, Integer>() {{put("detailBaselineId", 8); put("localp_detail_top_status", 8); }}, -1, -2147483648));
    atlas.put("/localp/localUserWallet", RouteMeta.build(RouteType.ACTIVITY, LocalpUserWalletActivity.class, "/localp/localuserwallet", "localp", null, -1, -2147483648));
    atlas.put("/localp/normalPublish", RouteMeta.build(RouteType.ACTIVITY, NormalLocalPublishActivity.class, "/localp/normalpublish", "localp", null, -1, -2147483648));
  }
}
