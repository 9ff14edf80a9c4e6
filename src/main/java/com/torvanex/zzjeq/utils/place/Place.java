package com.torvanex.zzjeq.utils.place;

import android.content.Context;

/**
 * Keeps the application context for place lookups; set once at start.
 */
public class Place {
    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }
}
