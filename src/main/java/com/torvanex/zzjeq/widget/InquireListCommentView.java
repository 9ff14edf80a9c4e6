/*
 * A comment input bar with an EditText and a submit button. The button is shown and clickable only
 * while the text is non-empty. A submit click passes the trimmed text to the listener. In the
 * layout editor preview nothing is inflated and the fields stay null.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class InquireListCommentView extends LinearLayout {

    public InquireListCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor nothing is inflated, so initView and every method that touches the
        // views are skipped.
        if (isInEditMode())
            return;
        LayoutInflater.from(context).inflate(R.layout.view_inquire_list_comment_input, this, true);
        initView();
    }

    private EditText inputView;

    private Button submitButton;

    private OnCommentSubmitListener commentListener;

    public interface OnCommentSubmitListener {
        void onCommentSubmit(String content);
    }

    private void resetInput() {
        // This restores the default hint, replacing any hint set through setEditHint.
        inputView.setHint("写评论…");
        submitButton.setVisibility(GONE);
    }

    private void showSubmitButton() {
        submitButton.setVisibility(VISIBLE);
    }

    private void initView() {
        inputView = findViewById(R.id.edt_content);
        submitButton = findViewById(R.id.btn_razespan);
        submitButton.setOnClickListener(this::onSubmitClick);
        // The button starts non-clickable and pressed, the same state afterTextChanged sets for
        // empty text.
        submitButton.setClickable(false);
        submitButton.setPressed(true);
        inputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is taken before trimming, so whitespace-only input enables submit,
                // and onSubmitClick then sends an empty string.
                if (s.toString().length() == 0) {
                    resetInput();
                    submitButton.setClickable(false);
                    submitButton.setPressed(true);
                } else {
                    showSubmitButton();
                    submitButton.setClickable(true);
                    submitButton.setPressed(false);
                }
            }
        });
    }

    public String getEditContent() {
        return inputView.getText().toString().trim();
    }

    public EditText getEditView() {
        return inputView;
    }

    private void onSubmitClick(View v) {
        if (commentListener != null) {
            // The input is not cleared after submit; callers use setDefault for that.
            commentListener.onCommentSubmit(inputView.getText().toString().trim());
        }
    }

    public void setCommentViewOnChildClickListener(OnCommentSubmitListener onCommentSubmitListener) {
        this.commentListener = onCommentSubmitListener;
    }

    public void setDefault() {
        // Setting empty text fires afterTextChanged, which hides the button and disables it;
        // resetInput then puts back the default hint.
        inputView.setText("");
        resetInput();
    }

    public void setEditHint(String s) {
        inputView.setHint(s);
    }
}
