/*
 * Static helper whose single entry point takes a non-null Context and requests its application
 * context.
 */
package com.torvanex.library_base.util;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 应用上下文管理工具类。
 */
public final class AppContextHolder {

    public static void initAppContext(@NonNull Context context) {
        context.getApplicationContext();
    }
}
