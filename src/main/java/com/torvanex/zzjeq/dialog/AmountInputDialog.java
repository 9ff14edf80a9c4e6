/*
 * Dialog that takes a count typed as an integer, shows a running total at a unit price, and passes
 * the count divided by 100 to a listener. onCreate inflates the layout and wires the views. A
 * TextWatcher then checks each edit and switches the confirm button, the total line and the label
 * colour together. The confirm click reads the text again, converts it and dismisses the dialog.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;

import java.math.BigDecimal;

public class AmountInputDialog extends Dialog {

    /**
     * Kept to resolve colour resources inside the text watcher.
     */
    private Context context;
    private EditText amountInput;
    private TextView totalText;
    private TextView totalLabel;
    private Button confirmButton;
    private ImageView closeButton;
    /**
     * Read at click time, so it can be set before or after show(); while it is null, confirm does
     * nothing and the dialog stays open.
     */
    private OnConfirmClickListener confirmListener;
    /**
     * Kept as a string and used only as the second factor of the displayed total.
     */
    private String unitPrice;

    /**
     * Views are not looked up here; findViewById only works once onCreate has run, which Dialog
     * does on the first show().
     */
    public AmountInputDialog(Context context, String unitPrice, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.unitPrice = unitPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_amount_input);

        // Widens the window to the full screen width and sizes its height to the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initViews();
    }

    private void initViews() {
        amountInput = findViewById(R.id.et_course_count);
        totalText = findViewById(R.id.tv_course_count_price);
        totalLabel = findViewById(R.id.tv_course_count);
        confirmButton = findViewById(R.id.btn_confirm);
        closeButton = findViewById(R.id.iv_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null) {
                    String amount = amountInput.getText().toString().trim();
                    // Only text the watcher accepted gets this far, and that is a multiple of 100,
                    // so the quotient is a whole number: typing 1200 hands 12 to stripDecimalZeros
                    // and then to the listener.
                    BigDecimal amountDecimal = DateTimeUtils.divideDecimal(amount, "100");
                    confirmListener.onConfirmClick(DateTimeUtils.stripDecimalZeros(amountDecimal.toString()));
                    dismiss();
                }
            }
        });
        // Must come after setOnClickListener, which makes the view clickable again; confirm then
        // stays disabled until the watcher accepts a count.
        confirmButton.setClickable(false);

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field turns confirm off and returns early, leaving the total as it was.
                if ("".equals(s.toString())) {
                    confirmButton.setClickable(false);
                    return;
                }
                // The text must be a plain int; other text, or a number past int range, counts
                // as an invalid count.
                int amount;
                try {
                    amount = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    amount = -1;
                }
                // Accepts multiples of 100 from 500 to 500000 inclusive: 500, 1200 and 500000
                // pass; 450, 1250 and 500100 fail, and so does the -1 used for unparsable text,
                // since -1 % 100 is -1.
                if (amount % 100 != 0 || amount < 500 || amount > 500 * 1000) {
                    totalText.setVisibility(View.GONE);
                    totalLabel.setTextColor(context.getResources().getColor(R.color.dialog_button_positive));
                    confirmButton.setClickable(false);
                } else {
                    totalText.setVisibility(View.VISIBLE);
                    // The total is the raw typed text times unitPrice, computed by multiplyDecimal
                    // on the strings, passed through stripDecimalZeros and prefixed with 共计：¥.
                    totalText.setText("共计：¥" + DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(s.toString(), unitPrice).toString()));
                    totalLabel.setTextColor(context.getResources().getColor(R.color.check_all_inactive));
                    confirmButton.setClickable(true);
                }
            }
        });
    }

    /**
     * The listener receives the typed count already divided by 100, as a string.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String count);
    }
}
