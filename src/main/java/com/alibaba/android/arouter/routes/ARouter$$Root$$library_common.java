package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the library_common module, registered with ARouter at start (library_base BaseModuleInit).
 */
public class ARouter$$Root$$library_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("PreView", ARouter$$Group$$PreView.class);
    routes.put("commonCity", ARouter$$Group$$commonCity.class);
  }
}
