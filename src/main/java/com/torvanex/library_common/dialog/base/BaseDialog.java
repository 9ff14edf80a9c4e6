/*
 * Builder collects a content view or layout id, window options, and per-view texts, visibilities
 * and click listeners, and create() applies them all to a new BaseDialog with the common dialog
 * theme. Each per-view setting is kept in a SparseArray keyed by view id, so a second call for the
 * same id replaces the first. The listener sub-interfaces and DialogBuilder add no members, and
 * the fragment builder extends DialogBuilder.
 */
package com.torvanex.library_common.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * A dialog built from a content view with per-view texts, visibilities and click listeners.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public interface OnViewClickListener extends OnClickListener {
    }

    public interface ViewClickListener extends OnClickListener {
    }

    /** Window animations for setAnimStyle; 0 keeps the theme's. */
    public interface AnimAction {
        /**
         * The platform's input-method window animation.
         */
        int BOTTOM = android.R.style.Animation_InputMethod;
    }

    public static class Builder<B extends Builder<?>> {
        private final Context context;
        private View contentView;
        private int layoutId;
        /**
         * animStyle and gravity stay 0 unless set, and create() then leaves the theme's values
         * alone.
         */
        private int animStyle;
        private int gravity;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        /**
         * Package-private so that CommonBaseDialogFragment.Builder can copy it onto its fragment.
         */
        boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<Integer> visibilities = new SparseArray<>();
        private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public void setContentView(View view) {
            contentView = view;
        }

        public void setView(View view) {
            setContentView(view);
        }

        public void setContentLayout(int id) {
            layoutId = id;
        }

        public void setContentLayoutId(int id) {
            setContentLayout(id);
        }

        public void setLayoutId(int id) {
            setContentLayout(id);
        }

        public void setAnimStyle(int style) {
            animStyle = style;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
        }

        public void setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
        }

        public void setVisibility(int viewId, int visibility) {
            visibilities.put(viewId, visibility);
        }

        public void setOnClickListener(int viewId, OnClickListener listener) {
            clickListeners.put(viewId, listener);
        }

        public void addClickListener(int viewId, OnClickListener listener) {
            setOnClickListener(viewId, listener);
        }

        /** Builds the dialog with the view, texts and listeners set so far. */
        public BaseDialog create() {
            final BaseDialog dialog = new BaseDialog(context, R.style.common_style_dialog);
            // A content view wins over a layout id, so one of them must be set; layout id 0 cannot
            // be inflated.
            View view = contentView != null ? contentView : LayoutInflater.from(context).inflate(layoutId, null);
            // A view can have only one parent, so a view reused across create calls is detached
            // here and moves to the newest dialog.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
            for (int i = 0; i < texts.size(); i++) {
                View target = view.findViewById(texts.keyAt(i));
                // Ids that are not found, or that are not TextViews, are skipped without error.
                if (target instanceof TextView) {
                    ((TextView) target).setText(texts.valueAt(i));
                }
            }
            for (int i = 0; i < visibilities.size(); i++) {
                View target = view.findViewById(visibilities.keyAt(i));
                if (target != null) {
                    target.setVisibility(visibilities.valueAt(i));
                }
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                View target = view.findViewById(clickListeners.keyAt(i));
                final OnClickListener listener = clickListeners.valueAt(i);
                if (target != null) {
                    // The listener gets the dialog so it can dismiss it; a click does not close
                    // the dialog by itself.
                    target.setOnClickListener(v -> listener.onClick(dialog, v));
                }
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
                if (gravity != 0) {
                    window.setGravity(gravity);
                }
                // Only the width is changed; the height stays as the theme and window give it.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                window.setAttributes(params);
            }
            return dialog;
        }

        /**
         * Each call builds a new dialog from the current settings.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public static class DialogBuilder<B extends DialogBuilder<?>> extends Builder<B> {
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
