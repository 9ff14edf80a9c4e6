/*
 * A form header with a title input and a multi-line content input, plus labels and a live
 * character counter. Title edits go through EmojiFilterWatcher, and each content change updates
 * the "已输入n/1000" counter. A touch listener on the content box stops the scrolling parent from
 * intercepting touches while the content can scroll, so the box scrolls on its own. In layout
 * preview the constructor returns before inflating, so all view fields stay null there.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.EmojiFilterWatcher;
import com.torvanex.app.utils.DateTimeUtils;

/**
 * <p>描述： 发布页标题与内容输入的自定义控件</p>
 */
public class PublishTopLifeServiceTitleView extends LinearLayout implements View.OnTouchListener {
    private Context context;
    private EditText titleEdit;//标题输入框
    private EditText infoEdit;//内容输入的编辑框
    /**
     * Counter label that the content watcher rewrites on each change.
     */
    private TextView wordCountView;
    private View dividerView;

    private TextView titleTipsView;//标题描述
    private TextView textTitleView;//编辑标题栏的描述

    private TextView titleTagView;//编辑标题的*

    public PublishTopLifeServiceTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // In the layout editor nothing is inflated, so none of the other methods can be used
        // there.
        if (isInEditMode())
            return;
        LayoutInflater.from(context).inflate(R.layout.view_publish_top_lifeservice_title, this, true);
        initViews();
    }


    /**
     * 判断是否可以滚动
     *
     * @param editText
     * @return
     */
    private boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();    // 当前的偏移量
        int scrollRange = editText.getLayout().getHeight();                                // 所有文本的高度
        int viewInnerHeight = editText.getHeight()                                                // 总高度
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - viewInnerHeight;                                // 剩余大小

        // Text that exactly fits the box cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // For example, with text height 600 and inner height 400 the difference is 200, so scrollY
        // 0 gives true because 0 < 199. For short text with a difference of -100 and scrollY 0,
        // both tests fail and the result is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void initViews() {
        titleTipsView = this.findViewById(R.id.title_tips_view);
        textTitleView = this.findViewById(R.id.title_textview);
        titleTagView = this.findViewById(R.id.title_tag_view);

        titleEdit = this.findViewById(R.id.title_edit);
        infoEdit = this.findViewById(R.id.info_edit);
        wordCountView = this.findViewById(R.id.word_count_view);
        dividerView = this.findViewById(R.id.divider_view);

        // Needed so that content scrolling works inside a scrolling parent.
        infoEdit.setOnTouchListener(this);

        titleEdit.addTextChangedListener(new EmojiFilterWatcher(context));
        infoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the full current text length in UTF-16 units on every change. The 1000 is
                // only displayed and does not truncate the text.
                wordCountView.setText("已输入" + infoEdit.getText().toString().length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    public boolean isInfoBlank() {
        // The content is trimmed before the blank check, so input made only of spaces counts as
        // blank.
        return DateTimeUtils.isBlank(infoEdit.getText().toString().trim());
    }

    public boolean isTitleBlank() {
        // The title is trimmed before the blank check, the same way as the content.
        return DateTimeUtils.isBlank(titleEdit.getText().toString().trim());
    }

    public String getEditTitle() {
        return titleEdit.getText().toString().trim().trim();
    }

    /**
     * 填写的内容
     *
     * @return
     */
    public String getInfo() {
        return infoEdit.getText().toString().trim().trim();
    }

    public String getTextTitle() {
        return textTitleView.getText().toString().trim().trim();
    }

    /**
     * Returns the title input box, not the title tips label.
     */
    public EditText getTitleTipView() {
        return titleEdit;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.info_edit) {
            if (isTextScrollable(infoEdit)) {
                // Disallowing interception on every event while the text can scroll keeps the
                // parent from taking the drag away.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Must disable parents intercept of touch event if subview(EditView) is scrollable
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP: // Re-enable parents intercept so click event can be processed.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // 处理ScrollView嵌套EditText滑动冲突
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles it for
        // scrolling, cursor placement and focus.
        return false;
    }


    public void setInfo(String info) {
        infoEdit.setText(info);
    }

    public void setInfoHint(String infoHint) {
        infoEdit.setHint(infoHint);
    }

    public void setTitle(String title) {
        titleEdit.setText(title);
    }

    public void setTitleHint(String titleHint) {
        titleEdit.setHint(titleHint);
    }

    /**
     * true hides the title's required star, and false shows it.
     */
    public void setTitleTagIsGone(boolean isGone) {
        if (isGone) {
            titleTagView.setVisibility(GONE);
        } else {
            titleTagView.setVisibility(VISIBLE);
        }
    }

    public void setTitleTextHint(String title) {
        textTitleView.setHint(title);
    }

    /**
     * @param title
     */
    public void setTitleTextStr(String title) {
        // Sets the title label's text, which getTextTitle reads back trimmed.
        textTitleView.setText(title);
    }

    /**
     * 设置标题描述
     *
     * @param titleStr
     */
    public void setTitleTipsStr(String titleStr) {
        titleTipsView.setText(titleStr);
    }

    public void setOnWorkTypeRgCheckListener(WorkTypeCheckListener checkListener) {
    }


    public interface WorkTypeCheckListener {
    }

}
