/*
 * A callback with one no-argument method, invoked for a click.
 */
package com.torvanex.library_common.listener;

public interface ClickListener {
    void onClick();
}
