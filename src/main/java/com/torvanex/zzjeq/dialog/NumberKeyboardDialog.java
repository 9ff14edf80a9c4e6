/*
 * Provides an in-dialog numeric keypad for entering a positive number with at most two decimals,
 * and writes the result into a TextView supplied by the caller. Key taps and the delete key edit
 * inputText. This dialog, acting as its TextWatcher, then normalizes each change: it trims extra
 * decimals, turns "." into "0." and keeps a lone leading zero. It also switches the length limit
 * between maxLength and maxLength + 3, depending on whether a dot is present. Confirm rejects zero
 * values and copies the text to targetView; the blank key closes without copying.
 */
package com.torvanex.zzjeq.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import c.i.a.a;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.ui.adapter.KeyBoardAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NumberKeyboardDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener, TextWatcher {
    private Context context;
    private TextView subtitleText, hintText, confirmButton,inputText;
    private GridView keyboardGrid;
    /**
     * Twelve key maps, each holding the key label under "name". The list is created in onCreate
     * before initViews fills it.
     */
    private ArrayList<Map<String, String>> keyItems;
    private ImageView deleteButton ;
    private String initialText,titleText;
    private TextView targetView;
    /**
     * Number of characters allowed while there is no decimal point. The constructor always
     * replaces this default.
     */
    private int maxLength = 5;
    /**
     * Number of digits kept after the point; onTextChanged cuts off anything beyond this.
     */
    private int decimalDigits = 2;


    public NumberKeyboardDialog(Context context, int theme, String initialText, String titleText, TextView targetView, int maxLength) {
        super(context, theme);
        this.context = context;
        this.titleText = titleText;
        this.initialText = initialText;
        this.targetView = targetView;
        this.maxLength = maxLength;
    }


    private void initViews() {
        inputText = findViewById(R.id.et_input);
        subtitleText = findViewById(R.id.tv_subtitle);
        deleteButton = findViewById(R.id.tv_delete);
        confirmButton = findViewById(R.id.tv_confirm);
        hintText = findViewById(R.id.tv_hint);
        keyboardGrid = findViewById(R.id.gv_keyboard);
        deleteButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        keyboardGrid.setOnItemClickListener(this);
        inputText.addTextChangedListener(this);
        a.b("hintStr======="+initialText);
        inputText.setText(initialText);
        hintText.setText(titleText);
        // The hint line is hidden while the field starts empty and is shown once a key adds text.
        hintText.setVisibility("".equals(initialText) ? View.GONE : View.VISIBLE);
        setMaxLength(maxLength);
        // Grid positions map to keys as 0-8 to "1"-"9", 9 to ".", 10 to "0" and 11 to an empty
        // label. onItemClick depends on these positions.
        for (int i = 1; i < 13; i++) {
            Map<String, String> item = new HashMap<>();
            if (i < 10) {
                item.put("name", String.valueOf(i));
            } else if (i == 10) {
                item.put("name", ".");
            } else if (i == 11) {
                item.put("name", String.valueOf(0));
            } else if (i == 12) {
                item.put("name", "");
            }
            keyItems.add(item);
        }
        keyboardGrid.setAdapter(new KeyBoardAdapter(context, keyItems));
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    public void setMaxLength(int maxLength) {
        // The length filter caps the text. The second filter returns null, which under the
        // InputFilter contract accepts the input unchanged.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return null;
            }
        }};
        this.inputText.setFilters(filters);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // A zero value such as "0", "0." or "0.00" is rejected. Any other text, empty text
                // included (it clears an optional field), is copied to targetView as it is.
                String confirmStr = inputText.getText().toString().trim().trim();
                if (confirmStr.matches("[0.]+")) {
                    ToastUtils.showShort("请输入大于0的数据");
                    return;
                }
                targetView.setText(confirmStr);
                dismiss();
                break;
            case R.id.tv_delete:
               // Removes the last character. The watcher then hides the hint when the field
               // becomes empty.
               String initText = inputText.getText().toString().trim().trim();
                a.b("输入框长度==="+initText.length());
                if (initText.length()>0){
                    inputText.setText(initText.substring(0, initText.length()-1));
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_number_keyboard);
        // Must exist before initViews, which appends the twelve key maps to it.
        keyItems = new ArrayList<>();
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Digit keys append their label. The leading-zero and decimal rules are applied afterwards
        // by onTextChanged.
        if (position < 11 && position != 9) {
            String temp = inputText.getText().toString().trim().trim();
            temp += keyItems.get(position).get("name");
            inputText.setText(temp);
            hintText.setVisibility(View.VISIBLE);
        } else {
            if (position == 9) {
                // The limit is raised before the dot is appended, so the length filter does not
                // drop the extra character. A second dot is ignored.
                setMaxLength(maxLength+3);
                String pointStr = inputText.getText().toString().trim().trim();
                if (!pointStr.contains(".")){
                    pointStr += keyItems.get(position).get("name");
                    inputText.setText(pointStr);
                }
                hintText.setVisibility(View.VISIBLE);
            }
            if (position == 11) {
                // The blank key closes the dialog without writing to targetView.
                dismiss();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the characters after the dot: "1.234" has 3, which is more than 2, so it is
            // cut to subSequence(0, 1 + 2 + 1), giving "1.23".
            if (s.length() - 1 - s.toString().indexOf(".") > decimalDigits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + decimalDigits + 1);
                // Each setText re-enters this watcher, so the corrected text goes through the same
                // checks again.
                inputText.setText(s);
            }
        }
        // A lone "." becomes "0.".
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            inputText.setText(s);
        }
        // After a leading zero only a dot may follow: "05" is reset to "0", while "0.5" stays.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                inputText.setText(s.subSequence(0, 1));
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With a dot the cap is maxLength + 3, leaving room for the dot and two decimals:
        // maxLength 5 allows "12345.67", which is 8 characters.
        if (editable.toString().contains(".")){
            setMaxLength(maxLength+3);
        }else {
            setMaxLength(maxLength);
        }
        if (editable.length()==0){
            hintText.setVisibility(View.GONE);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {


    }
}
