/*
 * Contract for a string-keyed value store; every call receives the Context used to reach storage.
 */
package com.torvanex.library_base.util.prefs;

import android.content.Context;

public interface PrefsStore {

    public Object get(Context context, String key, Object defaultObject);

    public void put(Context context, String key, Object object);

    public void remove(Context context, String key);

}
