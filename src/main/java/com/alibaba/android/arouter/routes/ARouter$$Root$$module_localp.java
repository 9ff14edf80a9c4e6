package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the module_localp module, registered with ARouter at start (library_base BaseModuleInit).
 */
public class ARouter$$Root$$module_localp implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("localp", ARouter$$Group$$localp.class);
  }
}
