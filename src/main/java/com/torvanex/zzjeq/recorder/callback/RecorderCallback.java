/*
 * Callbacks for state and error codes, a boolean touch-range query, and bitmaps saved by file name
 * or reported as captured.
 */
package com.torvanex.zzjeq.recorder.callback;

import android.graphics.Bitmap;

public interface RecorderCallback {

    void onStateChanged(int state);

    boolean isTouchInRange(float x, float y);

    void onErrorCode(int code);

    void saveImage(Bitmap bitmap,String fileName);

    void onImageCaptured(Bitmap bitmap, boolean isVertical);
}
