package com.torvanex.library_base.util;

import android.os.SystemClock;

/**
 * Drops a second tap that follows the first too quickly.
 */
public class ClickFilter {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    /** True when the previous tap was less than half a second ago. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
