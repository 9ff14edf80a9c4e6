/*
 * Runs a single AMap location request and reports it to a LocationListener. A fix with error code
 * 0 goes to onSuccess and anything else to onFail. In both cases the client is stopped and
 * destroyed before onComplete is called.
 */
package com.torvanex.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * One location fix through AMap: the listener hears the fix or the failure, then that it is done.
 */
public class LocationUtils {

    public interface LocationListener {
        void onSuccess(AMapLocation location);

        void onFail(int code, String message);

        void onComplete();
    }

    public static void startLocation(Context context, LocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // In once mode the client delivers one result, and the callback below frees it, so each
        // call creates and releases its own client.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            if (location != null && location.getErrorCode() == 0) {
                listener.onSuccess(location);
            } else {
                // A null result is reported as code -1 with an empty message.
                listener.onFail(location == null ? -1 : location.getErrorCode(), location == null ? "" : location.getErrorInfo());
            }
            client.stopLocation();
            client.onDestroy();
            listener.onComplete();
        });
        client.startLocation();
    }
}
