// Stand-in for GSYVideoPlayer's OrientationUtils (not served on Maven Central): switches the screen
// between portrait and landscape (full screen) on the fullscreen button.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Turns to landscape, or back to portrait. */
    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    /** The requested orientation: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE (0) in full screen. */
    public int getScreenType() {
        return screenType;
    }

    /** Nothing to release: the screen follows the button only, not the device's sensor. */
    public void releaseListener() {
    }
}
