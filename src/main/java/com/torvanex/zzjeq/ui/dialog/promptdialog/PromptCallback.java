/*
 * Callback run when a prompt is clicked.
 */
package com.torvanex.zzjeq.ui.dialog.promptdialog;

/**
 * 提示回调
 */
public interface PromptCallback {

    void onPromptClick();
}
