package com.torvanex.zzjeq;

/**
 * Ids of the app's data-binding variables; 0 stands for every property at once.
 */
public class BR {
    public static final int _all = 0;
}
