// Stand-in for androidx.databinding:databinding-adapters' ListenerUtil (not served on Maven Central):
// remembers the listener a binding adapter put on a view, so that the next call can remove it.
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {

    /** Keeps listener under the view tag listenerResourceId and returns the one kept before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldListener = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldListener;
    }
}
