/*
 * A form row widget that inflates a fixed child layout into itself: a left label, a tag, either an
 * editable field or a read-only center text, a right text or an end arrow, a mark view and a
 * bottom line. The constructor reads XML attributes once to set texts and visibilities. After
 * that, public setters and data-binding adapters update single parts. The center text supports
 * two-way binding: the static adapters push values in, and a tracked TextWatcher reports every
 * edit back through the InverseBindingListener.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.torvanex.library_common.R;

public class PublishCommonItemViewNoDivider extends LinearLayout {

    private ImageView endArrow;
    private View markView;
    private TextView tagView;
    private TextView leftTextView;
    private TextView rightTextView;
    private TextView centerTextView;
    private EditText editText;

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout; it
     * must run before applyAttributes, whose findViewById lookups depend on those children.
     */
    public PublishCommonItemViewNoDivider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_publish_item_no_divider_view, this, true);
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.PublishCommonItemViewNoDivider));
    }

    /**
     * Two-way binding event for the center text. trackListener stores the new watcher on
     * centerTextView under the R.id.textWatcher tag and returns the one stored before, so
     * rebinding replaces the watcher instead of stacking a second one.
     */
    @BindingAdapter(value = "android:centerTextStrAttrChanged", requireAll = false)
    public static void setTextWatcher(PublishCommonItemViewNoDivider publishCommonItemViewNoDivider, final InverseBindingListener inverseBindingListener) {
        TextWatcher newTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With requireAll false the listener may be null; the watcher is still attached
                // but then reports nothing.
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        TextWatcher oldTextWatcher = ListenerUtil.trackListener(publishCommonItemViewNoDivider.centerTextView, newTextWatcher, R.id.textWatcher);
        if (oldTextWatcher != null) {
            publishCommonItemViewNoDivider.removeCenterTextWatcher(oldTextWatcher);
        }
        publishCommonItemViewNoDivider.addCenterTextWatcher(newTextWatcher);
    }

    private void addCenterTextWatcher(TextWatcher textWatcher) {
        centerTextView.addTextChangedListener(textWatcher);
    }

    /**
     * Caches the child views and applies each styled attribute. Defaults: edit length 28, tag
     * visible, editable, bottom line hidden, end area shown. The array is recycled at the end, so
     * it must not be read after this call.
     */
    private void applyAttributes(TypedArray array) {
        markView = findViewById(R.id.v_mark);
        endArrow = findViewById(R.id.ste_end_arrow);
        tagView = findViewById(R.id.ste_left_tag);
        leftTextView = findViewById(R.id.ste_left_text);
        rightTextView = findViewById(R.id.ste_right_text);
        centerTextView = findViewById(R.id.ste_center_textView);
        View ste_line = findViewById(R.id.v_bottom_line);
        editText = findViewById(R.id.ste_edit);

        String leftTextStr = array.getString(R.styleable.PublishCommonItemViewNoDivider_start_text_NoDivider);
        String rightTextStr = array.getString(R.styleable.PublishCommonItemViewNoDivider_end_text_NoDivider);
        String hint = array.getString(R.styleable.PublishCommonItemViewNoDivider_textHint_NoDivider);
        String centerTextStr = array.getString(R.styleable.PublishCommonItemViewNoDivider_centerTextStrNoDivider);
        String editHint = array.getString(R.styleable.PublishCommonItemViewNoDivider_edit_hint_NoDivider);
        int editLength = array.getInteger(R.styleable.PublishCommonItemViewNoDivider_edit_length_NoDivider, 28);
        boolean tagVisible = array.getBoolean(R.styleable.PublishCommonItemViewNoDivider_tag_visible_NoDivider, true);
        boolean noneEnd = array.getBoolean(R.styleable.PublishCommonItemViewNoDivider_none_end_NoDivider, false);
        boolean isEdit = array.getBoolean(R.styleable.PublishCommonItemViewNoDivider_isEdit_NoDivider, true);
        boolean isShowLine = array.getBoolean(R.styleable.PublishCommonItemViewNoDivider_isShowBottomLineView, false);

        ste_line.setVisibility(isShowLine ? VISIBLE : GONE);
        leftTextView.setText(leftTextStr);
        centerTextView.setHint(hint);
        // An empty or missing attribute leaves the text untouched, so the hint set above stays
        // visible.
        if (!TextUtils.isEmpty(centerTextStr)) {
            centerTextView.setText(centerTextStr);
        }
        editText.setHint(editHint);
        // Installs a LengthFilter; with no attribute, typing stops at 28 characters.
        setEditLength(editLength);

        rightTextView.setText(rightTextStr);
        // The right text and the end arrow are exclusive here: the arrow shows only when there is
        // no right text.
        rightTextView.setVisibility(TextUtils.isEmpty(rightTextStr) ? GONE : VISIBLE);
        endArrow.setVisibility(TextUtils.isEmpty(rightTextStr) ? VISIBLE : GONE);
        tagView.setVisibility(tagVisible ? VISIBLE : GONE);

        // Only the false case changes anything; when editable, the edit field and center text keep
        // their layout visibilities.
        if (!isEdit) {
            showCenterText();
        }
        // Runs after the right-text/arrow choice so it overrides it and hides both.
        if (noneEnd) {
            rightTextView.setVisibility(GONE);
            endArrow.setVisibility(View.GONE);
        }
        array.recycle();
    }

    @BindingAdapter("leftText_NoDivider")
    public static void setLeftText(PublishCommonItemViewNoDivider PublishCommonItemViewNoDivider, String leftTextStr) {
        PublishCommonItemViewNoDivider.setLeftText(leftTextStr);
    }

    @BindingAdapter("textHint_NoDivider")
    public static void setTextHint(PublishCommonItemViewNoDivider PublishCommonItemViewNoDivider, String hint) {
        PublishCommonItemViewNoDivider.setTextHint(hint);
    }

    /**
     * Empty or null values are compared as "" against the trimmed current text, ignoring case, and
     * equal values are skipped. This breaks the loop with the inverse watcher: "Abc " shown and
     * "abc" bound gives "Abc" vs "abc", which match, so nothing is set. A change in case alone is
     * therefore not applied.
     */
    @BindingAdapter("android:centerTextStrNoDivider")
    public static void setCenterTextStrNoDivider(PublishCommonItemViewNoDivider PublishCommonItemViewNoDivider, String centerTextStr) {
        if (PublishCommonItemViewNoDivider != null) {
            String oldTextStr = PublishCommonItemViewNoDivider.getCenterTextStr() == null ? "" : PublishCommonItemViewNoDivider.getCenterTextStr();
            String newTextStr = centerTextStr == null ? "" : centerTextStr;
            if (oldTextStr.equalsIgnoreCase(newTextStr)) {
                return;
            }
            PublishCommonItemViewNoDivider.setCenterTextStrNoDivider(newTextStr);
        }
    }

    @BindingAdapter("rightText_NoDivider")
    public static void setRightText(PublishCommonItemViewNoDivider PublishCommonItemViewNoDivider, String rightTextStr) {
        PublishCommonItemViewNoDivider.setRightText(rightTextStr);
    }

    private void removeCenterTextWatcher(TextWatcher textWatcher) {
        centerTextView.removeTextChangedListener(textWatcher);
    }

    public void showCenterText() {
        editText.setVisibility(GONE);
        centerTextView.setVisibility(VISIBLE);
    }

    public TextView getCenterText() {
        return centerTextView;
    }

    /**
     * Trimmed, so leading or trailing spaces never reach callers or the equality check above.
     */
    public String getCenterTextStr() {
        return centerTextView.getText().toString().trim();
    }


    public String getEditStr() {
        return editText.getText().toString().trim();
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


    /**
     * Setting text also switches the row to read-only display, as showCenterText does, and fires
     * the center TextWatcher if one is bound.
     */
    public void setCenterTextStrNoDivider(String centerTextStr) {
        centerTextView.setText(centerTextStr);
        editText.setVisibility(GONE);
        centerTextView.setVisibility(VISIBLE);
    }

    public void setEditHint(String editHintStr) {
        editText.setHint(editHintStr);
    }

    /**
     * 0 selects numeric input and 1 plain text; any other value leaves the current input type
     * unchanged.
     */
    public void setEditInputType(int type) {
        if (type == 0) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 1) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Replaces every existing filter with a single length limit. Text set later through
     * setEditText is cut to this length as well.
     */
    public void setEditLength(int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setEditText(String leftTextStr) {
        editText.setText(leftTextStr);
    }

    public void setLeftText(String leftTextStr) {
        leftTextView.setText(leftTextStr);
    }

    /**
     * The right text is always made visible, even when the string is empty; for an empty string
     * the arrow shows next to it.
     */
    public void setRightText(String rightTextStr) {
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(rightTextStr);
        endArrow.setVisibility(TextUtils.isEmpty(rightTextStr) ? VISIBLE : GONE);
    }

    /**
     * Changes only the right text; the end arrow keeps whatever visibility it had.
     */
    public void setRightTextVisible(boolean visible) {
        if (visible) {
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
    }

    public void setTagVisible(boolean visible) {
        if (visible) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
    }

    public void setTextHint(String hint) {
        centerTextView.setHint(hint);
    }

    /**
     * Hides the arrow and shows the mark view. setEnabled acts on this layout itself; the children
     * keep their own enabled state.
     */
    public void setViewEnableFalse() {
        endArrow.setVisibility(View.GONE);
        markView.setVisibility(View.VISIBLE);
        setEnabled(false);
    }

}
