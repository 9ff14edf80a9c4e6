// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served on Maven Central): one status page
// (loading, empty, error ...) that a LoadService shows in place of the content it wraps.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    /** Told when a status page is tapped and the page does not take the tap itself. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout id of this page. */
    protected abstract int onCreateView();

    /** Returns true when the page handles a tap on itself, so the reload listener is not told. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the wrapped content stays visible under this page. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Used by LoadService, which lives in another package. */
    public final int layoutId() {
        return onCreateView();
    }

    public final boolean takesTap(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
