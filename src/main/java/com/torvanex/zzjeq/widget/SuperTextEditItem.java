/*
 * A form row with a left label, a tag label, an edit field, a read-only center text that can take
 * the edit field's place, and a right label. It is set up from the SuperTextEditItem styleable
 * attributes and then adjusted through setters. The edit field shows by default; showCenterText
 * swaps it for the center text, and nothing here swaps it back. The getters return trimmed text,
 * and the blank checks use DateTimeUtils.isBlank.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;

/**
 * 多功能 item，包含左侧文本、中间的文本和编辑栏
 */
public class SuperTextEditItem extends LinearLayout {
    private TextView tagView, leftTextView, rightTextView, centerTextView;
    private EditText editText;

    public SuperTextEditItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_super_edit_item, this, true);
        initViews(context.obtainStyledAttributes(attrs, R.styleable.SuperTextEditItem));
    }

    private void initViews(TypedArray ta) {
        tagView = findViewById(R.id.issue_common_edit_tag_text_view);
        leftTextView = findViewById(R.id.issue_common_edit_left_text_view);
        rightTextView = findViewById(R.id.issue_common_edit_right_text_view);
        centerTextView = findViewById(R.id.common_center_text_view);
        editText = findViewById(R.id.issue_common_edit_view);

        // Attributes are read by position in R.styleable.SuperTextEditItem, so these indices must
        // match that array's order.
        final String leftTextStr = ta.getString(4);
        final String rightTextStr = ta.getString(1);
        final String textStr = ta.getString(2);
        final String hintStr = ta.getString(0);
        // The tag and the edit field are shown unless their attributes are set to false.
        final boolean isTagVisible = ta.getBoolean(5, true);
        final boolean isTextVisible = ta.getBoolean(3, true);
        // Recycled only after all reads, because a recycled TypedArray must not be read again.
        ta.recycle();

        leftTextView.setText(leftTextStr);
        // The text attribute becomes the center view's hint, not its text.
        centerTextView.setHint(textStr);
        editText.setHint(hintStr);
        rightTextView.setText(rightTextStr);
        // Only an explicitly empty string hides the right label. A missing attribute yields null,
        // which does not equal "", so the label stays visible.
        rightTextView.setVisibility("".equals(rightTextStr) ? GONE : VISIBLE);
        tagView.setVisibility(isTagVisible ? VISIBLE : GONE);
        // A false text-visible attribute starts the row in center-text mode.
        if (!isTextVisible) {
            showCenterText();
        }
    }

    public void showCenterText() {
        editText.setVisibility(GONE);
        centerTextView.setVisibility(VISIBLE);
    }

    public void setEditText(String str) {
        editText.setText(str);
    }

    public void setCenterTextStr(String str) {
        // Null, empty, "0", "-1" and "-1.0" all clear the text so the hint shows instead, e.g. an
        // unset numeric value of -1 displays as the hint.
        if (TextUtils.isEmpty(str) || "0".equals(str) || "-1".equals(str) || "-1.0".equals(str)) {
            centerTextView.setText("");
        } else {
            centerTextView.setText(str);
        }
    }

    public void setEditEnable(boolean enable) {
        ScreenUtils2.setEditTextEnabled(editText, enable);
    }

    public String getCenterTextStr() {
        return centerTextView.getText().toString().trim().trim();
    }

    public String getEditStr() {
        return editText.getText().toString().trim().trim();
    }

    public void setLeftText(String str) {
        leftTextView.setText(str);
    }

    /**
     * Counts a field holding only spaces as blank, because the text is trimmed first.
     */
    public boolean isEditTextBlank() {
        return DateTimeUtils.isBlank(editText.getText().toString().trim().trim());
    }

    public boolean isCenterTextBlank() {
        return DateTimeUtils.isBlank(centerTextView.getText().toString().trim().trim());
    }

    public void setEditHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Replaces every existing input filter on the field with this single length limit.
     */
    public void setEditLength(int maxLength) {
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(filters);
    }

    /**
     * 0 means numeric input and 1 means plain text. Any other value leaves the current input type
     * unchanged.
     */
    public void setEditInputType(int type) {
//        type =0 则为数字，type=1为字符串格式
        if (type == 0) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 1) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setRightTextVisible(boolean visible) {
        if (visible) {
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(GONE);
        }
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getRightText() {
        return rightTextView.getText().toString().trim();
    }

    public TextView getTextView() {
        return centerTextView;
    }

    public void setTagVisible(boolean visible) {
        if (visible) {
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }
    }

    public void setTextHint(String hint) {
        centerTextView.setHint(hint);
    }

    /**
     * Sets the edit field's hint, the same as setEditHint.
     */
    public void setEditStr(String str) {
        editText.setHint(str);
    }

}
