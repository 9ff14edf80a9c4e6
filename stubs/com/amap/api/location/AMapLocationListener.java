// Stand-in for AMap's location SDK (com.amap.api:location; replaced because a device's position
// is not rebuilt here): receives each position, or the failure, that a client reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
