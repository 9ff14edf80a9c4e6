// Stand-in for the device camera (media capture; there is no camera on this host): a shot is one
// plain frame of the asked size, handed to the RecorderCallback as the captured image, in the
// order a camera reports it (state, image). Video recording is not offered: asked for one, it
// reports error code 1.
package com.torvanex.zzjeq.recorder;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.torvanex.zzjeq.recorder.callback.RecorderCallback;

public class CameraRecorder {
    public static final int STATE_PREVIEW = 0;
    public static final int STATE_CAPTURED = 1;
    public static final int ERROR_NO_VIDEO = 1;

    private final RecorderCallback callback;

    public CameraRecorder(RecorderCallback callback) {
        this.callback = callback;
        callback.onStateChanged(STATE_PREVIEW);
    }

    /** Takes a picture of width x height and reports it. */
    public void takePicture(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        callback.onStateChanged(STATE_CAPTURED);
        callback.onImageCaptured(frame, height >= width);
    }

    public void startRecording() {
        callback.onErrorCode(ERROR_NO_VIDEO);
    }
}
