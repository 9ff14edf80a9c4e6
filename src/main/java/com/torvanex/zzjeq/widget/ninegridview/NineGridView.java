/*
 * Lays out up to nine pictures in rows of three with a 4 dp gap, as equal squares. A lone picture
 * is drawn larger: two cells plus the gap. setAdapter builds one cropped ImageView per url, sends
 * each tap to the listener with its position, and keeps the views by position in a SparseArray, so
 * the image viewer can find where each picture sits on screen.
 */
package com.torvanex.zzjeq.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Up to nine pictures in rows of three (one picture takes two thirds of the width). A tap on a
 * picture reports its position; getSImageViews gives the shown image views for the viewer.
 */
public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int spacing;
    /**
     * Cleared and refilled on every setAdapter, so it always matches the current children.
     */
    private final SparseArray<ImageView> imageViews = new SparseArray<>();
    private OnImageClickListener onImageClickListener;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public void setAdapter(NineGridImageAdapter adapter) {
        removeAllViews();
        imageViews.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click lambda reports its own position rather than
            // the loop's last value.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, v);
                }
            });
            addView(imageView);
            imageViews.put(i, imageView);
            // The view is added before binding, so Glide loads into a view that is already in this
            // layout.
            adapter.bindImage(imageView, i);
        }
    }

    public SparseArray<ImageView> getSImageViews() {
        return imageViews;
    }

    private int cellSize(int width) {
        // Example: width 300 and density 2 give spacing 8, so cell = (300 - 16) / 3 = 94.
        int cell = (width - spacing * (COLUMNS - 1)) / COLUMNS;
        // For a single picture the cell grows to 94 * 2 + 8 = 196, so it covers two columns and
        // the gap between them.
        return getChildCount() == 1 ? cell * 2 + spacing : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width);
        // Rounds up: 4 pictures give (4 + 2) / 3 = 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // With 5 pictures at width 300 the height is 2 * 94 + 8 = 196; with none it is 0.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 with cell 94 and spacing 8 lands in column 1, row 1, at left 102 and top
            // 102.
            int left = (i % COLUMNS) * (cell + spacing);
            int top = (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
