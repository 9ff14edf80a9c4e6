/*
 * Builds a labelled form row from an inflated layout: a title, an optional right-hand text, a tag
 * view, an editable field and a read-only content text that can take the field's place. The
 * constructor reads styled attributes once to fill in texts and hints and to choose what is
 * visible at the start. After that, callers switch to read-only mode, change the field's input
 * rules and read trimmed values back through the public accessors.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;

public class LifeServiceTextEditItem extends LinearLayout {

  private EditText tv_edit;
  private TextView tv_left;
  private TextView tv_right;
  private TextView tv_content;
  private TextView tv_tag;

  public LifeServiceTextEditItem(Context context,
                                @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.item_life_service_edit_text,
                                         this,
                                         true);
    // The array is recycled only after initViews has read every value from it, and initViews keeps
    // no reference to it.
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.SuperTextEditItem);
    initViews(typedArray);
    typedArray.recycle();
  }

  private void initViews(TypedArray typedArray) {
    tv_tag = findViewById(R.id.tv_text_desp);
    tv_left = findViewById(R.id.tv_text_title);
    tv_right = findViewById(R.id.tv_right);
    tv_content = findViewById(R.id.tv_autoText);
    tv_edit = findViewById(R.id.edit_text);
    // Attributes are read by their position in the styleable array, so these indices must match
    // the declared attribute order; both flags default to true when the attribute is unset.
    String leftText = typedArray.getString(4);
    String rightText = typedArray.getString(1);
    String autoText = typedArray.getString(2);
    String editHint = typedArray.getString(0);
    boolean textEdit_flag = typedArray.getBoolean(5, true);
    boolean autoEdit_flag = typedArray.getBoolean(3, true);

    tv_left.setText(leftText);
    tv_content.setHint(autoText);
    tv_edit.setHint(editHint);
    tv_right.setText(rightText);

    // Only an explicitly empty right text hides the view; an unset attribute gives null, which
    // does not equal the empty string, so the view stays visible.
    if ("".equals(rightText)) {
      tv_right.setVisibility(GONE);
    } else {
      tv_right.setVisibility(VISIBLE);
    }
    tv_tag.setVisibility(textEdit_flag ? VISIBLE : GONE);

    // When the flag is false the row starts in read-only mode; no method in this class makes the
    // edit field visible again.
    if (!autoEdit_flag) {
      showCenterText();
    }
  }

  /**
   * 隐藏输入框，显示不可编辑的autoText
   */
  public void showCenterText() {
    tv_edit.setVisibility(GONE);//隐藏可编辑框
    tv_content.setVisibility(VISIBLE);
  }

  public boolean isCenterTextBlank() {
    // Trimming first means content made only of spaces is passed on as an empty string.
    String centerStr = tv_content.getText().toString().trim().trim();
    return DateTimeUtils.isBlank(centerStr);
  }

  public String getCenterTextStr() {
    return tv_content.getText().toString().trim().trim();
  }

  public String getEditStr() {
    // The returned value is trimmed, so typed "  12 " comes back as "12".
    return tv_edit.getText().toString().trim().trim();
  }

  /**
   * 获取EditText控件
   */
  public EditText getEditText() {
    return tv_edit;
  }

  public String getRightText() {
    return tv_right.getText().toString().trim();
  }

  public TextView getTextView() {
    return tv_content;
  }

  public void setCenterTextStr(String str) {
    tv_content.setText(str);
  }

  /**
   * 设置editText是否可编辑
   */
  public void setEditEnable(boolean flag) {
    ScreenUtils2.setEditTextEnabled(tv_edit, flag);
  }

  public void setEditHint(String edit_hint) {
    tv_edit.setHint(edit_hint);
  }

  /**
   * 设置EditText的inputType
   * @param version 0:数字。 1：文字。
   */
  public void setEditInputType(int version) {
    // Any value other than 0 or 1 leaves the current input type unchanged.
    if (version == 0) {
      tv_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else if (version == 1) {
      tv_edit.setInputType(InputType.TYPE_CLASS_TEXT);
    }
  }

  /**
   * 设置EditText最大输入字数
   */
  public void setEditLength(int maxEditLength) {
    // Replaces the whole filter array, so any filter set earlier on this field is dropped and only
    // the length limit remains.
    tv_edit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxEditLength)});
  }

  public void setEditStr(String hintStr) {
    tv_edit.setHint(hintStr);
  }

  public void setEditText(String editText) {
    tv_edit.setText(editText);
  }

  public void setLeftText(String leftText) {
    tv_left.setText(leftText);
  }

  public void setRightText(String text) {
    tv_right.setText(text);
  }

  public void setRightTextVisible(boolean flag) {
    if (flag) {
      tv_right.setVisibility(VISIBLE);
    } else {
      tv_right.setVisibility(View.GONE);
    }
  }

  public void setTagVisible(boolean visible) {
    if (visible) {
      tv_tag.setVisibility(VISIBLE);
    } else {
      tv_tag.setVisibility(View.GONE);
    }
  }

  public void setTextHint(String hintStr) {
    tv_content.setHint(hintStr);
  }

}
