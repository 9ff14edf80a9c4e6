/*
 * Sets up the activity window's status bar: its color and alpha, dark icons on a light bar,
 * content drawn under the bar with a view padded down by the bar's height, and full screen. Most
 * entry points end in setStatusBarColor or setTranslucentForView. Both clear translucent-status
 * and turn on system-bar background drawing before setting a color, because
 * Window.setStatusBarColor takes effect only with that flag set and translucency off.
 * setStatusBarAlpha and setTitleBarAlpha apply one clamped alpha, so the bar and the title bar
 * fade together.
 */
package com.torvanex.library_base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏与标题栏工具：颜色、透明度、沉浸式时给标题栏让出状态栏高度。
 */
public class ScreenUtils2 {

    /**
     * Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when the
     * resource is not found, and then this returns 0, so a view offset by it gets no extra
     * padding.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 255);
    }

    /**
     * alpha 0 leaves color as given; otherwise color is drawn with that alpha (0-255).
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Example: color 0xFF3366CC with alpha 128 becomes 0x803366CC. Through the two-argument
        // overload, alpha is 255, so any alpha already in color is replaced by opaque.
        window.setStatusBarColor(alpha == 0 ? color : withAlpha(color, alpha));
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * mode 1: light bar with dark icons over color; any other mode: color only.
     */
    public static void setStatusBarStyle(Activity activity, int color, int mode) {
        setStatusBarColor(activity, color);
        if (mode == 1) {
            View decor = activity.getWindow().getDecorView();
            // ORs the flag into the current ones, so flags set earlier, such as layout-fullscreen,
            // are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Fades the status bar and titleBar's background together, alpha 0 (clear) to 255 (solid).
     */
    public static void setStatusBarAlpha(Activity activity, int alpha, View titleBar) {
        // Clamps alpha to the valid range, so 300 becomes 255 and -5 becomes 0.
        alpha = Math.max(0, Math.min(255, alpha));
        // Sets white with that alpha and touches no window flags. It shows only if the window
        // already draws bar backgrounds, as setStatusBarColor or setTranslucentForView arrange.
        activity.getWindow().setStatusBarColor(Color.argb(alpha, 255, 255, 255));
        setTitleBarAlpha(activity, alpha, titleBar);
    }

    public static void setTitleBarAlpha(Activity activity, int alpha, View titleBar) {
        if (titleBar == null) return;
        Drawable background = titleBar.getBackground();
        if (background != null) {
            // mutate() keeps the alpha change on this view's drawable, not on the state it shares
            // with other drawables loaded from the same resource.
            background.mutate().setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    /**
     * Lays content under a status bar of the given alpha (0 = fully clear) and pushes
     * needOffsetView down by the bar's height.
     */
    public static void setTranslucentForView(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces the visibility flags rather than adding to them, so a light-status-bar flag set
        // earlier is dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Black at the given alpha: 0 is fully clear and 255 is solid black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null) {
            // Adds to the existing top padding, so each call on the same view pushes it down by
            // another bar height; call it once per view.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + getStatusBarHeight(activity),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }

    public static void setTransparentForView(Activity activity, int alpha, View needOffsetView) {
        setTranslucentForView(activity, alpha, needOffsetView);
    }

    public static void setTransparentStatusBar(Activity activity, int alpha, View needOffsetView) {
        setTranslucentForView(activity, alpha, needOffsetView);
    }

    /**
     * Full screen for viewers: no status bar.
     */
    public static void setupScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static int withAlpha(int color, int alpha) {
        // Keeps the red, green and blue of color and swaps only its alpha.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
