/*
 * Supplies the route table for the "pack" group by putting three activity entries into the map
 * handed to loadInto, each with no parameter-type map and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.module_pack.packorderrecord.PackOrderRecordListActivity;
import com.torvanex.module_pack.packuserecord.PackUseRecordListActivity;
import com.torvanex.module_pack.recruitautorefresh.RecruitAutoRefreshActivity;

import java.util.Map;

/**
 * Route table for the "pack" group. The targets live in com.torvanex.module_pack, and each is stored
 * under a lower-cased path with priority -1.
 */
public class ARouter$$Group$$pack implements IRouteGroup {
  /**
   * The method only calls put, so entries already in atlas under other keys are left as they are.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pack/orderRecord", RouteMeta.build(RouteType.ACTIVITY, PackOrderRecordListActivity.class, "/pack/orderrecord", "pack", null, -1, -2147483648));
    // "recruitAutoRefresh" is registered in the pack group even though its name mentions recruit.
    // The group string follows the path's first segment, not the feature.
    atlas.put("/pack/recruitAutoRefresh", RouteMeta.build(RouteType.ACTIVITY, RecruitAutoRefreshActivity.class, "/pack/recruitautorefresh", "pack", null, -1, -2147483648));
    atlas.put("/pack/usedRecord", RouteMeta.build(RouteType.ACTIVITY, PackUseRecordListActivity.class, "/pack/usedrecord", "pack", null, -1, -2147483648));
  }
}
