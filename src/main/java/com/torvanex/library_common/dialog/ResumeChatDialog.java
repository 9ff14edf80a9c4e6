/*
 * Confirmation dialog that shows a count inside a formatted, HTML-styled string and reports submit
 * clicks to an optional ResumeChatListener. Cancel only closes it. The constructor stores
 * resumeCount and the context, and initViews uses them during onCreate to build the count text.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * 沟通弹窗
 */
public class ResumeChatDialog extends Dialog {
    private TextView numberView;
    private TextView submitView;
    private View cancelView;
    /**
     * Kept for the getString call that builds the count text.
     */
    private Context context;
    private int resumeCount;
    private ResumeChatListener listener;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public ResumeChatDialog(@NonNull Context context, int theme, int resumeCount, ResumeChatListener listener) {
        super(context, theme);
        this.context =context;
        this.listener = listener;
        this.resumeCount = resumeCount;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        numberView = findViewById(R.id.tv_resume_chat_number);
        submitView = findViewById(R.id.tv_resume_chat_submit);
        cancelView = findViewById(R.id.v_resume_chat_cancel);

        cancelView.setOnClickListener(this::onCancelClick);
        // resumeCount is turned into a string (3 becomes "3") and inserted into the resource's
        // format string. Html.fromHtml then renders any markup the resource contains.
        numberView.setText(Html.fromHtml(String.format(context.getString(R.string.common_resume_chat_tips_number),resumeCount+"")));
        submitView.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 点击 取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        dismiss();
    }


    /**
     * 点击 提交
     *
     * @param view
     */
    private void onSubmitClick(View view) {
        // The listener is optional; the dialog closes either way.
        if (listener != null) {
            listener.onClickSubmit();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_resume_chat);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public interface ResumeChatListener{
        void onClickSubmit();
    }
}
