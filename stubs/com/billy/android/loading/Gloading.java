// Stand-in for Gloading (com.billy.android.loading, not served on Maven Central): status views
// (loading, success, failed, empty, or any other status number) laid over an activity's content.
// The app's Adapter makes the view of each status; a holder keeps one view per status, hands it back
// to the adapter as convertView, and shows only the latest one.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static final String TAG = "Gloading";
    private static volatile Gloading defaultInstance;
    private static boolean debug;

    private final Adapter adapter;

    /** Makes the view that shows one status. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static void debug(boolean enabled) {
        debug = enabled;
    }

    /** Sets the adapter of the instance that {@link #getDefault()} returns. */
    public static void initDefault(Adapter adapter) {
        defaultInstance = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Gloading.initDefault(adapter) has not been called");
        }
        return defaultInstance;
    }

    /** A holder whose status views lie over the activity's content view. */
    public Holder wrap(Activity activity) {
        return new Holder(adapter, activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup container;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private View shown;
        private Runnable retryTask;

        Holder(Adapter adapter, Context context, ViewGroup container) {
            this.adapter = adapter;
            this.context = context;
            this.container = container;
        }

        /** The task a failed-status view runs when tapped. */
        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        public void showLoadingStatus(int status) {
            if (debug) {
                Log.d(TAG, "status " + status + " on " + context);
            }
            View view = adapter.getView(this, statusViews.get(status), status);
            if (view == null) {
                return;
            }
            statusViews.put(status, view);
            if (shown != null && shown != view) {
                container.removeView(shown);
            }
            if (view.getParent() != container) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.bringToFront();
            shown = view;
        }

        public Context getContext() {
            return context;
        }

        /** No caller hands data to a holder, so there is none to give. */
        public Object getData() {
            return null;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }
    }
}
