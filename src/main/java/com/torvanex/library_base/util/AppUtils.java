/*
 * Reads the app's own PackageInfo on each call and returns its version name or code. A failed
 * lookup gives a fallback value instead of an exception.
 */
package com.torvanex.library_base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppUtils {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the package can't be read. versionCode is the int field, which has been
        // deprecated since API 28 in favour of getLongVersionCode.
        return info == null ? 0 : info.versionCode;
    }
}
