package com.torvanex.library_common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torvanex.library_common.R;

/**
 * 可以展开/收缩其内容的LinearLayout.
 */
public class ExpandLayout extends LinearLayout {
    private View target;
    private boolean expanded;
    /**
     * The last animation started; a new expand or collapse cancels it if it is still running.
     */
    private ValueAnimator animator;
    /**
     * Captured once from the measured height after the first layout. Until then it is 0, and
     * expand or collapse animates nothing.
     */
    private int expandedHeight;
    private long animationDuration;

    /**
     * Public {@link ExpandLayout} constructor.
     *
     * @param context
     */
    public ExpandLayout(Context context) {
        this(context, null);
    }

    /**
     * 从XML初始化。
     *
     * @param context
     * @param attrs
     */
    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 从XML初始化。
     *
     * @param context
     * @param attrs
     */
    public ExpandLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Init from XML attrs
        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout);
        initFromAttributes(attr);
        attr.recycle();
    }

    /**
     * 根据XML属性初始化
     *
     * @param attrs
     */
    private void initFromAttributes(TypedArray attrs) {
        expanded = attrs.getBoolean(R.styleable.ExpandLayout_isExpand, false);
        target = this;
        animationDuration = 300;

        applyInitialHeight();
    }

    /**
     * 此方法立即将目标视图的高度设置为0或其原始高度
     */
    private void applyInitialHeight() {
        // Posted so that the full height is measured before a collapsed layout is set to 0.
        target.post(new Runnable() {
            @Override
            public void run() {
                if (expandedHeight <= 0) expandedHeight = target.getMeasuredHeight();
                setViewHeight(target, expanded ? expandedHeight : 0);
            }
        });
    }

    /**
     * 更改目标视图的LayoutPrams并更新其高度
     *
     * @param view      目标视图
     * @param newHeight 视图的新高度
     */
    public static void setViewHeight(View view, int newHeight) {
        // The view must already have layout params.
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    /**
     * 设置动画下的过程持续时间（以毫秒为单位）
     *
     * @param duration 持续时间（毫秒）,
     */
    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    /**
     * 收缩
     */
    public void collapse() {
        expanded = false;
        // Animates the full range, even if the layout is already collapsed, unless an animation
        // is running: that one stops and the height goes on from where it is.
        startAnimation(animationDuration);
    }

    /**
     * 展开
     */
    public void expand() {
        expanded = true;
        // Animates the full range, even if the layout is already expanded, unless an animation
        // is running: that one stops and the height goes on from where it is.
        startAnimation(animationDuration);
    }

    private void startAnimation(long duration) {
        // Only one animator sets the height at a time.
        float from = expanded ? 0 : expandedHeight;
        if (animator != null && animator.isStarted()) {
            animator.cancel();
            from = Math.max(0, target.getLayoutParams().height);
        }
        // 确定动画是应该挤压还是展开 创建一个动画 代码来动画的高度
        if (expanded) {
            animator = ValueAnimator.ofFloat(from, expandedHeight);
        } else {
            animator = ValueAnimator.ofFloat(from, 0);
        }

        // 配置动画
        animator.setDuration(duration / 2);
        // The duration is split into a wait and a run. The default 300ms waits 150ms, then
        // animates for 150ms.
        animator.setStartDelay(duration / 2);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 当数据准备就绪时进行更新，查看我们是否达到最终高度
                int value = (int) (float) valueAnimator.getAnimatedValue();
                // Heights are truncated to whole pixels. The final frame lands exactly on the end
                // value.
                setViewHeight(target, value);
            }
        });

        // 启动
        animator.start();
    }
}
