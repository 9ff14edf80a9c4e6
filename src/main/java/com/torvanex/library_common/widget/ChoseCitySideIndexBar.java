/*
 * Draws a vertical A–Z index strip and reports which letter a finger is over. onSizeChanged splits
 * the view's height into equal rows and centres them, and both onDraw and onTouchEvent rely on
 * that row height and top offset. During a press or drag, each move onto a new row shows the
 * letter in the optional hint TextView, notifies the listener and redraws. Lifting or cancelling
 * the touch clears the selection and hides the hint.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 切换城市右边的26字母查询
 */
public class ChoseCitySideIndexBar extends View {
    private static final String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private Paint paint;
    private Paint highlightPaint;
    private List<String> letters;
    private float letterHeight;
    private int viewWidth;
    private int viewHeight;
    private float topOffset;
    /**
     * -1 means no letter is selected; it is reset to -1 on ACTION_UP and ACTION_CANCEL.
     */
    private int selectedIndex = -1;
    private OnLetterChangedListener listener;
    private TextView hintView;

    /**
     * Set by the caller; onSizeChanged compares each height change against it.
     */
    private int navigationBarHeight;

    public ChoseCitySideIndexBar(Context context) {
        this(context, null);
    }

    public ChoseCitySideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoseCitySideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        letters = new ArrayList<>();
        letters.addAll(Arrays.asList(LETTERS));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DisplayUtils.dp2px(12));
        paint.setColor(context.getResources().getColor(R.color.orange_FF3247));
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setTextSize(DisplayUtils.dp2px(12));
        highlightPaint.setColor(context.getResources().getColor(R.color.orange_FF3247));
    }

    public ChoseCitySideIndexBar setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public ChoseCitySideIndexBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float letterWidth = paint.measureText(letter);
            float letterX = (viewWidth - letterWidth) / 2;
            // The baseline centres the glyph in row i: the row's midpoint, plus half the font
            // height, minus the descent. For example, with letterHeight 20 and metrics top -12 and
            // bottom 3, row 0 gives 10 + 7.5 - 3 = 14.5, plus topOffset.
            float letterY = letterHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + letterHeight * i + topOffset;
            canvas.drawText(letter, letterX, letterY, (i == selectedIndex) ? highlightPaint : paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth(); // 全宽
        // A height change of exactly navigationBarHeight takes the new height. Any other change
        // keeps the larger of the current and previous heights, so the letters are not squeezed
        // when the view shrinks. On first layout oldh is 0, so the full height is used.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            // 现与旧高度差绝对值等于导航栏高度时，获取当前高度
            viewHeight = h;
        } else {
            // 获取降序中最大值
            viewHeight = Math.max(getHeight(), oldh);
        }
        // The division is done in integers, so the remainder is left over and split evenly above
        // and below. For example, a height of 530 with 26 letters gives rows of 20 and a topOffset
        // of (530 - 520) / 2 = 5.
        letterHeight = viewHeight / letters.size();
        topOffset = (viewHeight - letterHeight * letters.size()) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for every event, including each move, so any click listener fires repeatedly during
        // a drag.
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int totalLetters = letters.size();
                // Touches above the first row give a negative index and are clamped to 0; touches
                // below the last row are clamped to 25.
                int index = (int) ((y - topOffset) / letterHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= totalLetters) {
                    index = totalLetters - 1;
                }
                // Without a listener nothing happens, not even the hint. Staying on the same row
                // during a move is ignored, so the listener fires once per new letter.
                if (listener != null
                        && index >= 0
                        && index < letters.size()
                        && index != selectedIndex) {
                    selectedIndex = index;
                    if (hintView != null) {
                        hintView.setVisibility(VISIBLE);
                        hintView.setText(letters.get(index));
                    }
                    listener.onLetterChanged(letters.get(index), index);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int position);
    }
}
