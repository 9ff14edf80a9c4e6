// Stand-in for AMap's location SDK (com.amap.api:location; replaced because a device's position
// is not rebuilt here): the SDK's background service. The served map view (3dmap) takes its
// my-location positions from AMapLocationClient only when the manifest declares this service;
// otherwise it asks AMap's network locator, which can't be reached. The stand-in client needs no
// service, so this one does nothing.
package com.amap.api.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class APSService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
