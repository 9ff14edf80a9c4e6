// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served on Maven Central): a
// layout that refreshes its content when pulled down past its header and loads more when pulled
// up past its end. The one-letter members are the names the app calls (see a/j.java).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.a.b;
import com.scwang.smartrefresh.layout.a.c_2;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;
import com.scwang.smartrefresh.layout.b.f;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements j {

    /** A refresh or load-more that no listener takes ends by itself after this long. */
    private static final int UNHANDLED_FINISH_DELAY = 3000;

    private static b headerCreator;
    private static c_2 initializer;

    private g header;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private f multiPurposeListener;
    private int[] primaryColors;

    private boolean enableLoadMore;
    /** Once the code sets load-more, setting a listener no longer turns it on. */
    private boolean loadMoreSetExplicitly;
    /**
     * This flag and the four after it are only stored, since nothing in this stub reads them.
     * SmartRefreshLayout acts on each: loading more by itself at the end of the list, over-scroll
     * drag, over-scroll bounce, load-more on a list that does not fill the screen, and scrolling
     * to new rows after a refresh.
     */
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag;
    private boolean enableOverScrollBounce = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableScrollContentWhenRefreshed = true;

    private boolean refreshing;
    private boolean loading;
    /** How far the content is moved: down (header shows) when positive, up when negative. */
    private int spinner;
    private boolean dragging;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (initializer != null) {
            initializer.a(context, this);
        }
    }

    /** Makes the header of every layout that has none of its own. */
    public static void setDefaultRefreshHeaderCreator(b creator) {
        headerCreator = creator;
    }

    /** Runs on every layout as it is created. */
    public static void setDefaultRefreshInitializer(c_2 init) {
        initializer = init;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (header == null && child instanceof g) {
            header = (g) child;
            if (primaryColors != null) {
                header.setPrimaryColors(primaryColors);
            }
        } else if (content == null) {
            content = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (header != null && child == header.getView()) {
            header = null;
        } else if (child == content) {
            content = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && headerCreator != null) {
            g created = headerCreator.a(getContext(), this);
            addView(created.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) {
            View view = header.getView();
            // The header waits just above the top edge; the spinner moves it into sight.
            view.layout(0, -view.getMeasuredHeight(), right - left, 0);
        }
    }

    private int headerHeight() {
        int height = header == null ? 0 : header.getView().getHeight();
        if (height > 0) {
            return height;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    /**
     * Sets the offset at once, also when a refresh starts or ends; SmartRefreshLayout animates the
     * header and content to such offsets.
     */
    private void moveSpinner(int offset, boolean byDrag) {
        spinner = offset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(offset, 0));
        }
        if (offset >= 0) {
            int height = headerHeight();
            float percent = offset / (float) height;
            if (header != null && byDrag) {
                header.onPulling(percent);
            }
            if (multiPurposeListener != null) {
                // Passes twice the header height as the largest drag; SmartRefreshLayout passes
                // the header height times its own max drag rate.
                multiPurposeListener.H1(header, byDrag, percent, offset, height, height * 2);
            }
        }
    }

    /** True when this view, or a view inside it, can still scroll its content in that direction. */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                if (canScroll(group.getChildAt(n), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean startsDrag(float dy) {
        if (refreshing || loading) {
            return false;
        }
        if (dy > touchSlop) {
            return !canScroll(content, -1);
        }
        if (dy < -touchSlop) {
            return enableLoadMore && !canScroll(content, 1);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = startsDrag(event.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - downY;
                if (!dragging) {
                    dragging = startsDrag(dy);
                }
                if (dragging) {
                    // The content follows the finger at half its speed.
                    int offset = (int) (dy / 2);
                    if (offset < 0 && !enableLoadMore) {
                        offset = 0;
                    }
                    moveSpinner(offset, true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int threshold = headerHeight();
        if (spinner >= threshold) {
            startRefresh();
        } else if (spinner <= -threshold) {
            startLoadMore();
        } else {
            moveSpinner(0, false);
        }
    }

    private void startRefresh() {
        refreshing = true;
        moveSpinner(headerHeight(), false);
        if (header != null) {
            header.onRefreshing();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        if (refreshListener == null && multiPurposeListener == null) {
            d(UNHANDLED_FINISH_DELAY);
        }
    }

    /**
     * No footer shows in this stub, and the header height serves as the pull-up threshold and
     * offset; SmartRefreshLayout shows a footer and measures the pull against the footer's height.
     */
    private void startLoadMore() {
        loading = true;
        moveSpinner(-headerHeight(), false);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.e(this);
        }
        if (loadMoreListener == null && multiPurposeListener == null) {
            postDelayed(this::w, UNHANDLED_FINISH_DELAY);
        }
    }

    @Override
    public boolean u() {
        if (refreshing || loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            if (header != null) {
                header.onFinish();
            }
            moveSpinner(0, false);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout B() {
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout d(int delayed) {
        if (delayed > 0) {
            postDelayed(this::finishRefresh, delayed);
        } else {
            finishRefresh();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout w() {
        if (loading) {
            loading = false;
            moveSpinner(0, false);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout L(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetExplicitly = true;
        return this;
    }

    @Override
    public SmartRefreshLayout i(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int n = 0; n < colorIds.length; n++) {
            primaryColors[n] = ContextCompat.getColor(getContext(), colorIds[n]);
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout j(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout g(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout b(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout a(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout k(boolean enabled) {
        enableScrollContentWhenRefreshed = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout O(d_2 listener) {
        return setOnRefreshListener(listener);
    }

    @Override
    public SmartRefreshLayout O(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // In this stub, a null listener turns load-more off again when L was never called;
        // SmartRefreshLayout only turns load-more on when a listener is set, and never turns it
        // off here.
        if (!loadMoreSetExplicitly) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout f(f listener) {
        multiPurposeListener = listener;
        return this;
    }
}
