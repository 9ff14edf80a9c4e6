/*
 * A callback with a single method that receives one string result.
 */
package com.torvanex.library_common.listener;

public interface StringResultListener {
    void onResult(String value);
}
