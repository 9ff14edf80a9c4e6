/*
 * Receiver for a network call that yields one value of type F, or a failure code and message.
 */
package com.torvanex.library_base.model;

public interface MvvmNetworkObserver<F> {
    void onApiLoadSuccess(F data);
    void onApiLoadFailure(int code, String message);
}
