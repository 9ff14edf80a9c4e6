/*
 * Selector row that inflates a title, a content text and a tag view. Callers set the title and the
 * content hint, show or hide the tag, and read the content back as trimmed text. Unlike an
 * editable row it has no input field, and the content TextView is exposed directly for callers
 * that need the view itself.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class PublishAreaSelectorView extends LinearLayout {

    private TextView tv_left;
    private TextView tv_content;
    private TextView tv_tag;

    public PublishAreaSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_publish_area_selector, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperTextEditItem);
        initViews(typedArray);
        typedArray.recycle();
    }

    private void initViews(TypedArray typedArray) {
        tv_tag = findViewById(R.id.tv_text_desp);
        tv_left = findViewById(R.id.tv_text_title);
        tv_content = findViewById(R.id.tv_autoText);
    }

    public String getCenterTextStr() {
        // Trims the displayed text, so content made only of spaces comes back as an empty string.
        return tv_content.getText().toString().trim().trim();
    }

    public TextView getTextView() {
        return tv_content;
    }

    public void setCenterTextStr(String str) {
        tv_content.setText(str);
    }

    public void setLeftText(String leftText) {
        tv_left.setText(leftText);
    }

    public void setTagVisible(boolean visible) {
        // Hiding uses GONE, so the tag takes no space in the row layout.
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
