/*
 * Full-screen tips dialog about uploading images, with one confirm button that closes it.
 */
package com.torvanex.module_house.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torvanex.module_house.R;

public class UploadImagesTipsDialog extends Dialog {
    public UploadImagesTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initViews(){
        // Wired in onCreate after setContentView, because findViewById needs the content to be
        // inflated.
        findViewById(R.id.tv_upload_tips_confirm).setOnClickListener(view -> onConfirmClick(view));
    }

    private void onConfirmClick(View view){
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_uoload_images_tips);
        // Stretches the window to fill the screen in both directions, unlike the other dialogs,
        // which use content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }
}
