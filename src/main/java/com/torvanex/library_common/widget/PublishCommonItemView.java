/*
 * Configurable form row with a left label, an optional tag, an inline edit field or a center text,
 * and a right text that trades places with an arrow icon. The constructor inflates the layout and
 * hands the styled attributes to bindAttributes, which looks up every child view before applying
 * text, hints, the edit length limit and visibility flags. Static BindingAdapter methods let data
 * binding set the left, right and hint texts and bind the center text two ways. For that binding,
 * setTextWatcher reports each center text change and setCenterTextStr pushes values back in.
 * Public setters and getters expose the same child views for direct use.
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

public class PublishCommonItemView extends LinearLayout {


    private TextView leftTextView;
    private EditText editView;
    private TextView centerTextView;
    private TextView rightTextView;
    private ImageView endArrowView;
    private TextView leftTagView;
    private View markView;



    /**
     * This is the only constructor, so the row is meant to be created with attributes, as from XML
     * inflation.
     */
    public PublishCommonItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_publish_item_view, this, true);
        TypedArray ste = context.obtainStyledAttributes(attrs, R.styleable.PublishCommonItemView);
        bindAttributes(ste);
        ste.recycle();
    }

    private void addCenterTextWatcher(TextWatcher textWatcher) {
        centerTextView.addTextChangedListener(textWatcher);
    }

    private void bindAttributes(TypedArray attrs) {
        markView = findViewById(R.id.v_mark);
        endArrowView = findViewById(R.id.ste_end_arrow);
        leftTagView = findViewById(R.id.ste_left_tag);
        leftTextView = findViewById(R.id.ste_left_text);
        rightTextView = findViewById(R.id.ste_right_text);
        centerTextView = findViewById(R.id.ste_center_textView);
        editView = findViewById(R.id.ste_edit);

        String startText = attrs.getString(R.styleable.PublishCommonItemView_start_text);
        String endText = attrs.getString(R.styleable.PublishCommonItemView_end_text);
        String textHint = attrs.getString(R.styleable.PublishCommonItemView_textHint);
        String centerTextStr = attrs.getString(R.styleable.PublishCommonItemView_centerTextStr);
        String editHint = attrs.getString(R.styleable.PublishCommonItemView_edit_hint);
        // With no edit_length attribute the edit field accepts at most 28 characters.
        int editLength = attrs.getInteger(R.styleable.PublishCommonItemView_edit_length,28);
        boolean tag_visible = attrs.getBoolean(R.styleable.PublishCommonItemView_tag_visible, true);
        boolean isNone = attrs.getBoolean(R.styleable.PublishCommonItemView_none_end, false);
        boolean isEdit = attrs.getBoolean(R.styleable.PublishCommonItemView_isEdit, true);

        leftTextView.setText(startText);
        centerTextView.setHint(textHint);
        if (!TextUtils.isEmpty(centerTextStr)) centerTextView.setText(centerTextStr);

        editView.setHint(editHint);
        setEditLength(editLength);
        rightTextView.setText(endText);
        // The right text and the arrow are exclusive: an empty end_text hides the text and shows
        // the arrow, any other value does the reverse.
        rightTextView.setVisibility(TextUtils.isEmpty(endText) ? GONE : VISIBLE);
        endArrowView.setVisibility(TextUtils.isEmpty(endText) ? VISIBLE : GONE);
        leftTagView.setVisibility(tag_visible ? VISIBLE : GONE);
        // With isEdit false the edit field is hidden in favor of the center text.
        if(!isEdit){
            showCenterText();
        }
        // This check runs last so none_end overrides the right text and arrow visibility chosen
        // above, hiding both.
        if (isNone) {
            rightTextView.setVisibility(GONE);
            endArrowView.setVisibility(GONE);
        }
    }

    private void removeCenterTextWatcher(TextWatcher textWatcher) {
        centerTextView.removeTextChangedListener(textWatcher);
    }

    @BindingAdapter("leftText")
    public static void setLeftText(PublishCommonItemView view, String text) {
        view.setLeftText(text);
    }

    /**
     * The inverse half of two-way binding on centerTextStr: every center text change calls the
     * listener so binding reads the value back. ListenerUtil.trackListener stores the new watcher
     * under the textWatcher tag id and returns the one stored before. That older watcher is
     * removed so that rebinding does not stack watchers.
     */
    @BindingAdapter(value = {"android:centerTextStrAttrChanged"}, requireAll = false)
    public static void setTextWatcher(final PublishCommonItemView view, final InverseBindingListener listener) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        final TextWatcher oldValue = ListenerUtil.trackListener(view.centerTextView, watcher, R.id.textWatcher);
        if (oldValue != null) {
            view.removeCenterTextWatcher(oldValue);
        }
        view.addCenterTextWatcher(watcher);
    }

    /**
     * Setting the same text again would fire the watcher and the binding round trip, so the text
     * is only replaced when it differs. Null counts as "" and the comparison ignores case against
     * the trimmed current text. For example, a current " Abc " against "abc" causes no update,
     * while "Abc" against "abd" does.
     */
    @BindingAdapter("android:centerTextStr")
    public static void setCenterTextStr(PublishCommonItemView view, String text) {
        if(view != null){
            String newStr = view.getCenterTextStr() == null ? "" : view.getCenterTextStr();
            if (!newStr.equalsIgnoreCase(text == null ? "" : text)) {
                view.setCenterTextStr(text == null ? "" : text);
            }
        }
    }


    /**
     * Hides the edit field and shows the center text view instead.
     */
    public void showCenterText(){
        editView.setVisibility(GONE);
        centerTextView.setVisibility(VISIBLE);
    }

    public TextView getCenterText() {
        return centerTextView;
    }

    /**
     * The value is trimmed, so it can differ from what the TextView shows when the text has
     * leading or trailing spaces.
     */
    public String getCenterTextStr() {
        return centerTextView.getText().toString().trim();
    }

    public String getEditStr() {
        return editView.getText().toString().trim();
    }

    public EditText getEditText() {
        return editView;
    }

    public String getRightText() {
        return rightTextView.getText().toString().trim();
    }

    public TextView getTextView() {
        return centerTextView;
    }

    public void setCenterTextStr(String text) {
        centerTextView.setText(text);
    }

    public void setEditHint(String hint) {
        editView.setHint(hint);
    }

    /**
     * Only 0 (number) and 1 (text) are mapped; any other value leaves the input type unchanged.
     */
    public void setEditInputType(int type) {
        if (type == 0) {
            editView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 1) {
            editView.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
    public void setEditLength(int length) {
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setEditText(String text) {
        editView.setText(text);
    }

    @BindingAdapter("rightText")
    public static void setRightText(PublishCommonItemView view, String text) {
        view.setRightText(text);
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    /**
     * The right text view is always made visible, even for an empty string. In that case the arrow
     * also shows next to the empty view.
     */
    public void setRightText(String text) {
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(text);
        endArrowView.setVisibility(TextUtils.isEmpty(text) ? VISIBLE : GONE);
    }

    /**
     * This changes only the right text, not the arrow, so it can leave both visible or both
     * hidden.
     */
    public void setRightTextVisible(boolean visible) {
        if (visible) {
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(GONE);
        }
    }
    public void setTagVisible(boolean visible) {
        if (visible) {
            leftTagView.setVisibility(VISIBLE);
        } else {
            leftTagView.setVisibility(GONE);
        }
    }

    @BindingAdapter("textHint")
    public static void setTextHint(PublishCommonItemView view, String text) {
        view.setTextHint(text);
    }

    public void setTextHint(String hint) {
        centerTextView.setHint(hint);
    }

    /**
     * The arrow is hidden and the mark view is shown. setEnabled is called on this layout itself.
     */
    public void setViewEnableFalse() {
        endArrowView.setVisibility(GONE);
        markView.setVisibility(VISIBLE);
        setEnabled(false);
    }

}
