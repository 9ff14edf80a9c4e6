package com.torvanex.module_localp;

/**
 * Data-binding variable and property ids of this module's layouts (its BR). Names that one screen
 * sets and its binding reads under another name share one value. A LiveData change is reported as
 * _all, which the bindings test under all, dataId, text or value; enabled, nickname and phone are the
 * property ids of library_common's included bindings.
 */
public class LocalpBindingIds {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int dataId = _all;
    public static final int text = _all;
    public static final int value = _all;

    public static final int enabled = com.torvanex.library_common.BindingIds.enabled;
    public static final int nickname = com.torvanex.library_common.BindingIds.nickname;
    public static final int phone = com.torvanex.library_common.BindingIds.phone;

    public static final int ITEM = 6;
    public static final int TASK_USER = 7;
    public static final int addTextViewModel = 8;
    public static final int viewModel = 9;
    public static final int commissionPublishVariable = viewModel;
    public static final int detailCommissionViewModel = viewModel;
    public static final int commissionRecord = 10;
    public static final int drawalCommissionViewModel = 11;
    public static final int editMessageViewModel = 12;
    public static final int messageViewModel = 13;
    public static final int editOptionsViewModel = 14;
    public static final int optionsViewModel = editOptionsViewModel;
    public static final int makeMoneyViewModelId = 15;
    public static final int normalViewModel = 16;
    public static final int previewViewModel = 17;
    public static final int publishViewModelId = previewViewModel;
    public static final int taskBean = 18;
    public static final int userCenterViewModel = 19;
    public static final int viewModelId = 20;
    public static final int visible = 21;
    public static final int walletViewModel = 22;
    public static final int walletViewModelId = walletViewModel;
}
