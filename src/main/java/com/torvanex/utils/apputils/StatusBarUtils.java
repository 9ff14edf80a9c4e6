package com.torvanex.utils.apputils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.torvanex.app.utils.ScreenUtils2;

/**
 * Status bar colour and height.
 */
public class StatusBarUtils {

    /**
     * Paints the status bar in the given colour.
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }
}
