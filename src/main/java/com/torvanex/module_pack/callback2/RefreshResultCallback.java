/*
 * Signals whether spending a quota refresh went through, with a code and message on failure.
 */
package com.torvanex.module_pack.callback2;

public interface RefreshResultCallback {
    void onSuccess();
    void onFail(int code, String message);
}
