/*
 * Shows a single caller-supplied message with a cancel area that closes the dialog; nothing is
 * reported back. The constructor stores the text, and onCreate places it in the view.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * 拒绝原因
 */
public class ReasonsTipsDialog extends Dialog {
   private TextView contentView;
   private String content;
   private LinearLayout cancelLayout;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public ReasonsTipsDialog(@NonNull Context context, int theme, String content) {
        super(context, theme);
        this.content = content;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        contentView = findViewById(R.id.textView2);
        cancelLayout = findViewById(R.id.ll_tips_cancel);

        // Empty or null content leaves the layout's own text.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

         // The whole LinearLayout is the touch target, not a single button.
         cancelLayout.setOnClickListener(this::onCancelClick);
    }


    /**
     * 点击 取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        // Only closes the dialog; this class has no listener.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_reasons_tips);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

}
