/*
 * Single-method callback that passes an error hint string to the listener.
 */
package com.torvanex.module_localp.callback;

public interface MessageCallback {
    public void onError(String hint);
}
