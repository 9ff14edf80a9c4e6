/*
 * Dialog for typing and sending the comment or reply described by the CommentOrReplyRequest it was
 * given. The send button starts non-clickable, and a text watcher enables it only while the input
 * is non-empty. On open, the input takes focus and the soft keyboard is requested. Sending fills
 * in the request's content and posts it through saveComment with a loading indicator. On success,
 * it stores the returned id on the request, posts the request on the EventBus and dismisses.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import c.i.a.a;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class CommentDialog extends Dialog {

    private EditText commentInput;
    /**
     * This must be an Activity, because submitComment casts it for the loading transformer; it
     * also supplies the input method service.
     */
    private Context context;
    private Button submitButton;
    /**
     * submitComment changes this object in place (content, commentId) and then posts it as the
     * event, so the caller's object changes too.
     */
    private CommentOrReplyRequest request;


    public CommentDialog(Context context, CommentOrReplyRequest request, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.request = request;
    }


    private void disableSubmit() {
        commentInput.setHint("添加评论");
        submitButton.setClickable(false);
        // Non-clickable together with pressed marks the idle state; the text watcher undoes both
        // once there is text.
        submitButton.setPressed(true);
    }

    private void initViews() {
        submitButton = findViewById(R.id.dialog_comment_submit_btn);
        commentInput = findViewById(R.id.dialog_comment_et);
        submitButton.setClickable(false);
        submitButton.setPressed(true);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is checked untrimmed, so text made only of spaces enables the button,
                // and submitComment then sends empty content after trimming.
                if (s.toString().length() == 0) {
                    disableSubmit();
                } else {
                    submitButton.setClickable(true);
                    submitButton.setPressed(false);
                }
            }
        });
        // Setting the listener makes the button clickable, so it is made non-clickable again here.
        // It fires once the text watcher makes the button clickable.
        submitButton.setOnClickListener(view -> submitComment(view));
        submitButton.setClickable(false);
        submitButton.setPressed(true);
        commentInput.setFocusable(true);
        commentInput.requestFocus();
        showSoftKeyboard(commentInput);
    }

    private void submitComment(View view) {
        // Trimmed copy of the input; for example "  hi " becomes "hi".
        request.content = commentInput.getText().toString().trim();
        a.b("点击了发送评论 按钮"+request.toString());
        // Only onSuccess dismisses, so on a failure, which DefaultObserver handles, the dialog
        // stays open with the text kept.
        ApiFactory.getBaseApi().saveComment(request)
                .compose(LoadingTransformer.applyLoading((Activity) context, ""))
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {

            @Override
            public void onSuccess(String commentId) {
                request.commentId = commentId;
                EventBus.getDefault().post(request);
                dismiss();
            }
        });
    }


    public void showSoftKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only asks; the input method may decline to show the keyboard.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_comment_layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.initViews();
    }
}
