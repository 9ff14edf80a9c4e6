/*
 * Numeric keypad dialog that builds a number in a TextView from GridView key taps, limits its
 * length and decimals, and hands the text to a StringResultListener on confirm. onCreate creates
 * keyItems and then initViews fills twelve key maps and attaches the KeyboardAdapter, so the key
 * lookups in onItemClick depend on that order. The TextWatcher methods check every text change:
 * onTextChanged fixes the format (decimal count, leading dot, leading zero) and afterTextChanged
 * resets the length filter. The same instance serves as item, click and text listener for its own
 * views.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import c.i.a.a;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.dialog.adapter.KeyboardAdapter;
import com.torvanex.library_common.listener.StringResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 数值输入框
 */
public class NumberInputDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener, TextWatcher {
    private TextView titleView;
    private TextView contentView;
    private ImageView backView;
    private TextView confirmView;
    private TextView unitView;
    private GridView keyboardGrid;
    private StringResultListener inputListener;
    private Context context;
    private ArrayList<Map<String, String>> keyItems;
    private String unit, hint;
    /**
     * Length cap for text without a dot; afterTextChanged raises it by 3 while the text holds a
     * dot.
     */
    private int maxLength = 5;
    /**
     * When true, the dot key shows an empty label and its taps are ignored; only the
     * seven-argument constructor sets it.
     */
    private boolean hideDot;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public NumberInputDialog(Context context, int theme, String hint, String unit, StringResultListener listener, int maxLength) {
        super(context, theme);
        this.context = context;
        this.unit = unit;
        this.hint = hint;
        this.inputListener = listener;
        this.maxLength = maxLength;
    }

    private void initViews() {
        contentView = findViewById(R.id.tv_num_input_content);
        titleView = findViewById(R.id.tv_num_input_title);
        backView = findViewById(R.id.tv_num_input_back);
        confirmView = findViewById(R.id.tv_num_input_confirm);
        unitView = findViewById(R.id.tv_num_input_content_unit);
        keyboardGrid = findViewById(R.id.gv_num_input_keybord);
        backView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        keyboardGrid.setOnItemClickListener(this);
        contentView.addTextChangedListener(this);
        a.b("hintStr=======" + hint);
        // The hint is written as real text, so key taps append to it and confirm returns it unless
        // it is edited.
        contentView.setText(hint);
        unitView.setText(unit);
        // The unit shows only when the starting text is non-empty.
        unitView.setVisibility("".equals(hint) ? View.GONE : View.VISIBLE);
        setMaxLength(maxLength);
        // i runs from 1 to 12, giving adapter positions 0 to 11: positions 0-8 hold digits 1-9,
        // position 9 the dot (blank when hideDot), position 10 holds 0, and position 11 is a blank
        // key.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                if (hideDot) {
                    map.put("name", "");
                } else {
                    map.put("name", ".");
                }
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            // keyItems must already exist; onCreate creates it just before calling initViews.
            keyItems.add(map);
        }
        //设置适配器
        KeyboardAdapter adapter = new KeyboardAdapter(context, keyItems);
        keyboardGrid.setAdapter(adapter);
    }

    public void setOnClickListener(View.OnClickListener v) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().contains(".")) {
            // Leaves room for the dot plus two decimals: with maxLength 5, "12345.67" (8
            // characters) fits.
            setMaxLength(maxLength + 3);
        } else {
            setMaxLength(maxLength);
        }
        // This only hides the unit; key taps show it again.
        if (s.length() == 0) {
            unitView.setVisibility(View.GONE);
        }
    }

    /**
     * EditText添加过滤最大输入
     *
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        // Replaces any earlier filters on each call. The second filter returns null, which for an
        // InputFilter means the input is accepted unchanged.
        contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return null;
            }
        }});
    }

    /**
     * @param titleStr
     */
    public void setTitleText(String titleStr) {
        titleView.setText(titleStr);
    }

    /**
     * 退格与确认按钮的点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_num_input_back) {
            // 退格
            String s = contentView.getText().toString().trim().trim();
            a.b("输入框长度===" + s.length());
            if (s.length() > 0) {
                contentView.setText(s.substring(0, s.length() - 1));
            }
        } else if (id == R.id.tv_num_input_confirm) {
            String content = contentView.getText().toString().trim().trim();
            // Only the exact text "0" is refused, and the dialog stays open after the toast.
            if ("0".equals(content)) {
                //数值不能为0
                ToastUtils.showShort("请输入大于0的数据");
                return;
            }
            if (inputListener != null) {
                // The result is the trimmed text, not a parsed number.
                inputListener.onResult(content);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_number_input);
        // Created before initViews, which fills it.
        keyItems = new ArrayList<Map<String, String>>();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Digit keys are positions 0-8 and 10; tapping position 10 on "12" sets the text to "120".
        if (position < 11 && position != 9) {
            String inputContent = contentView.getText().toString().trim().trim();
            inputContent += keyItems.get(position).get("name");
            contentView.setText(inputContent);
            unitView.setVisibility(View.VISIBLE);
        } else {

            if (position == 9) {
                // 点击点
                if (hideDot) {
                    return;
                }
                // Raises the cap before appending so the dot fits even when the number part is at
                // its limit.
                setMaxLength(maxLength + 3);
                String inputContent = contentView.getText().toString().trim().trim();
                // A second dot is never added.
                if (!inputContent.contains(".")) {
                    inputContent += keyItems.get(position).get("name");
                    contentView.setText(inputContent);
                }
                unitView.setVisibility(View.VISIBLE);
            }
            // Position 11 is the blank bottom-right key; it closes the dialog without calling the
            // listener.
            if (position == 11) {
                // 点击最后一个键关闭弹窗
                dismiss();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //删除"."后面超过2位后的数据
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > decimalDigits) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalDigits + 1);
            // setText re-enters this watcher; the shortened text passes this check on the second
            // pass.
            contentView.setText(s);
        }

        //如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            contentView.setText(s);
        }

        //如果起始位置为0,且第二位跟的不是".",则无法后续输入
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                contentView.setText(s.subSequence(0, 1));
            }
        }
    }

    /**
     * The most digits onTextChanged keeps after the dot; it pairs with the +3 length allowance.
     */
    private int decimalDigits = 2;

    /**
     * Same as the six-argument constructor, plus hideDot for integer-only input.
     */
    public NumberInputDialog(Context context, int theme, String hint, String unit, StringResultListener listener, int maxLength, boolean hideDot) {
        super(context, theme);
        this.context = context;
        this.unit = unit;
        this.hint = hint;
        this.inputListener = listener;
        this.maxLength = maxLength;
        this.hideDot = hideDot;
    }
}
