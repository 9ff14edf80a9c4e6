/*
 * Presents two selectable items and a cancel button, routing each item to one method of
 * DialogActionListener and closing the dialog after any tap. The listener is optional; with none
 * set, every tap only dismisses.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_common.R;
import com.torvanex.library_common.dialog.confirm.DialogActionListener;

public class EditSaveDialog extends Dialog {

    private TextView tvItem1;
    private TextView tvItem2;
    private TextView tvCancel;
    private DialogActionListener listener;

    public EditSaveDialog(Context context, int themeResId, DialogActionListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_edit_save);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    private void initViews() {
        tvItem1 = findViewById(R.id.tv_select_item1);
        tvItem2 = findViewById(R.id.tv_select_item2);
        tvCancel = findViewById(R.id.tv_dialog_cancle);

        // The first item triggers onCancel and the second triggers onSubmit, so callers attach
        // their actions by item order.
        tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubmit();
                }
                dismiss();
            }
        });

        // The cancel button closes without calling the listener, which keeps it distinct from the
        // first item, which does call onCancel.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
