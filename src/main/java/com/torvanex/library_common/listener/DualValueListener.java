/*
 * A callback that receives two strings on confirm, or a cancel.
 */
package com.torvanex.library_common.listener;

public interface DualValueListener {
    void onConfirm(String value1, String value2);

    void onCancel();
}
