/*
 * Switches a chat screen's bottom panel against the soft keyboard: opening the panel hides the
 * keyboard, and closing it by toggle or by tapping the input brings the keyboard back. It is set
 * up through chained setters after with, and build must come last, once panelView and inputView
 * are set, because it reads both.
 */
package com.torvanex.library_im.panel;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 聊天页底部面板与软键盘切换: 面板打开时收起键盘，面板收起时键盘回到输入框
 */
public class EmojiPanelHelper {
    private final Activity activity;
    public View panelView;
    private View contentView;
    private EditText inputView;

    private EmojiPanelHelper(Activity activity) {
        this.activity = activity;
    }

    public static EmojiPanelHelper with(Activity activity) {
        return new EmojiPanelHelper(activity);
    }

    public EmojiPanelHelper setPanelView(View panelView) {
        this.panelView = panelView;
        return this;
    }

    public EmojiPanelHelper bindContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmojiPanelHelper bindInputView(EditText inputView) {
        this.inputView = inputView;
        return this;
    }

    /**
     * 面板初始收起；点击输入框时收起面板，交给键盘
     */
    public EmojiPanelHelper build() {
        panelView.setVisibility(View.GONE);
        // Returning false leaves the touch to the EditText so it still takes focus and places the
        // cursor; reacting only on ACTION_UP acts once per tap.
        inputView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isPanelShown()) {
                hidePanel();
                showKeyboard();
            }
            return false;
        });
        return this;
    }

    public boolean isPanelShown() {
        return panelView.getVisibility() == View.VISIBLE;
    }

    public void togglePanel() {
        if (isPanelShown()) {
            hidePanel();
            showKeyboard();
        } else {
            // The keyboard goes down before the panel appears, so the two are not raised together.
            hideKeyboard();
            panelView.setVisibility(View.VISIBLE);
        }
    }

    public void hidePanel() {
        panelView.setVisibility(View.GONE);
    }

    /**
     * 返回键先收起面板，收起了返回true
     */
    public boolean interceptBackPress() {
        if (isPanelShown()) {
            hidePanel();
            return true;
        }
        return false;
    }

    private void showKeyboard() {
        // showSoftInput acts on a focused view, so focus is requested first.
        inputView.requestFocus();
        imm().showSoftInput(inputView, 0);
    }

    private void hideKeyboard() {
        // Uses contentView's window token when one was bound, otherwise the input's.
        imm().hideSoftInputFromWindow((contentView != null ? contentView : inputView).getWindowToken(), 0);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
