/*
 * Tip dialog whose submit button and close icon each report a checkbox's checked state to an
 * optional ResumeTipsListener, as onSubmit or onCancel, before closing. The checkbox is read at
 * click time, so the state the user last set is the one passed.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * 简历提示弹窗
 */
public class ResumeTipsDialog extends Dialog {
    private ResumeTipsListener listener;
    /**
     * Its checked state is the only value passed back, on both paths.
     */
    private CheckBox noTipsCheckBox;
    private TextView submitView;
    private ImageView cancelView;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public ResumeTipsDialog(@NonNull Context context, int theme, ResumeTipsListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        noTipsCheckBox = findViewById(R.id.cb_no_tips);
        submitView = findViewById(R.id.tv_submit_resume);
        cancelView = findViewById(R.id.img_cancel);

        submitView.setOnClickListener(this::onSubmitClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }


    /**
     * 点击提交
     *
     * @param view
     */
    private void onSubmitClick(View view) {
        if (listener != null) {
            // isChecked is read here, just before dismiss.
            listener.onSubmit(noTipsCheckBox.isChecked());
        }
        dismiss();
    }

    /**
     * 点击取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            // Cancel passes the checkbox state too, so the choice is reported whichever button
            // closes the dialog.
            listener.onCancel(noTipsCheckBox.isChecked());
        }
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_recruit_resume_tips);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Both methods receive the checkbox's checked state.
     */
    public interface ResumeTipsListener {
        void onSubmit(boolean noTips);

        void onCancel(boolean noTips);
    }
}
