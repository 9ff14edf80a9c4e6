/*
 * Full-width dialog with three option buttons and a close button. Each option button reports its
 * click to the listener, if one is set, and then dismisses the dialog; the close button only
 * dismisses it. The buttons are looked up in onCreate, so they respond only once the dialog has
 * been created. setListener can be called at any time, because the click handlers read the field
 * when the click happens.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_network.R;

public class OptionsDialog2 extends Dialog {
    private TextView firstButton;
    private TextView secondButton;
    private TextView thirdButton;
    private TextView cancelButton;
    private OptionsListener listener;

    public OptionsDialog2(Context context, int theme) {
        super(context, theme);
    }

    private void initViews() {
        firstButton = findViewById(R.id.button_1);
        secondButton = findViewById(R.id.button_2);
        thirdButton = findViewById(R.id.button_3);
        cancelButton = findViewById(R.id.button_close);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after show() still receives
                // clicks; with no listener set, the button just closes the dialog.
                if (listener != null) {
                    listener.onFirstClick();
                }
                // Dismiss runs after the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSecondClick();
                }
                dismiss();
            }
        });
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onThirdClick();
                }
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setListener(OptionsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_comm_share_2_layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * One method per option button, matching the ids button_1, button_2 and button_3.
     */
    public interface OptionsListener {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();
    }
}
