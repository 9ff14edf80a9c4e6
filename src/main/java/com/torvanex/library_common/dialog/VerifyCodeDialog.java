/*
 * Runs a two-step code confirmation. The send button asks OnVerifyListener to send a code for the
 * shown message text, and submit passes that text along with the entered code. After sending, the
 * caller starts the countdown. A singleton CountDownManager then drives the send button's label
 * through a weakly held listener, so the timer does not keep a closed dialog alive.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import com.torvanex.library_base.manage.CountDownManager;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;

public class VerifyCodeDialog extends Dialog {
    public TextView tvTitle;
    public Button btnCode;
    public EditText etCode;
    public TextView tvCancel;
    public TextView tvSubmit;
    
    public String message;
    public OnVerifyListener listener;
    
    public VerifyCodeDialog(@NonNull Context context, int themeResId, String message, OnVerifyListener listener) {
        super(context, themeResId);
        this.message = message;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_dissolution_team);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    
    private void initViews() {
        // The message is shown in this view and read back for both callbacks. Both callbacks
        // therefore receive the message text, or the layout's text when the message was empty.
        tvTitle = findViewById(R.id.editTextTextPersonName);
        etCode = findViewById(R.id.editTextTextPersonName2);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSubmit = findViewById(R.id.tv_submit);
        btnCode = findViewById(R.id.btn_code);
        if (!TextUtils.isEmpty(message)) {
            tvTitle.setText(message);
        }
        btnCode.setOnClickListener(this::onSendCodeClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvSubmit.setOnClickListener(this::onSubmitClick);
    }
    
    private void onSendCodeClick(View view) {
        if (listener != null) {
            // The shown message text is passed on, not anything the user typed.
            listener.onSendCode(tvTitle.getText().toString());
        }
    }
    
    private void onCancelClick(View view) {
        dismiss();
    }
    
    private void onSubmitClick(View view) {
        // Only emptiness is checked; the code's length and format are left to the listener.
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (listener != null) {
            listener.onSubmit(tvTitle.getText().toString(), etCode.getText().toString());
            dismiss();
        }
    }

    /**
     * Starts a countdown of 60 on the shared CountDownManager and then registers a listener for
     * this dialog. The button shows each tick with a 秒 suffix.
     */
    public void startCountDown() {
        CountDownManager instance = CountDownManager.getInstance();
        instance.startCountDown(60);
        instance.setListener(newCountDownListener(new WeakReference<>(this)));
    }

    /**
     * Static, so the anonymous listener carries no implicit reference to the dialog; the
     * WeakReference is its only link.
     */
    private static CountDownManager.CountDownListener newCountDownListener(WeakReference<VerifyCodeDialog> ref) {
        return new CountDownManager.CountDownListener() {
            @Override
            public void onTick(Long aLong) {
                VerifyCodeDialog dialog = ref.get();
                // Ticks are ignored once the dialog is hidden or garbage-collected, leaving the
                // button as it was.
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                dialog.btnCode.setClickable(false);
                dialog.btnCode.setText(aLong + "秒");
            }

            @Override
            public void onComplete() {
                VerifyCodeDialog dialog = ref.get();
                // Unlike onTick, this runs even when the dialog is no longer showing, so a
                // reopened dialog finds the button clickable again with its send label.
                if (dialog == null) {
                    return;
                }
                dialog.btnCode.setClickable(true);
                dialog.btnCode.setText("发送验证码");
            }
        };
    }

    public interface OnVerifyListener {
        void onSubmit(String name,String password);
        void onSendCode(String code);
    }
}
