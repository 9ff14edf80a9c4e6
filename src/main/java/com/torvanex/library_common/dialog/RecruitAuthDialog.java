/*
 * Prompts about company verification. It switches to an error background and a re-verify message
 * when the constructor's authFailed value is nonzero. Submit notifies OnSubmitListener and
 * dismisses even without a listener; the close icon only dismisses.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

public class RecruitAuthDialog extends Dialog {
    private ImageView ivCancel;
    private RelativeLayout rlBack;
    private TextView tvMessage;
    private TextView tvSubmit;
    private int authFailed;

    private OnSubmitListener listener;

    public RecruitAuthDialog(@NonNull Context context, int themeResId, int authFailed, OnSubmitListener listener) {
        super(context, themeResId);
        this.authFailed = authFailed;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_recruit_auto);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    
    private void initViews() {
        ivCancel = findViewById(R.id.img_recruit_cancel);
        rlBack = findViewById(R.id.rl_recruit_back);
        tvMessage = findViewById(R.id.tv_recruit_message);
        tvSubmit = findViewById(R.id.tv_recruit_submit);
        ivCancel.setOnClickListener(this::onCancelClick);
        tvSubmit.setOnClickListener(this::onSubmitClick);

        // Any nonzero value, negative ones included, selects the failure state. Zero keeps the
        // layout's own background and text.
        if (authFailed!=0){
            // Context.getDrawable(int) needs API level 21 or higher.
            rlBack.setBackground(getContext().getDrawable(R.drawable.common_recruit_auto_error));
            tvMessage.setText("您的企业认证失败\n需重新认证");
        }
    }
    
    private void onCancelClick(View view) {
        dismiss();
    }
    
    private void onSubmitClick(View view) {
        if (listener != null) {
            listener.onClickSubmit();
        }
        // dismiss runs after the callback, so a listener that opens another screen does so while
        // the dialog is still showing.
        dismiss();
    }

    public interface OnSubmitListener {
        void onClickSubmit();
    }
}
