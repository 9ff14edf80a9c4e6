/*
 * Receiver for a network call that yields a list, or a failure code and message.
 */
package com.torvanex.library_base.model;

import java.util.List;

public interface MvvmNetworkListObserver<T> {
    void onApiLoadSuccess(List<T> data);
    void onApiLoadFailure(int code, String message);
}
