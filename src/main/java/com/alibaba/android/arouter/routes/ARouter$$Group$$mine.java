/*
 * Adds the four "mine" group routes for the user-center authentication screens to the supplied
 * map. loadInto only writes entries and holds no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.usercenter.UserAuthActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto.UserCenterIdAutoActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/mine/auth" is already all lower-case, so here the key and the stored path are identical,
    // unlike the other three entries.
    atlas.put("/mine/auth", RouteMeta.build(RouteType.ACTIVITY, UserAuthActivity.class, "/mine/auth", "mine", null, -1, -2147483648));
    atlas.put("/mine/authCar", RouteMeta.build(RouteType.ACTIVITY, UserCenterCarAutoActivity.class, "/mine/authcar", "mine", null, -1, -2147483648));
    // The key segment is "authName", but the target is UserCenterIdAutoActivity. Navigation
    // depends only on this key, not on the class name.
    atlas.put("/mine/authName", RouteMeta.build(RouteType.ACTIVITY, UserCenterIdAutoActivity.class, "/mine/authname", "mine", null, -1, -2147483648));
    atlas.put("/mine/authSuccess", RouteMeta.build(RouteType.ACTIVITY, UserCenterAutoSuccessActivity.class, "/mine/authsuccess", "mine", null, -1, -2147483648));
  }
}
