/*
 * A bottom bar for writing a comment, with like and share icons, that reports taps to a registered
 * listener. A text watcher switches it between two states. While the box is empty, like and share
 * show and send is disabled. Once there is text, send shows and like and share hide. Host code
 * reads the text with getEditContent, clears it with setDefault, and sets the like count, the like
 * icon and the hint.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class CommentOrReplyView extends LinearLayout {

    private EditText commentEdit;
    private TextView likeCountView;
    private ImageView shareView, likeView;
    private Button sendButton;
    private CommentOrReplyListener clickListener;

    public CommentOrReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.adapter_comment_or_reply, this, true);
        initViews();
    }

    private void initViews() {
        commentEdit = findViewById(R.id.edit_comment);
        likeCountView = findViewById(R.id.tv_like_count);
        shareView = findViewById(R.id.iv_share);
        likeView = findViewById(R.id.iv_like);
        sendButton = findViewById(R.id.btn_send);

        likeView.setOnClickListener(this::onLikeClicked);
        shareView.setOnClickListener(this::onShareClicked);
        sendButton.setOnClickListener(this::onSendClicked);

        // The watcher only fires on a change, so send starts out disabled here. The pressed look
        // is paired with not clickable, both here and in the watcher, to mark it as unavailable.
        sendButton.setClickable(false);
        sendButton.setPressed(true);

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is taken before trimming. Input of two spaces has length 2, so it
                // switches to the editing state and enables send, yet getEditContent returns ""
                // for it.
                if (s.toString().length() == 0) {
                    // This also restores the default hint, replacing any hint set through
                    // setEditHint once the box becomes empty.
                    resetToDefaultState();
                    sendButton.setClickable(false);
                    sendButton.setPressed(true);
                } else {
                    showEditingState();
                    sendButton.setClickable(true);
                    sendButton.setPressed(false);
                }
            }
        });
    }

    private void onLikeClicked(View v) {
        if (clickListener != null)
            clickListener.onLikeClick();
    }

    private void onShareClicked(View v) {
        if (clickListener != null)
            clickListener.onShareClick();
    }

    /**
     * Send is clickable only while the box has text. The listener is expected to read it through
     * getEditContent.
     */
    private void onSendClicked(View v) {
        if (clickListener != null)
            clickListener.onSendClick();
    }

    public interface CommentOrReplyListener {
        void onLikeClick();

        void onShareClick();

        void onSendClick();
    }

    /**
     * 设置默认的状态
     */
    private void resetToDefaultState() {
        commentEdit.setHint("写评论…");
        sendButton.setVisibility(View.GONE);
        likeView.setVisibility(View.VISIBLE);
        shareView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示编辑中状态
     */
    private void showEditingState() {
        sendButton.setVisibility(View.VISIBLE);
        likeView.setVisibility(View.GONE);
        shareView.setVisibility(View.GONE);
    }



    /**
     * 获取评论或回复内容
     */
    public String getEditContent() {
        // Surrounding whitespace is removed, e.g. "  hi " becomes "hi".
        return commentEdit.getText().toString().trim();
    }

    /**
     * 获取EditText
     */
    public EditText getEditView() {
        return commentEdit;
    }

    /**
     * 设置点赞数量
     */
    public void setLikeCount(int count) {

        // A count of zero or less hides the label; 3 shows "3". The text is set either way, so it
        // is current when the label is shown.
        likeCountView.setVisibility(count > 0 ? VISIBLE : GONE);

        likeCountView.setText(String.valueOf(count));

    }

    /**
     * 隐藏分享图标
     */
    public void setShareGone() {
        // resetToDefaultState makes the share icon visible again, so this must be called again
        // after the box empties or after setDefault.
        shareView.setVisibility(View.GONE);
    }

    /**
     * 设置当前评论或回复 监听器
     */
    public void setCommentOrReplyViewChildClickListener(CommentOrReplyListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置默认编辑状态
     */
    public void setDefault() {
        // Clearing the text fires the watcher, which already resets the layout and disables send.
        // The call below then repeats the reset.
        commentEdit.setText("");
        resetToDefaultState();
    }

    /**
     * 设置当前提示文字
     */
    public void setEditHint(String hint) {
        commentEdit.setHint(hint);
    }

    public void setZanClickable(boolean clickable){
        // This only changes whether the like icon takes clicks. Its visibility still follows the
        // text state.
        likeView.setClickable(clickable);
    }

    /**
     * 设置当前点赞状态
     */
    public void setIsLike(boolean isLike){
        if(isLike){
            likeView.setImageResource(R.mipmap.icon_news_liked);
        }else {
            likeView.setImageResource(R.mipmap.icon_news_like);
        }
    }


}
