package com.torvanex.library_base.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.torvanex.library_base.application.BaseApplication;

public class ToastUtils {

    /**
     * One Toast is reused, so a new message replaces the one showing instead of queueing behind
     * it.
     */
    private static Toast toast;
    private static Context context = BaseApplication.getAppContext();

    /**
     * 显示短时间
     *
     * @param text
     */
    public static void showShort(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 按指定时长显示
     *
     * @param text
     * @param duration
     */
    public static void showWithDuration(String text, int duration) {
        showToast(text, duration);
    }

    public static void showToast(String text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, text, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // The gravity from the first call is kept; text and duration are updated.
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }

}
