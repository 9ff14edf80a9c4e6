/*
 * Two-option dialog with a third view; the show*Options presets fill in the labels, and either
 * option row can be hidden. All views are looked up in onCreate, so each other public method needs
 * the dialog to have been created first, or the fields are null. Clicks do nothing until
 * setOnClickListener installs one listener, shared by both option texts and the third view, which
 * must tell them apart by view id.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvanex.zzjeq.R;

public class OptionsDialog extends Dialog {
    private TextView firstText;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private TextView secondText;
    private TextView thirdText;
    private View.OnClickListener clickListener;

    public OptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initViews() {
        firstText = findViewById(R.id.dialog_options_first_text);
        firstLayout = findViewById(R.id.dialog_options_first_layout);
        secondLayout = findViewById(R.id.dialog_options_second_layout);
        secondText = findViewById(R.id.dialog_options_second_text);
        thirdText = findViewById(R.id.dialog_camera_or_album_cancel_text);
    }

    public void hideFirstOption() {
        // This hides the whole row layout rather than just its text, so the row's space disappears
        // too.
        firstLayout.setVisibility(View.GONE);
    }

    public void hideSecondOption() {
        secondLayout.setVisibility(View.GONE);
    }

    public void showGenderOptions() {
        firstText.setText("男");
        secondText.setText("女");
    }

    public void showPhotoOptions() {
        firstText.setText("拍照");
        secondText.setText("相册");
    }

    public void showReportOptions() {
        firstText.setText("删除");
        secondText.setText("投诉");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_options_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // Listeners go on the texts, not on firstLayout or secondLayout, so taps elsewhere in a
        // row do nothing. Nothing here dismisses the dialog.
        firstText.setOnClickListener(listener);
        thirdText.setOnClickListener(clickListener);
        secondText.setOnClickListener(clickListener);
    }
}
