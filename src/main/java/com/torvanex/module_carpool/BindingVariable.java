package com.torvanex.module_carpool;

/**
 * Ids of this module's data-binding variables and properties, as the BindingImpl classes and the
 * screens pass them to setVariable. 0 (also named all) stands for every property at once. The
 * property ids of the included library_common layouts keep library_common's values (enabled 1,
 * nickname 3, phone 4, text 5), under the names the including layouts listen for. The detail
 * screens pass viewModel for what their bindings call detailViewModel and peopleDetailViewModel.
 */
public class BindingVariable {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int enabled = 1;
    public static final int agreed = enabled;
    public static final int nickname = 3;
    public static final int phone = 4;
    public static final int telephone = phone;
    public static final int text = 5;
    public static final int codeInput = text;
    public static final int viewModel = 6;
    public static final int detailViewModel = viewModel;
    public static final int peopleDetailViewModel = viewModel;
    public static final int listBean = 7;
    public static final int mineViewModel = 8;
    public static final int carManagerViewModel = 9;
}
