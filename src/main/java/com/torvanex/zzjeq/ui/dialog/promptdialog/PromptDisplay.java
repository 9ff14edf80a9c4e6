/*
 * Declares what a prompt box exposes: its text, whether it is showing, its bounds and whether it
 * can be cancelled.
 */
package com.torvanex.zzjeq.ui.dialog.promptdialog;

import android.graphics.RectF;

/**
 * 提示框
 */
public class PromptDisplay {

    public String getText() {
        throw null;
    }


    public boolean isShowing() {
        throw null;
    }


    public RectF getBounds() {
        throw null;
    }


    public void setCancelable(boolean cancelable) {
        throw null;
    }


}
