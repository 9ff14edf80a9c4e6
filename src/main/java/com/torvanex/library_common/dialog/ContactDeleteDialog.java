/*
 * Shows a full-width delete confirmation dialog with a delete button and a cancel button. onCreate
 * inflates the layout and then initViews binds both buttons; each tap notifies the optional
 * listener and then closes the dialog.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * @Desc 联系人删除弹框
 */
public class ContactDeleteDialog extends Dialog {
    private TextView deleteView, cancelView;
    /**
     * May be null; both click handlers then just dismiss without notifying anyone.
     */
    private ContactDeleteListener listener;

    public ContactDeleteDialog(@NonNull Context context, int themeResId, ContactDeleteListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    private void initViews() {
        deleteView = findViewById(R.id.tv_contact_delete);
        cancelView = findViewById(R.id.tv_contact_cancel);
        deleteView.setOnClickListener(view -> onDeleteClick(view));
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }


    /**
     * The listener runs before dismiss, so its callback executes while the dialog is still
     * showing.
     */
    private void onDeleteClick(View view) {
        if (listener != null) {
            listener.onClickDelete();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onClickCancel();
        }
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_contact_delete);
        // Runs after setContentView, so the window exists with its content; it takes the full
        // screen width while the height follows the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public interface ContactDeleteListener {
        void onClickDelete();

        void onClickCancel();
    }
}
