package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的textview
 *
 */
public class AlignmentTextView extends AppCompatTextView {
    public AlignmentTextView(Context context) {
        super(context);
    }

    public AlignmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the text itself instead of calling super: each character is placed so that the spare
     * width is spread evenly between characters. Text is drawn on one line only.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        int mMeasuredWidth = getMeasuredWidth();
        // Trimmed so leading or trailing spaces take no share of the spare width.
        String str = getText().toString().trim();
        int length = str.length();
        float widthTextSize = getTextSize();
        //get paddings
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        //start x
        float x = left;
        //start y
        float y = widthTextSize + top;
        //padding should remove
        int m = mMeasuredWidth - getPaddingLeft() - getPaddingRight();
        //width of the trailing colon, if any
        int cn = 0;
        if (str.endsWith(":")) {
            cn = (int) paint.measureText(":");
        } else if (str.endsWith("\uff1a")) {
            cn = (int) paint.measureText("\uff1a");
        }
        // Number of gaps that do not widen. With a trailing colon, the last character gets no extra
        // gap, so it sits right after the character before it.
        int span = 1;
        if (cn != 0) {
            span = 2;
        }
        //align character
        int d = (int) ((m - paint.measureText(str) - cn) / (length - span));

        for (int i = 0; i < length; i++) {
            String s = str.substring(i, i + 1);
            if (i != 0) {
                // Measured from the whole prefix rather than summed per character. Example with no
                // colon: spare width 300 minus text width 200 over 5 characters gives d = 25, so
                // the last character ends at the right edge.
                x = left + (int) paint.measureText(str.substring(0, i));
                int rate = i;
                if (cn != 0 && i == length - 1) {
                    rate--;
                }
                x = x + rate * d;
            }
            canvas.drawText(s, x, y, paint);
        }
    }

}
