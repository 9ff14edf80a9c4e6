/*
 * Collects a text entry in a dialog whose title, subtitle and hint come from the constructor and
 * are applied in onCreate. Submit checks the entry's length, passes the text to
 * OnPhoneSubmitListener and dismisses; cancel only dismisses. The public view fields stay null
 * until the dialog has been shown.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;

public class EditInsideDialog extends Dialog {
    public TextView btnCancel;
    public TextView btnSubmit;
    
    public String subtitle;
    public String hint;
    public String title;
    public OnPhoneSubmitListener listener;
    public EditText etPhone;
    public TextView tvTitle;
    public TextView tvSubtitle;
    
    public EditInsideDialog(@NonNull Context context, int themeResId, String title, String subtitle, String hint, OnPhoneSubmitListener listener) {
        super(context, themeResId);
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_edit_inside);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    
    private void initViews() {
        etPhone = findViewById(R.id.editTextTextPersonName2);
        tvTitle = findViewById(R.id.textView3);
        tvSubtitle = findViewById(R.id.textView5);
        btnCancel = findViewById(R.id.tv_cancel);
        btnSubmit = findViewById(R.id.tv_submit);
        // A null or empty title, subtitle or hint leaves whatever text the layout already defines
        // in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            tvSubtitle.setText(subtitle);
        }
        
        if (!TextUtils.isEmpty(hint)) {
            etPhone.setHint(hint);
        }
        
        btnCancel.setOnClickListener(this::onCancelClick);
        btnSubmit.setOnClickListener(this::onSubmitClick);
    }
    
    private void onCancelClick(View view) {
        dismiss();
    }
    
    private void onSubmitClick(View view) {
        // Only an entry of exactly 11 characters passes. A 10-character entry shows the toast and
        // keeps the dialog open. Only the length is checked, not which characters were typed.
        if (etPhone.getText().toString().length() != 11) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (listener != null) {
            listener.onSubmit(etPhone.getText().toString());
        }
        // Dismisses after a valid entry even when no listener is set.
        dismiss();
    }
    
    public interface OnPhoneSubmitListener {
        void onSubmit(String phone);
    }
}
