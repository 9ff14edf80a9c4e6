/*
 * Draws a vertical strip of index entries and turns touches on it into entry selections.
 * onSizeChanged splits the view height into equal slots and onDraw centres one entry in each slot.
 * onTouchEvent maps the finger's y position back to a slot index using the same itemHeight and
 * topOffset. It notifies the listener and shows the optional hint view whenever the index changes,
 * and clears both when the finger lifts. setNavigationBarHeight should be called before the first
 * size change for the height rule to apply.
 */
package com.torvanex.zzjeq.widget.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.app.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: CarBrandSideIndexBar
 * @Description:车辆品牌字母索引表
 */
public class CarBrandSideIndexBar extends View {

    private List<String> letters;

    /**
     * Holds 27 entries: one leading non-letter entry followed by A to Z, so index 1 is "A".
     */
    private static final  String [] sideLetters={"热","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
    private Paint letterPaint;
    private Paint selectedPaint;

    private int viewWidth;
    private int viewHeight;

    private float itemHeight;   //索引字母每一项的高度
    /**
     * The leftover height after integer slot sizing, halved, so the slots stay centred vertically.
     */
    private float topOffset;    //误差高度

    private CarBrandLetterListener listener;    //字母改版的监听
    private int navBarHeight;//虚拟按键的高度

    /**
     * -1 means nothing is selected; it is reset on finger up or cancel.
     */
    private int selectedIndex = -1;  //当前选择的item索引
    private TextView hintView;  //显示选中的字母



    public CarBrandSideIndexBar(Context context) {
        this(context, null);
    }

    public CarBrandSideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarBrandSideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        letters = new ArrayList<>();
        letters.addAll(Arrays.asList(sideLetters));

        letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        letterPaint.setTextSize(ScreenUtils2.dpToPx(12));
        letterPaint.setColor(context.getResources().getColor(R.color.listbar));

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(ScreenUtils2.dpToPx(12));
        selectedPaint.setColor(context.getResources().getColor(R.color.listbar));

    }



    public CarBrandSideIndexBar setOnLetterChangeListener(CarBrandLetterListener listener) {
        this.listener = listener;
        return this;
    }

    public CarBrandSideIndexBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    /**
     * 实现侧滑字母栏
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);

            Paint.FontMetrics fontMetrics = letterPaint.getFontMetrics();
            float letterWidth = letterPaint.measureText(letter);

            // 计算每个字母的位置

            float x = (viewWidth - letterWidth) / 2;
            // (bottom - top) / 2 - bottom shifts from the text's vertical centre to its baseline,
            // and the remaining terms give the slot's centre. For example, with top -12, bottom 3,
            // itemHeight 37 and topOffset 0.5, slot 0 gets 4.5 + 18.5 + 0.5 = 23.5.
            float y = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + itemHeight / 2 + (i * itemHeight) + topOffset;

            canvas.drawText(letter, x, y, i == selectedIndex ? selectedPaint : letterPaint);
        }
    }

    /**
     * 当View大小发生改变时，会调用该方法，并传入改变后的宽和高
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        // A height change exactly equal to navBarHeight is accepted. Any other change keeps the
        // larger of the new and old heights. With navBarHeight 120, going from 1800 to 1680 gives
        // 1680, while going from 1800 to 1000 keeps 1800. On first layout oldh is 0, so the new
        // height is used.
        if (Math.abs(h - oldh) ==  navBarHeight) {
            viewHeight = h;
        } else {
            viewHeight = Math.max(getHeight(), oldh);
        }
        // The division is done in ints before it is stored as a float. For example, a height of
        // 1000 gives 1000 / 27 = 37, which covers 999, so topOffset becomes 0.5.
        itemHeight = viewHeight / letters.size();
        topOffset = (viewHeight - (itemHeight * letters.size())) / 2;
    }


    /**
     * 返回true，表示已处理了该事件，并且不再将该事件上报给父类
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called for every touch event, including moves, not only for a completed tap.
        performClick();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                final int itemCount = letters.size();
                // With topOffset 0.5 and itemHeight 37, a y of 100 gives 99.5 / 37 = 2.69, which
                // truncates to index 2, "B". Touches above or below the strip are clamped to the
                // first or last entry. Before any size change itemHeight is 0, and the division
                // gives infinity or NaN, which the cast and clamp turn into a valid index.
                int position = (int) ((y - topOffset) / itemHeight);
                if (position < 0) {
                    position = 0;
                } else if (position >= itemCount) {
                    position = itemCount - 1;
                }

                // Only a change of index fires the callback, so dragging inside one slot reports
                // once. Without a listener, no selection, hint or redraw happens at all.
                if (listener != null && position >= 0 && position < itemCount && position != selectedIndex) {
                    selectedIndex = position;
                    if (null != hintView) {
                        hintView.setVisibility(VISIBLE);
                        hintView.setText(letters.get(selectedIndex));
                    }

                    listener.onLetterChanged(letters.get(selectedIndex), selectedIndex);
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the index lets the next touch on the same entry fire the callback
                // again.
                selectedIndex = -1;
                if (null != hintView) {
                    hintView.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * 无障碍监听器中的点击事件（无障碍）
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }


    public interface CarBrandLetterListener {
        void onLetterChanged(String s, int position);
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        navBarHeight = navigationBarHeight;
    }
}
