/*
 * A Dialog laid out with a progress bar and a message text. showLoading and showSuccess differ
 * only in whether the bar is visible. Both update the views even while the dialog is already open,
 * so calling either one on an open dialog just changes its content.
 */
package com.torvanex.library_base.ui.promptdialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvanex.library_base.R;

/**
 * 加载中提示框：转圈加提示文字，成功时只显示文字。
 */
public class LoadingDialog extends Dialog {
    private final Activity activity;
    private final ProgressBar progressBar;
    private final TextView messageView;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.base_dialog_loading);
        // Only a touch outside is ignored; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        progressBar = findViewById(R.id.pb_loading);
        messageView = findViewById(R.id.tv_loading_message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the spinner with message (hidden when empty); nothing once the activity is finishing.
     */
    public void showLoading(String message) {
        progressBar.setVisibility(View.VISIBLE);
        setMessage(message);
        // Showing a dialog on a finishing activity's window can throw BadTokenException. The
        // isShowing check keeps a repeated call from calling show() again.
        if (!activity.isFinishing() && !isShowing()) {
            show();
        }
    }

    public void showSuccess(String message) {
        progressBar.setVisibility(View.GONE);
        setMessage(message);
        if (!activity.isFinishing() && !isShowing()) {
            show();
        }
    }

    public void hideLoading() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Behaves the same as hideLoading: dismiss runs only while the dialog is shown.
     */
    public void dismissLoading() {
        hideLoading();
    }
}
