/*
 * Maps each route group name of the app module to the class holding that group's routes. ARouter
 * fills its group index from this map and loads a group's routes when a path in that group is
 * first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the app module, registered with ARouter at start (library_base BaseModuleInit).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key is the group, which by default is the first path segment of a route, so a path such
    // as /mine/... resolves through the mine group. A repeated key would replace the earlier
    // class.
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("indexSearch", ARouter$$Group$$indexSearch.class);
    routes.put("amap", ARouter$$Group$$amap.class);
    routes.put("inquire", ARouter$$Group$$inquire.class);
    routes.put("lifeService", ARouter$$Group$$lifeService.class);
    routes.put("local", ARouter$$Group$$local.class);
    routes.put("transfer", ARouter$$Group$$transfer.class);
    routes.put("useGoods", ARouter$$Group$$useGoods.class);
    routes.put("usedCar", ARouter$$Group$$usedCar.class);
    routes.put("recruit", ARouter$$Group$$recruit.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("webNative", ARouter$$Group$$webNative.class);
  }
}
