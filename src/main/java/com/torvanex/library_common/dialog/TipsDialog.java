/*
 * Shows a full-width message dialog with up to two buttons, each present only when its text is
 * given. The constructor only stores its arguments. onCreate inflates the layout, and initViews
 * then applies the message, an optional highlighted substring, an optional submit text color and
 * the button visibility. Button taps go to a DialogClickListener, and the dialog dismisses after
 * the callback only when that listener is non-null.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;

/**
 * @Desc Tips提醒,params[0]可传入确认按钮的文字颜色
 */
public class TipsDialog extends Dialog {
    private TextView submitView, cancelView;
    private View lineView;
    private TextView messageView;
    private String message, highlightText, highlightColor, cancelText, submitText, submitColor;
    private DialogClickListener listener;

    /**
     * Only the first element of params is read, as the submit text color; extra values are
     * ignored, and a null or empty array leaves the layout's default color.
     */
    public TipsDialog(@NonNull Context context, int themeResId, String message, String highlightText, String highlightColor, String cancelText, String submitText, DialogClickListener listener, String... params) {
        super(context, themeResId);
        this.message = message;
        this.highlightText = highlightText;
        this.highlightColor = highlightColor;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.listener = listener;
        if (params != null && params.length > 0) {
             submitColor = params[0];
        }
    }

    private void initViews() {
        messageView = findViewById(R.id.tv_tips_message);
        cancelView = findViewById(R.id.tv_tips_cancel);
        submitView = findViewById(R.id.tv_tips_submit);
        lineView = findViewById(R.id.v_tips_line);
        messageView.setText(message);
        if (!TextUtils.isEmpty(highlightText)) FormatUtils.highlightColor(messageView, highlightText, highlightColor);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // submitColor must be a form such as "#FF6600" or a named color.
        if (!TextUtils.isEmpty(submitColor)) submitView.setTextColor(Color.parseColor(submitColor));
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelText);
        } else {
            cancelView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setVisibility(View.VISIBLE);
            submitView.setText(submitText);
        } else {
            submitView.setVisibility(View.GONE);
        }
        // The divider shows only when both buttons are visible; for example cancelText "Cancel"
        // with an empty submitText hides submit and the line, leaving a single button.
        if (!TextUtils.isEmpty(cancelText) && !TextUtils.isEmpty(submitText)) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        submitView.setOnClickListener(view -> onSubmitClick(view));
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }


    /**
     * With a null listener nothing happens, not even dismiss, so the dialog stays open until it is
     * closed another way.
     */
    private void onSubmitClick(View view) {
        if (listener != null) {
            listener.onClickSubmit();
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onClickCancel();
            dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_tips);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
