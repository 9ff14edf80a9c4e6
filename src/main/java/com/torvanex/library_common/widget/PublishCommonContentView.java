/*
 * Compound form block for multi-line content: it inflates a layout with a title, a required
 * marker, a scrolling text field and a character counter, then configures them from XML
 * attributes. The XML constructors call initViews before applyAttributes, because applyAttributes
 * writes into the views that initViews looks up. applyAttributes caps the input with a length
 * filter and attaches a watcher that rewrites the counter on each edit. setEditText also refreshes
 * the counter directly, and getContentText reads the field back.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvanex.library_common.R;

public class PublishCommonContentView extends RelativeLayout {


    private String title;
    private String contentHint;
    private boolean showRequired;
    private Context context;
    /**
     * Upper bound for both the input length filter and the counter denominator; it stays 0 unless
     * applyAttributes runs.
     */
    private int maxContentNumber ;

    private TextView titleView;
    private EditTextWithScrollView contentEditText;
    private TextView requiredView;
    private TextView numberView;

    /**
     * Only the XML constructors call applyAttributes, so a view built here gets no length filter,
     * no counter watcher and no attribute values.
     */
    public PublishCommonContentView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PublishCommonContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        applyAttributes(attrs);
    }

    public PublishCommonContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonPublishContentView);
        title = typedArray.getString(R.styleable.CommonPublishContentView_title);
        contentHint = typedArray.getString(R.styleable.CommonPublishContentView_contentHint);
        showRequired = typedArray.getBoolean(R.styleable.CommonPublishContentView_isShowRequired, false);
        maxContentNumber = typedArray.getInt(R.styleable.CommonPublishContentView_maxContentNumber,500);
        // The TypedArray must be recycled once the values are copied out; the views below use only
        // the copied fields.
        typedArray.recycle();

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(contentHint)) {
            contentEditText.setHint(contentHint);
        }
        requiredView.setVisibility(showRequired ? VISIBLE : GONE);
        // The LengthFilter truncates typed or pasted text beyond the limit, so with the default
        // 500 the counter never passes 500/500.
        contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxContentNumber)});
        numberView.setText("已输入0/"+maxContentNumber);
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count comes from the field's whole current text rather than from s, so
                // pasting 12 characters into 3 shows 15 against the maximum.
                numberView.setText("已输入"+contentEditText.getText().toString().length()+"/"+maxContentNumber);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.common_view_publish_content, this, true);
        titleView = findViewById(R.id.tv_content_title);
        contentEditText = findViewById(R.id.ets_content_text);
        requiredView = findViewById(R.id.tv_required);
        numberView = findViewById(R.id.tv_content_number);

    }

    public String getContentText() {
        // Returns the field's text, or "" when it is empty.
        return !TextUtils.isEmpty(contentEditText.getText().toString()) ? contentEditText.getText().toString() : "";
    }

    public void setEditText(String text){
        if(TextUtils.isEmpty(text)){
            contentEditText.setText("");
            // For null or empty input the counter is written directly as zero, without reading the
            // field back.
            numberView.setText("已输入0"+"/"+maxContentNumber);
        }else {
            contentEditText.setText(text);
            numberView.setText("已输入"+contentEditText.getText().toString().length()+"/"+maxContentNumber);
        }

    }

}
