/*
 * Registers the fourteen routes of the "recruit" group, mapping each jobs-related path to its
 * activity class. loadInto receives the route map, adds one RouteMeta per path and returns. No
 * entry declares parameter types, and every entry uses priority -1 and extra Integer.MIN_VALUE.
 * Keys keep their camel-case spelling, while RouteMeta stores the lower-cased path and the group
 * "recruit".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobCompanyListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsPackageMallActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsVipPackerWebActivity;
import com.torvanex.zzjeq.ui.activity.jobs.NewPublishWithRecruitmentActivity;
import com.torvanex.zzjeq.ui.activity.jobs.RecruitFiltterListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.SaveCompanyActivity;
import com.torvanex.zzjeq.ui.activity.jobs.UserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.WorkManagementActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvip.JobsVipActivity;

import java.util.Map;

/**
 * Adding a screen means one more put with a unique key. Reusing a key would overwrite the earlier
 * RouteMeta, because Map.put replaces the existing value.
 */
public class ARouter$$Group$$recruit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/recruit/allList", RouteMeta.build(RouteType.ACTIVITY, RecruitFiltterListActivity.class, "/recruit/alllist", "recruit", null, -1, -2147483648));
    // There are two company-detail screens. This plain key goes to the ordinary detail activity,
    // and "/recruit/vipCompanyDetail" goes to the VIP one, so callers pick the screen by path.
    atlas.put("/recruit/companyDetail", RouteMeta.build(RouteType.ACTIVITY, JobCompanyOrdinaryDetailActivity.class, "/recruit/companydetail", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/companyList", RouteMeta.build(RouteType.ACTIVITY, JobCompanyListActivity.class, "/recruit/companylist", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/editResume", RouteMeta.build(RouteType.ACTIVITY, EditUserResumeActivity.class, "/recruit/editresume", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/jobsDetail", RouteMeta.build(RouteType.ACTIVITY, JobsDetailActivity.class, "/recruit/jobsdetail", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/jobsMain", RouteMeta.build(RouteType.ACTIVITY, JobsMainActivity.class, "/recruit/jobsmain", "recruit", null, -1, -2147483648));
    // The key "packShopMain" maps to JobsPackageMallActivity. The path and the class name differ,
    // and only the path is used to navigate.
    atlas.put("/recruit/packShopMain", RouteMeta.build(RouteType.ACTIVITY, JobsPackageMallActivity.class, "/recruit/packshopmain", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/recruitPushJob", RouteMeta.build(RouteType.ACTIVITY, NewPublishWithRecruitmentActivity.class, "/recruit/recruitpushjob", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/resumeDetail", RouteMeta.build(RouteType.ACTIVITY, UserResumeActivity.class, "/recruit/resumedetail", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/saveCompany", RouteMeta.build(RouteType.ACTIVITY, SaveCompanyActivity.class, "/recruit/savecompany", "recruit", null, -1, -2147483648));
    // "selectVipPack" opens a web-based activity class, which is still registered as
    // RouteType.ACTIVITY.
    atlas.put("/recruit/selectVipPack", RouteMeta.build(RouteType.ACTIVITY, JobsVipPackerWebActivity.class, "/recruit/selectvippack", "recruit", null, -1, -2147483648));
    // "/recruit/vip" is already lower-case, so the key and the stored path match exactly.
    atlas.put("/recruit/vip", RouteMeta.build(RouteType.ACTIVITY, JobsVipActivity.class, "/recruit/vip", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/vipCompanyDetail", RouteMeta.build(RouteType.ACTIVITY, JobCompanyVipDetailActivity.class, "/recruit/vipcompanydetail", "recruit", null, -1, -2147483648));
    atlas.put("/recruit/workManagement", RouteMeta.build(RouteType.ACTIVITY, WorkManagementActivity.class, "/recruit/workmanagement", "recruit", null, -1, -2147483648));
  }
}
