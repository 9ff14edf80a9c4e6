package com.torvanex.zzjeq.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Watches one field of the password form: its clear icon shows while it holds text, and the submit
 * button is enabled once both new-password fields, and the old one when the user has a password,
 * hold text.
 */
public class PasswordTextWatcher implements TextWatcher {
    private final boolean hasPassword;
    private final EditText oldPwdView;
    private final EditText newPwdView1;
    private final EditText newPwdView2;
    private final ImageView clearView;
    private final Button submitButton;

    public PasswordTextWatcher(boolean hasPassword, EditText oldPwdView, EditText newPwdView1, EditText newPwdView2,
                               ImageView clearView, Button submitButton) {
        this.hasPassword = hasPassword;
        this.oldPwdView = oldPwdView;
        this.newPwdView1 = newPwdView1;
        this.newPwdView2 = newPwdView2;
        this.clearView = clearView;
        this.submitButton = submitButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        boolean oldFilled = !hasPassword || oldPwdView.getText().toString().trim().length() > 0;
        submitButton.setEnabled(oldFilled && newPwdView1.getText().toString().trim().length() > 0
                && newPwdView2.getText().toString().trim().length() > 0);
    }
}
