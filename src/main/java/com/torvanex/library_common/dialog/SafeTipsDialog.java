/*
 * Shows a full-width tips dialog whose text is given as HTML, with one button that dismisses it.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * 平台安全提示框
 */
public class SafeTipsDialog extends Dialog {

    private String content;

    private TextView contentView;
    private TextView submitButton;

    public SafeTipsDialog(@NonNull Context context, int themeResId, String content) {
        super(context, themeResId);
        this.content = content;
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.ast_content);
        submitButton = findViewById(R.id.tv_submit);

        // An empty or null content leaves the layout's own text in place. Otherwise the string is
        // rendered with Html.fromHtml, so any tags in it format the text.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml(content));
        }
        submitButton.setOnClickListener(v -> onSubmitClick(v));


    }

    private void onSubmitClick(View v) {
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_carpool_dialog_index_safe_tips);
        Window window = getWindow();
        // Full width, with a height that wraps the content. initViews runs after setContentView so
        // its view lookups find the inflated layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
