/*
 * Shows a full-width confirmation dialog with a title, a message and up to two buttons, and
 * reports taps through its own listener interface. The constructor stores the texts and the
 * optional submit color from params[0]. onCreate inflates the layout, then initViews fills the
 * title and message, applies the highlight and color, and shows each button only when its text is
 * non-empty. Taps call the listener and then dismiss.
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

/**
 * @Desc 带标题的确认提示
 */
public class TitleTipsDialog extends Dialog {
    private TextView titleView, submitView, cancelView;
    private View lineView;
    private TextView messageView;
    private String title, message, highlightText, highlightColor, cancelText, submitText, submitColor;
    private TitleTipsListener listener;

    public TitleTipsDialog(@NonNull Context context, int themeResId, String title, String message, String highlightText, String highlightColor, String cancelText, String submitText, TitleTipsListener listener, String... params) {
        super(context, themeResId);
        this.title = title;
        this.message = message;
        this.highlightText = highlightText;
        this.highlightColor = highlightColor;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.listener = listener;
        // Later elements of params are unused.
        if (params != null && params.length > 0) {
            submitColor = params[0];
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_tips_title);
        messageView = findViewById(R.id.tv_tips_message);
        cancelView = findViewById(R.id.tv_tips_cancel);
        submitView = findViewById(R.id.tv_tips_submit);
        lineView = findViewById(R.id.v_tips_line);
        messageView.setText(message);
        // The title has no emptiness check, so an empty title still leaves its view in place,
        // unlike the buttons and divider.
        titleView.setText(title);
        // Runs after messageView has its text, and is skipped for a null or empty highlightText.
        if (!TextUtils.isEmpty(highlightText))
            FormatUtils.highlightColor(messageView, highlightText, highlightColor);
        if (!TextUtils.isEmpty(submitColor))
            submitView.setTextColor(Color.parseColor(submitColor));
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
        // With both texts set, for example "Cancel" and "OK", both buttons and the divider show;
        // if either text is missing, the divider hides.
        if (!TextUtils.isEmpty(cancelText) && !TextUtils.isEmpty(submitText)) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        submitView.setOnClickListener(view -> onSubmitClick(view));
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }


    /**
     * Dismiss sits inside the null check, so without a listener a tap leaves the dialog open.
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
        setContentView(R.layout.common_dialog_title_tips);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Each method is called before the dialog dismisses.
     */
    public interface TitleTipsListener {
        void onClickSubmit();

        void onClickCancel();
    }
}
