/*
 * Gathers dialog settings in a Builder and turns them into a Dialog in one pass at create time.
 * Texts, visibilities and click handlers are stored per view id and applied only after the layout
 * is inflated. Each click handler is wrapped so it receives the finished dialog along with the
 * tapped view. show builds a fresh dialog each call and displays it.
 */
package com.torvanex.zzjeq.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog made from a layout by its Builder: texts and visibilities set on views of the layout,
 * and click listeners that get the dialog and the view tapped.
 */
public class BaseDialog extends Dialog {

    /**
     * Three listener interfaces share the same signature; the Builder adapts the other two into
     * this one.
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public interface OnButtonClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public interface OnDialogClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * B is the concrete builder type, so chained setters on a subclass keep returning that
     * subclass.
     */
    public static class Builder<B> {
        protected final Context context;
        private int layoutRes;
        /**
         * Defaults to full width; create applies it with a wrap-content height.
         */
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int animStyle;
        private int style;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Keyed by view id, so setting the same id twice keeps only the last value.
         */
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseIntArray visibilities = new SparseIntArray();
        private final SparseArray<OnClickListener> clicks = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The cast holds only when a subclass declares itself as B; a mismatched B fails at the
         * caller's assignment.
         */
        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return self();
        }

        public B setLayout(int layoutRes) {
            return setContentView(layoutRes);
        }

        public B setLayoutRes(int layoutRes) {
            return setContentView(layoutRes);
        }

        /** The dialog's width in pixels; 0 keeps the width the layout asks for. */
        public B setWidth(int width) {
            this.width = width;
            return self();
        }

        /** The window animation style; 0 keeps the default. */
        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return self();
        }

        /** The dialog theme; 0 keeps the default. */
        public B setStyle(int style) {
            this.style = style;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self();
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return self();
        }

        public B setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return self();
        }

        public B setVisibility(int viewId, int visibility) {
            visibilities.put(viewId, visibility);
            return self();
        }

        public B setOnClickListener(int viewId, OnClickListener listener) {
            clicks.put(viewId, listener);
            return self();
        }

        /**
         * The method reference converts the listener into an OnClickListener, so it is stored in
         * the same map and replaces any earlier handler for that id.
         */
        public B setButton(int viewId, OnButtonClickListener listener) {
            return setOnClickListener(viewId, listener::onClick);
        }

        public B setPositiveButton(int viewId, OnDialogClickListener listener) {
            return setOnClickListener(viewId, listener::onClick);
        }

        /**
         * setContentView must be called first: layoutRes starts at 0, and inflating resource 0
         * throws.
         */
        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(context, style);
            // Inflating with a null root means the layout root's own width and height attributes
            // are not applied; the window size comes from setWidth instead.
            View content = LayoutInflater.from(context).inflate(layoutRes, null, false);
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Each id must name a TextView in the layout: a missing id gives null and a non-text
            // view fails the cast.
            for (int i = 0; i < texts.size(); i++) {
                ((TextView) content.findViewById(texts.keyAt(i))).setText(texts.valueAt(i));
            }
            for (int i = 0; i < visibilities.size(); i++) {
                content.findViewById(visibilities.keyAt(i)).setVisibility(visibilities.valueAt(i));
            }
            for (int i = 0; i < clicks.size(); i++) {
                OnClickListener listener = clicks.valueAt(i);
                // The lambda captures the dialog being built, so the listener gets the same
                // instance this method returns.
                content.findViewById(clicks.keyAt(i)).setOnClickListener(v -> listener.onClick(dialog, v));
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // With width 0 the window keeps the size the theme gives it; otherwise, e.g. 600,
                // the window becomes 600 px wide and wraps its height.
                if (width != 0) {
                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
            }
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
