/*
 * A callback with a single method that receives one selected string value.
 */
package com.torvanex.library_common.listener;

public interface StringValueListener {
    void onValueSelected(String value);
}
