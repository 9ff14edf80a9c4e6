/*
 * Shows a single full-screen shutter text, and a tap calls recorder.takePicture(720, 1280). The
 * recorder reports back through the RecorderCallback methods. onImageCaptured writes the bitmap as
 * a JPEG in the cache directory and returns its path, while an error code or a failed write ends
 * the screen with RESULT_ERROR.
 */
package com.torvanex.zzjeq.recorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.torvanex.zzjeq.recorder.callback.RecorderCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera screen for a circle post's photo. A tap on the shutter takes a picture through the
 * recorder and hands it back as resultCode 101 with its file in "imagePath"; a failure comes back
 * as 103.
 */
public class CameraActivity extends Activity implements RecorderCallback {
    public static final int RESULT_IMAGE = 101;
    public static final int RESULT_ERROR = 103;
    private CameraRecorder recorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView shutter = new TextView(this);
        shutter.setText("拍照");
        shutter.setGravity(Gravity.CENTER);
        // recorder is assigned after setContentView, but the listener reads the field only when
        // tapped, by which time onCreate has set it.
        shutter.setOnClickListener(v -> recorder.takePicture(720, 1280));
        setContentView(shutter);
        recorder = new CameraRecorder(this);
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public boolean isTouchInRange(float x, float y) {
        return true;
    }

    @Override
    public void onErrorCode(int code) {
        // The code value is not passed back, so every error ends with the same result.
        setResult(RESULT_ERROR);
        finish();
    }

    @Override
    public void onImageCaptured(Bitmap bitmap, boolean isVertical) {
        // A millisecond timestamp in the name gives each capture its own file.
        saveImage(bitmap, "camera_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void saveImage(Bitmap bitmap, String fileName) {
        File file = new File(getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed open or write goes through onErrorCode, which finishes with RESULT_ERROR;
            // the return keeps the success result from being set afterwards.
            onErrorCode(0);
            return;
        }
        setResult(RESULT_IMAGE, new Intent().putExtra("imagePath", file.getAbsolutePath()));
        finish();
    }
}
