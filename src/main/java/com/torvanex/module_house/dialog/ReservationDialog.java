/*
 * Reservation form dialog that collects a name and phone number. onCreate sets the layout, sizes
 * the window full-width, then looks up the views, fills in the stored user phone and wires the two
 * buttons. On submit the dialog checks both fields, passes them to the listener and dismisses.
 */
package com.torvanex.module_house.dialog;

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
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.module_house.R;

public class ReservationDialog extends Dialog {
    public TextView cancelButton;
    public TextView submitButton;
    public EditText nameEdit;
    public EditText phoneEdit;

    public OnReservationSubmitListener listener;

    /**
     * The listener is stored here and read only when submit passes its checks, so it may be null.
     */
    public ReservationDialog(@NonNull Context context, int themeResId, OnReservationSubmitListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    private void initViews() {
        nameEdit = findViewById(R.id.editTextTextPersonName);
        phoneEdit = findViewById(R.id.editTextTextTelephone);
        cancelButton = findViewById(R.id.tv_cancel);
        submitButton = findViewById(R.id.tv_submit);
        // Prefills the phone field with the telephone from UserInfoUtil, so a stored number can be
        // submitted unchanged.
        phoneEdit.setText(UserInfoUtil.getTelephone());
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        // A blank name shows a prompt toast and keeps the dialog open.
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            ToastUtils.showShort("请输入您的姓名");
            return;
        }
        // Accepts only exactly 11 characters. For example, "1380013800" (10 characters) shows the
        // phone prompt, while any 11-character entry passes, because the content is not checked.
        if (phoneEdit.getText().toString().length() != 11) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // With no listener the input is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onReservationSubmit(nameEdit.getText().toString(), phoneEdit.getText().toString());
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_dialog_reservation);
        // Runs after setContentView, so the window is already set up when it is stretched to full
        // width and content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public interface OnReservationSubmitListener {
        void onReservationSubmit(String name, String phone);
    }
}
