/*
 * Registers one "webNative" route for a web-based user sign activity. The key keeps "webNative",
 * while the stored path and the group are lower-cased as "webnative".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.webactivity.WebUserSignActivity;

import java.util.Map;

public class ARouter$$Group$$webNative implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webNative/userSign", RouteMeta.build(RouteType.ACTIVITY, WebUserSignActivity.class, "/webnative/usersign", "webnative", null, -1, -2147483648));
  }
}
