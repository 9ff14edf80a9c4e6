/*
 * Fixed-content dialog whose only active view is a submit button that closes it, with no result
 * reported to the caller. The layout is inflated in onCreate and the window is stretched to full
 * width.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * 拼车 管理司机路线
 */
public class CarpoolRouterManagerDialog extends Dialog {
    /**
     * The only bound view; it is kept as a field although only initViews uses it.
     */
    private TextView submitView;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public CarpoolRouterManagerDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 初始化view
     */
    private void initViews() {
        submitView = findViewById(R.id.tv_submit);

        submitView.setOnClickListener(this::onSubmitClick);
    }


    /**
     * 点击提交
     *
     * @param view
     */
    private void onSubmitClick(View view) {
        // Submit just closes the dialog; no listener exists to receive it.
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_carpool_router_manager);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
