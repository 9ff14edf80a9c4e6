/*
 * A callback with a single no-argument method invoked to retry.
 */
package com.torvanex.library_common.listener;

public interface RetryListener {
    void onRetry();
}
