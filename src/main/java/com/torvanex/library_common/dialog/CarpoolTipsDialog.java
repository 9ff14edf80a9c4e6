/*
 * Tips dialog that shows caller-supplied text in an AutoLinkStyleTextView and styles a given
 * substring through setDefaultStyle. A click on the styled text calls the listener's onConfirm
 * without closing the dialog. The submit button only closes it.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;
import com.torvanex.library_common.widget.AutoLinkStyleTextView;

/**
 * 拼车提示
 */
public class CarpoolTipsDialog extends Dialog {
    private TextView submitView;
    private String content;
    private AutoLinkStyleTextView contentView;
    /**
     * The text to style inside content, using styleColor; styling is skipped when this is empty.
     */
    private String styleText;
    private String styleColor;
    private CarpoolTipsListener listener;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public CarpoolTipsDialog(@NonNull Context context, int theme, String content, String styleText, String styleColor, CarpoolTipsListener listener) {
        super(context, theme);
        this.content = content;
        this.styleText = styleText;
        this.styleColor = styleColor;
        this.listener = listener;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        contentView = findViewById(R.id.ast_content);
        submitView = findViewById(R.id.tv_submit);

        // Empty or null content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // Applied only when styleText has text; styleColor is passed as given, even when empty.
        if (!TextUtils.isEmpty(styleText)) {
            contentView.setDefaultStyle(styleText, styleColor, false);
        }

        submitView.setOnClickListener(this::onSubmitClick);
        // The position argument is ignored: any click on the styled text confirms, and the dialog
        // stays open.
        contentView.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int position) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }


    /**
     * 点击提交
     *
     * @param view
     */
    private void onSubmitClick(View view) {
        // Submit closes without calling onConfirm.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_carpool_tips);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    public interface CarpoolTipsListener{
        void onConfirm();
    }
}
