// Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served on Maven Central): the wrapped
// view sits in a FrameLayout that took its place in the parent; showCallback lays a status page
// over it, showSuccess shows the content again. A tap on a page calls the reload listener unless the
// page's onReloadEvent takes it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves the target view into a new FrameLayout that takes its index and layout params in the
 * parent, then inflates each status page the first time it is asked for and keeps it per callback
 * class, so later switches only change visibility. A call from a thread other than the main one is
 * posted to the layout and runs again on the main thread. Asking for a page whose class was never
 * added throws IllegalArgumentException.
 */
public class LoadService {

    private final Context context;
    private final View content;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks,
                Class<? extends Callback> defaultCallback) {
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            target = root.getChildAt(0);
        }
        if (!(target instanceof View)) {
            throw new IllegalArgumentException("LoadSir can only wrap a View or an Activity, not " + target);
        }
        this.content = (View) target;
        this.context = content.getContext();
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), callback);
        }
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            loadLayout.post(new Runnable() {
                @Override
                public void run() {
                    showCallback(callback);
                }
            });
            return;
        }
        if (callback == SuccessCallback.class) {
            for (View page : pages.values()) {
                page.setVisibility(View.GONE);
            }
            content.setVisibility(View.VISIBLE);
            return;
        }
        View shown = pageOf(callback);
        for (View page : pages.values()) {
            page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
        }
        shown.bringToFront();
        content.setVisibility(callbacks.get(callback).getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    /** Lets the caller change the view of one page (its texts, its image ...). */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, pageOf(callback));
        return this;
    }

    private View pageOf(Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page != null) {
            return page;
        }
        final Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getName() + " was not added to this LoadSir");
        }
        page = LayoutInflater.from(context).inflate(callback.layoutId(), loadLayout, false);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!callback.takesTap(context, v) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        page.setVisibility(View.GONE);
        loadLayout.addView(page);
        pages.put(type, page);
        return page;
    }
}
