/*
 * Shows a two-row dialog. Tapping the phone row passes a fixed number string to the
 * OnPhoneListener supplied at construction, and tapping the cancel row dismisses. Views are bound
 * in onCreate, so the click handlers exist only once the dialog has been shown.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

public class CityTipsDialog extends Dialog {
    private OnPhoneListener listener;
    private LinearLayout llPhone;
    private LinearLayout llCancel;
    
    public interface OnPhoneListener {
        void onPhoneSelected(String phoneNumber);
    }
    
    public CityTipsDialog(@NonNull Context context, int themeResId, OnPhoneListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_city_tips);
        // Setting the window layout after setContentView makes the dialog span the screen width
        // while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    
    private void initViews() {
        llPhone = findViewById(R.id.ll_city_tips_phone);
        llCancel = findViewById(R.id.ll_city_tips_cancel);
        llPhone.setOnClickListener(this::onPhoneClick);
        llCancel.setOnClickListener(this::onCancelClick);
    }
    
    /**
     * This does not dismiss, so closing after a selection is left to the listener or caller; a
     * null listener makes the tap do nothing.
     */
    private void onPhoneClick(View view) {
        if (listener != null) {
            listener.onPhoneSelected("0000-00000000");
        }
    }
    
    private void onCancelClick(View view) {
        dismiss();
    }
    
}
