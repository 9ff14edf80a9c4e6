/*
 * Success dialog with a submit button and a close icon. They report onClickSubmit or onClickCancel
 * to an optional listener and then always close. Both handlers keep the same order: notify first,
 * dismiss second.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * 拼车 发布成功弹窗
 */
public class CarpoolPushSuccessDialog extends Dialog {
    /**
     * May be null; each handler checks it before calling.
     */
    private SubmitCancelListener listener;

    /**
     * 构造
     *
     * @param context
     * @param theme
     * @param listener
     */
    public CarpoolPushSuccessDialog(@NonNull Context context, int theme, SubmitCancelListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    /**
     * 初始化view
     *
     */
    private void initViews() {
        TextView submitView = findViewById(R.id.tv_submit);
        ImageView cancelView = findViewById(R.id.img_cancel);
        // Views stay local; only the click handlers carry behaviour.
        submitView.setOnClickListener(this::onSubmitClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    /**
     * 点击 提交
     *
     * @param view
     */
    private void onSubmitClick(View view) {
        if (listener != null) {
            listener.onClickSubmit();
        }
        dismiss();
    }

    /**
     * 点击 取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onClickCancel();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_carpool_push_success);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * With a listener set, each button click fires exactly one of these methods.
     */
    public interface SubmitCancelListener {
        void onClickSubmit();

        void onClickCancel();
    }
}
