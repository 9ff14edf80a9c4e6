package com.torvanex.zzjeq.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Watches a mobile number field: its clear icon shows while it holds text, and the get-code button
 * is enabled once it holds a full 11-digit number.
 */
public class MobileInputWatcher implements TextWatcher {
    private final EditText mobileView;
    private final ImageView clearView;
    private final Button codeButton;

    public MobileInputWatcher(EditText mobileView, ImageView clearView) {
        this(mobileView, clearView, null);
    }

    public MobileInputWatcher(EditText mobileView, ImageView clearView, Button codeButton) {
        this.mobileView = mobileView;
        this.clearView = clearView;
        this.codeButton = codeButton;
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
        if (codeButton != null) {
            codeButton.setEnabled(mobileView.getText().toString().trim().length() == 11);
        }
    }
}
