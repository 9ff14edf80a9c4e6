package com.torvanex.zzjeq.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Watches a code or password field: its clear icon shows while it holds text, and its action
 * button is enabled only then.
 */
public class AuthInputWatcher implements TextWatcher {
    private final ImageView clearView;
    private final Button actionButton;

    public AuthInputWatcher(ImageView clearView, Button actionButton) {
        this.clearView = clearView;
        this.actionButton = actionButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = s.length() > 0;
        clearView.setVisibility(filled ? View.VISIBLE : View.INVISIBLE);
        if (actionButton != null) {
            actionButton.setEnabled(filled);
        }
    }
}
