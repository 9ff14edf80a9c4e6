// Stand-in for StickyDecoration (com.gavin.com.library, not served on Maven Central): a
// RecyclerView decoration that groups consecutive items by their group name, leaves room above
// the first item of each group for the group's header view, and draws the headers; the header of
// the group at the top stays pinned there until the next group's header pushes it up.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.c.c_2;
import com.gavin.com.library.listener.PowerfulStickyListener;

import java.util.HashMap;
import java.util.Map;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    public static class Builder {
        private final c_2 listener;

        private Builder(c_2 listener) {
            this.listener = listener;
        }

        public static Builder init(PowerfulStickyListener listener) {
            return new Builder(listener);
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(listener);
        }
    }

    private final c_2 listener;
    /** Header views by group name, measured for the width they were last laid out at. */
    private final Map<String, View> headers = new HashMap<>();

    private PowerfulStickyDecoration(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !startsGroup(position)) return;
        outRect.top = header(position, parent).getMeasuredHeight();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || listener.a(position) == null) continue;
            boolean first = i == 0;
            if (!first && !startsGroup(position)) continue;
            View header = header(position, parent);
            int height = header.getMeasuredHeight();
            int y = first ? Math.max(top, child.getTop() - height) : child.getTop() - height;
            if (first && !endsGroup(position, parent)) {
                // pinned: the header of the group that fills the top of the list
                y = top;
            } else if (first) {
                // the group ends with this item: its header leaves together with it
                y = Math.min(y, child.getBottom() - height);
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), y);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        String name = listener.a(position);
        return name != null && (position == 0 || !name.equals(listener.a(position - 1)));
    }

    private boolean endsGroup(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || position + 1 >= adapter.getItemCount()) return false;
        String name = listener.a(position);
        return name != null && !name.equals(listener.a(position + 1));
    }

    private View header(int position, RecyclerView parent) {
        String name = listener.a(position);
        View view = headers.get(name);
        if (view == null) {
            view = listener.b(position);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headers.put(name, view);
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (view.getMeasuredWidth() != width || view.isLayoutRequested()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }
}
