/*
 * Confirm/cancel dialog. The confirm and cancel views call the ConfirmDialogListener if one is
 * set, then dismiss; a third view only dismisses. Views are looked up in onCreate, after the
 * layout is set and the window is made full width. The listener is read at click time, so it can
 * be set at any point before a click.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.zzjeq.R;

public class ConfirmDialog extends Dialog {

    private TextView cancelOptionText;
    private TextView confirmText;
    private ConfirmDialogListener listener;
    private TextView dismissText;

    public ConfirmDialog(Context context, int id) {
        super(context, id);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_confirm_layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.initViews();
    }

    private void initViews() {
        confirmText = findViewById(R.id.dialog_confirm_confirm_text);
        cancelOptionText = findViewById(R.id.dialog_confirm_cancel_text);
        // This id must also exist in dialog_confirm_layout; otherwise findViewById returns null
        // and the setOnClickListener call below throws.
        dismissText = findViewById(R.id.dialog_camera_or_album_cancel_text);

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });


        cancelOptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        dismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Stores the ConfirmDialogListener read on each click; passing null makes confirm and cancel
     * only dismiss.
     */
    public void setOnCameraOrPhotoClickListener(ConfirmDialogListener onCameraOrPhotoClickListener) {
        this.listener = onCameraOrPhotoClickListener;
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
