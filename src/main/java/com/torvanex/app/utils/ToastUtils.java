package com.torvanex.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.torvanex.zzjeq.MyApplication;

/**
 * Toast 工具类
 *
 */
public class ToastUtils {

    /**
     * One shared Toast is reused, so a new message replaces the visible one instead of queueing
     * behind it.
     */
    private static Toast toast; // 静态变量
    private static Context context = MyApplication.getInstance();

    /**
     * 根据 id 显示 toast
     * @param resid 资源 id
     * @param duration 显示时长
     */
    public static void showToastById(int resid, int duration) {
        showToast(context.getResources().getString(resid), duration);
    }

    /**
     * 短时长显示 toast
     * @param content 显示内容
     */
    public static void showToastShort(String content) {
        showToast(content, Toast.LENGTH_SHORT);
    }

    /**
     * 什么都不做
     * @param content
     */
    public static void showToastQuiet(String content) {
        showToastNoop(content, Toast.LENGTH_SHORT);
    }



    /**
     * 根据指定时长显示 toast，复用同一个 Toast 实例
     * @param content 显示内容
     * @param duration 显示时长
     */
    public static void showToast(String content, int duration) {
        if (toast == null) {
            // Gravity is set only when the Toast is first created. Later calls change the text
            // and the duration.
            toast = Toast.makeText(context, content, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(content);
            toast.setDuration(duration);
        }
        toast.show();
    }

    /**
     * 空实现，不显示 toast
     * @param content 显示内容
     * @param duration 显示时长
     */
    public static void showToastNoop(String content, int duration) {
    }
}
