package com.torvanex.module_pack;

/**
 * Ids of this module's data-binding variables, as the BindingImpl classes and the screens pass them
 * to setVariable. 0 (also named all and flag) stands for every property at once.
 */
public class BR {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int flag = _all;
    public static final int viewModel = 1;
    public static final int housePack = 2;
    public static final int purchasedItem = 3;
    public static final int recordItem = 4;
    public static final int useItem = 5;
    public static final int useSuperUrgentViewModel = 6;
    public static final int packPurchasedChildViewModel = 7;
    public static final int recruitModel = 9;
    public static final int shopModel = 10;
    public static final int orderItemViewModel = 11;
    public static final int purchasedItemViewModel = 12;
}
