package com.torvanex.library_common;

/**
 * Data-binding variable and property ids of this module's layouts (the BR of library_common).
 * The including layouts of other modules listen for text, enabled, phone and nickname under the
 * same values.
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int enabled = 1;
    public static final int item = 2;
    public static final int nickname = 3;
    public static final int phone = 4;
    public static final int text = 5;
    public static final int viewModel = 6;
}
