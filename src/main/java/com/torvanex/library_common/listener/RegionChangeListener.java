/*
 * A callback reporting a province and city pair, or a reset.
 */
package com.torvanex.library_common.listener;

public interface RegionChangeListener {
    void onRegionChanged(String province, String city);

    void onReset();
}
