/*
 * A pair of callbacks signalling that something was shown or hidden.
 */
package com.torvanex.library_common.listener;

public interface VisibilityListener {
    void onShow();

    void onHide();
}
