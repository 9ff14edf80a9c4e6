/*
 * Converts dp to pixels, reads colors, resources and screen width, styles the status bar and opens
 * the soft keyboard. Most helpers reach resources and system services through the application
 * context from BaseApplication, so they work only after that context is set. dipToPixels uses the
 * Context passed in, and setStatusBarStyle works on the given Activity's window.
 */
package com.torvanex.library_base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.torvanex.library_base.application.BaseApplication;

/**
 * 与屏幕相关的类
 */
public class DisplayUtils {

    /**
     * dp 转 px
     *
     * @param dp dp
     * @return 对应的px
     */
    public static int dp2px(int dp) {
        float density = getAppContext().getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: with density
        // 2.75, 10 dp is 27.5 + 0.5, which gives 28 px.
        int scale = (int) (dp * density + 0.5f);

        return scale;
    }

    /**
     * dip转换为像素值
     *
     * @return 像素值
     */
    public static int dipToPixels(final Context context, final int dip) {
        // applyDimension multiplies dip by the given context's display density, and the same 0.5
        // is added so the result rounds like dp2px.
        final float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
        return (int) (value + 0.5f);
    }

    public static Context getAppContext() {
        return BaseApplication.getGlobalContext();
    }

    public static int getColor(int id) {
        Resources res = getResources();
        return res.getColor(id);
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }


    public static int getScreenWidth() {
        // getMetrics fills outMetrics in place, and widthPixels is a count of pixels, not dp.
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    /***
     * 调整statusBar
     *
     * @param mode   : {1,2,3}
     *               1.透明状态栏，布局延伸到状态栏下方
     *               2.全屏，隐藏状态栏
     *               3.设置状态栏颜色
     * @param color  mode为3时使用的颜色资源id
     */
    public static void setStatusBarStyle(Activity activity, int mode, int  color) {

        int currentapiVersion = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();

        // Modes other than 1, 2 and 3 change nothing.
        switch (mode) {
            case 1:
                // setStatusBarColor exists from API 21 on, so older versions can only use the
                // translucent flag to let the layout extend under the status bar.
                if (currentapiVersion < 21) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }else {
                    // The translucent flag is cleared because a color set through
                    // setStatusBarColor does not show while it is set. The two layout flags let
                    // content draw beneath the status bar with stable insets.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    );
                    // setStatusBarColor takes effect only while this flag is set.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
                break;
            case 2:
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case 3:
                // color is a resource id that getColor resolves through the application context.
                // Below API 21 the call is skipped and the bar keeps its color.
                if (currentapiVersion >= 21) {
                    window.setStatusBarColor(getColor(color));
                }
                break;
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(EditText editText) {
        // Focus comes first because showSoftInput acts on the view that holds input focus.
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
