/*
 * Helpers for screen values and window styling: dp/px conversion, screen width, string and color
 * lookup, EditText enabling, status-bar style and height. Most reach resources through the
 * MyApplication instance rather than a passed Context. The exceptions are getStatusBarHeight and
 * dipToPixels, which use the Context given, and setStatusBarStyle, which works on the Activity's
 * window.
 */
package com.torvanex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.torvanex.zzjeq.MyApplication;

/** 屏幕 工具类 */
public class ScreenUtils2 {

    // dp 转成 px 根据手机的分辨率从 dp 的单位 转成为 px
    public static int dpToPx(int dp) {
        float density = getAppContext().getResources().getDisplayMetrics().density;
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, cast to 28 px; the added 0.5 rounds to
        // the nearest pixel.
        return (int) (dp * density + 0.5f);
    }


    public static Context getAppContext(){
        return MyApplication.getInstance();
    }
    public static Resources getResources(){
        return MyApplication.getInstance().getResources();
    }
    /**
     * 获取手机屏幕宽
     *
     * @return pxWidth
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    public static String getString(int textId){
        return getResources().getString(textId);
    }

    public static int getColor(int colorId){
        return getResources().getColor(colorId);
    }


    // px 转成 dp 根据手机的分辨率从 px 的单位 转成为 dp
    public static int pxToDp(int px) {
        float density = getAppContext().getResources().getDisplayMetrics().density;
        // At density 2.75, 28 px gives 10.18 + 0.5, cast to 10 dp.
        return (int) (px / density + 0.5f);
    }


    public static void setEditTextEnabled(EditText et , boolean isEnabled){


        et.setFocusableInTouchMode(isEnabled);
        if(!isEnabled) {
            // The key listener is cleared only when disabling; passing true later restores focus
            // and clicks but sets no new key listener.
            et.setKeyListener(null);
        }
        et.setClickable(isEnabled);
        et.setFocusable(isEnabled);
    }

    /** 状态栏颜色设置 */
    public static void setStatusBarStyle(Activity activity, int statusBarAppearance, int id) {
        int api = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        // Appearance 2 hides the status bar, 1 draws the layout under a transparent or translucent
        // bar, and 3 tints it with the color resource id; any other value changes nothing.
        switch (statusBarAppearance) {
            case 2:
                // 全屏
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case 1:
                // 透明状态栏
                if (api >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and above the translucent flag is cleared and system-bar
                    // backgrounds are enabled so setStatusBarColor applies, while the layout flags
                    // let content extend behind the bar.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView()
                            .setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                break;
            case 3:
                // 仅 >= Android 5.0 才支持
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(ScreenUtils2.getColor(id));
                }
        }
    }

    public static int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int statusBarHeight = -1;
        try {
            // Reads the platform's internal dimen id for status_bar_height by reflection and
            // converts it to pixels; if any step throws, the trace is printed and -1 is returned.
            Class<?> clazz = Class.forName("com.android.internal.R" + "$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    height);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /** dip 转为 像素 */
    public static int dipToPixels(Context context, int dip) {
        float valuePixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
        // applyDimension scales by the context's density; adding 0.5 before the cast rounds to the
        // nearest pixel.
        return (int) (valuePixels + 0.5f);
    }
}
