/*
 * Shows a title, a message and a single confirm button, filled from constructor arguments once
 * onCreate inflates the layout. Tapping the button calls the listener and then dismisses the
 * dialog.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvanex.library_common.R;

/**
 * 单个确认弹框
 */
public class LocalConfirmDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    private TextView titleView;
    private TextView messageView;
    private TextView confirmButton;
    private String title;
    private String message;
    private String buttonText;
    private OnConfirmListener confirmListener;

    /**
     * Only stores the texts and the listener, because the views do not exist until onCreate runs.
     */
    public LocalConfirmDialog(Context context, int themeResId, String title, String message, String buttonText, OnConfirmListener confirmListener) {
        super(context, themeResId);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.confirmListener = confirmListener;
    }


    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_dialog_local_confirm_title);
        messageView = (TextView) findViewById(R.id.tv_dialog_local_confirm_message);
        confirmButton = (TextView) findViewById(R.id.tv_dialog_local_confirm_btn_name);

        titleView.setText(title);
        messageView.setText(message);
        confirmButton.setText(buttonText);
        // A listener must be passed: it is called without a null check before dismiss, so a null
        // listener would throw on tap and the dialog would stay open.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirm();
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_local_confirm_tips);
        Window window = getWindow();
        // Full width, with a height that wraps the content. initViews runs after setContentView so
        // its lookups find the inflated views.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
