package com.torvanex.library_im;

/**
 * Ids of this module's data-binding variables. 0 stands for every property at once; the chat
 * screen passes its view model as vm, which its binding reads as viewModel.
 */
public class BR {
    public static final int _all = 0;
    public static final int message = 1;
    public static final int viewModel = 2;
    public static final int vm = viewModel;
}
