/*
 * Registers the two login screens under the "login" group, each as an activity with no parameter
 * types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;
import com.torvanex.zzjeq.ui.activity.login.FastLoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitalised "DefaultLogin", while the stored path is fully lower-cased.
    atlas.put("/login/DefaultLogin", RouteMeta.build(RouteType.ACTIVITY, DefaultLoginActivity.class, "/login/defaultlogin", "login", null, -1, -2147483648));
    atlas.put("/login/FastLogin", RouteMeta.build(RouteType.ACTIVITY, FastLoginActivity.class, "/login/fastlogin", "login", null, -1, -2147483648));
  }
}
