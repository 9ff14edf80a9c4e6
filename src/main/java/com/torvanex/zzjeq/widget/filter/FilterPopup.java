package com.torvanex.zzjeq.widget.filter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torvanex.zzjeq.R;

/**
 * A popup menu made from a layout: the show listener binds its views once it is built (apply), and
 * it opens beside an anchor view. In cancel mode its delete footer shows, otherwise its report
 * footer.
 */
public class FilterPopup extends PopupWindow {

    public interface OnPopupShowListener {
        void bindView(View view, FilterPopup popupWindow);
    }

    private View content;
    private OnPopupShowListener onPopupShowListener;

    public static PopupWindow create() {
        return new FilterPopup();
    }

    public FilterPopup init(Context context, int layoutRes) {
        content = LayoutInflater.from(context).inflate(layoutRes, null, false);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    public FilterPopup setOnPopupShowListener(OnPopupShowListener listener) {
        this.onPopupShowListener = listener;
        return this;
    }

    public FilterPopup apply() {
        if (onPopupShowListener != null) {
            onPopupShowListener.bindView(content, this);
        }
        return this;
    }

    public void setCancelMode(boolean cancelMode) {
        show(R.id.tv_filter_selected, cancelMode);
        show(R.id.tv_filter_cancel, !cancelMode);
    }

    private void show(int viewId, boolean visible) {
        View view = content.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the popup at the anchor: vertical position 0 below it, 1 above it; horizontal 0
     * aligned to its start, 1 centred on it; then moved by the offsets.
     */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetX = horizontalGravity == 1 ? (anchor.getWidth() - content.getMeasuredWidth()) / 2 : 0;
        int offsetY = verticalGravity == 1 ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        showAsDropDown(anchor, offsetX + x, offsetY + y, Gravity.START);
    }
}
