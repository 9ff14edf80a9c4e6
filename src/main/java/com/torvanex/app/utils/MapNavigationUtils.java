/*
 * Builds a route-planning URI for one map app from a destination and an optional start. It opens
 * the URI with an ACTION_VIEW intent bound to that app's package. If the package is absent,
 * startActivity throws ActivityNotFoundException, which is why the is...Installed checks exist.
 * Installation is tested by looking up package info through the application instance.
 */
package com.torvanex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.torvanex.zzjeq.MyApplication;

/**
 * Route guidance to a place in an installed map app (AMap, Baidu or Tencent). A start of 0, 0 is
 * the phone's own position.
 */
public class MapNavigationUtils {
    private static final String GAODE = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGaodeMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName);
        // NEW_TASK lets a non-activity context, such as the application, start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openGaodeNavigation(Context context, double fromLat, double fromLng, String fromName, double toLat, double toLng, String toName) {
        // A start of exactly 0, 0 is the only case treated as no start, and a null fromName
        // becomes an empty name. For example, a start of 30.5, 114.3 named Home appends
        // &slat=30.5&slon=114.3&sname=Home.
        String from = fromLat == 0 && fromLng == 0 ? "" : "&slat=" + fromLat + "&slon=" + fromLng + "&sname=" + (fromName == null ? "" : Uri.encode(fromName));
        open(context, GAODE, "amapuri://route/plan/?dlat=" + toLat + "&dlon=" + toLng + "&dname=" + Uri.encode(toName) + from + "&dev=0&t=0");
    }

    public static void openBaiduNavigation(Context context, double fromLat, double fromLng, String fromName, double toLat, double toLng, String toName) {
        String origin = fromLat == 0 && fromLng == 0 ? "" : "origin=latlng:" + fromLat + "," + fromLng + "|name:" + (fromName == null ? "" : Uri.encode(fromName)) + "&";
        // The origin part ends with &, so it joins the destination part directly. coord_type=gcj02
        // declares the coordinates as GCJ-02.
        open(context, BAIDU, "baidumap://map/direction?" + origin + "destination=latlng:" + toLat + "," + toLng + "|name:" + Uri.encode(toName) + "&coord_type=gcj02&mode=driving");
    }

    public static void openTencentNavigation(Context context, double fromLat, double fromLng, String fromName, double toLat, double toLng, String toName) {
        // Tencent always gets a from field. A start of 0, 0 sends the fixed own-position label in
        // the string; any other start sends the encoded name plus fromcoord=lat,lng.
        String from = fromLat == 0 && fromLng == 0 ? "from=我的位置" : "from=" + (fromName == null ? "" : Uri.encode(fromName)) + "&fromcoord=" + fromLat + "," + fromLng;
        open(context, TENCENT, "qqmap://map/routeplan?type=drive&" + from + "&to=" + Uri.encode(toName) + "&tocoord=" + toLat + "," + toLng);
    }
}
