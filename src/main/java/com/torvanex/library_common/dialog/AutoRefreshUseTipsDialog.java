/*
 * Shows a full-screen tips dialog whose title, message, link and button text come from the
 * constructor. An empty value leaves the layout's own text in place. onCreate inflates the layout
 * through data binding, sizes the window and then calls initViews, which fills the views and wires
 * the close area and the confirm button. Confirm calls the optional OnSubmitListener before
 * dismissing, and close only dismisses.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.databinding.CommonDialogAutoRefreshUseTipsBinding;

/**
 * 自动刷新功能 使用说明弹窗
 */
public class AutoRefreshUseTipsDialog extends Dialog {

    public interface OnSubmitListener {
        void onClickSubmit();
    }

    private OnSubmitListener submitListener;

    private CommonDialogAutoRefreshUseTipsBinding binding;

    /**
     * Kept so that onCreate can get a LayoutInflater for the binding.
     */
    private Context context;

    private String message;
    /**
     * linkText and linkUrl are used only as a pair: the link step runs only when both are
     * non-empty.
     */
    private String linkText;
    private String linkUrl;

    private String submitText;
    private String title;


    public AutoRefreshUseTipsDialog(@NonNull Context context, int themeResId,
                                    String title,
                                    String message,
                                    String linkText,
                                    String linkUrl,
                                    String submitText,
                                    OnSubmitListener submitListener) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
        this.submitText = submitText;
        this.title = title;
        this.submitListener = submitListener;
    }

    private void initViews() {
        // binding must already be inflated when this runs, so it is called only from onCreate.
        binding.cancelLayout.setOnClickListener(v -> onCloseClick(v));

        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            binding.contentText.setText(message);
        }
        // Runs after the message is set, so FormatUtils.highlightColor receives the TextView that
        // already holds the final message text.
        if (!TextUtils.isEmpty(linkText) && !TextUtils.isEmpty(linkUrl)) {
            FormatUtils.highlightColor(binding.contentText,
                    linkText,
                    linkUrl
            );
        }
        if (!TextUtils.isEmpty(submitText)) {
            binding.confirmButton.setText(submitText);
        }

        binding.confirmButton.setOnClickListener(v -> onSubmitClick(v));

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSubmitClick(View v) {
        // A null listener is allowed. The dialog is dismissed either way, after the listener
        // returns.
        if (submitListener != null) {
            submitListener.onClickSubmit();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToParent false, and assigned to binding before
        // initViews reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.common_dialog_auto_refresh_use_tips,
                null, false);
        setContentView(binding.getRoot().getRootView());
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initViews();

    }

}
