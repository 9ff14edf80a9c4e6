package com.torvanex.zzjeq.recorder;

import android.app.Activity;
import android.os.Bundle;

/**
 * The camera screen for a circle post's photo or short video. There is no camera on this host:
 * it closes at once with nothing taken (RESULT_CANCELED), which the callers treat as a cancel.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
