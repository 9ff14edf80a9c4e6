// Stand-in for AMap's location SDK (com.amap.api:location; replaced because a device's position
// is not rebuilt here). A started client reports, on the main thread, the position that a test or
// the start has set with setTestLocation (a hook that the app never calls); with none set it
// reports a failure (error code NO_POSITION), as a device that cannot locate would. A client that
// is not one-shot reports again each time the set position changes, until it is stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AMapLocationClient {

    /** The error code of a report when no position is set. */
    private static final int NO_POSITION = 12;

    private static volatile AMapLocation testLocation;
    private static final Set<AMapLocationClient> STARTED = new CopyOnWriteArraySet<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /**
     * Test and start hook: the position every client reports from now on (null: none, clients
     * report a failure). Started clients that keep locating report it at once.
     */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location == null ? null : new AMapLocation(location);
        for (AMapLocationClient client : STARTED) client.report();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        if (!option.isOnceLocation()) STARTED.add(this);
        report();
    }

    public void stopLocation() {
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return STARTED.contains(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation set = testLocation;
        AMapLocation out;
        if (set != null) {
            out = new AMapLocation(set);
            out.setErrorCode(0);
            out.setErrorInfo("success");
            out.setTime(System.currentTimeMillis());
        } else {
            out = new AMapLocation("lbs");
            out.setErrorCode(NO_POSITION);
            out.setErrorInfo("定位失败: 设备没有可用的位置");
        }
        main.post(() -> {
            AMapLocationListener l = listener;
            if (l != null) l.onLocationChanged(out);
        });
    }
}
