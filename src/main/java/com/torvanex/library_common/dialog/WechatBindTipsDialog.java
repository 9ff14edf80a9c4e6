/*
 * Prompt dialog whose submit button calls onClickSubmit on an optional WechatBindListener and then
 * closes, while the close icon only closes. Views are bound in onCreate through initViews.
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
 * 招聘 绑定微信提示
 */
public class WechatBindTipsDialog extends Dialog {
    /**
     * May be null; it is checked before each call.
     */
    private WechatBindListener listener;
    private TextView submitView;
    private ImageView cancelView;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public WechatBindTipsDialog(@NonNull Context context, int theme, WechatBindListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        submitView = findViewById(R.id.tv_submit);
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
            listener.onClickSubmit();
        }
        // Dismiss runs whether or not a listener is set.
        dismiss();
    }

    /**
     * 点击取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        // No callback on cancel, since the listener interface has only a submit method.
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_recruit_wechat_bind_tips);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public interface WechatBindListener {
        void onClickSubmit();
    }
}
