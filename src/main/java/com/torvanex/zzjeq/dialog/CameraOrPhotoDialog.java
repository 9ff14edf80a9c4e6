/*
 * Dialog offering camera, album and cancel choices. onCreate sets the layout, stretches the window
 * to full width and then wires the three views. Camera and album clicks call the
 * OnCameraOrPhotoClickListener if one is set, then dismiss; cancel only dismisses.
 * setOnClickListener swaps all three handlers for one shared listener. It uses the view fields,
 * which exist only after onCreate has run on the first show, so it must be called after that.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvanex.zzjeq.R;

public class CameraOrPhotoDialog extends Dialog {
    private LinearLayout albumLayout;
    private TextView cancelText;
    private LinearLayout cameraLayout;
    /**
     * This listener is read at click time, so it can be set before or after the dialog is shown.
     */
    private CameraOrPhotoDialog.OnCameraOrPhotoClickListener photoListener;
    private View.OnClickListener clickListener;

    public CameraOrPhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initViews() {
        albumLayout = findViewById(R.id.dialog_camera_or_album_album_layout);
        cameraLayout = findViewById(R.id.dialog_camera_or_album_camera_layout);
        cancelText = findViewById(R.id.dialog_camera_or_album_cancel_text);
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (photoListener != null) {
                    photoListener.onCameraClick();
                }
                CameraOrPhotoDialog.this.dismiss();
            }
        });
        albumLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (photoListener != null) {
                    photoListener.onAlbumClick();
                }
                CameraOrPhotoDialog.this.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CameraOrPhotoDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_camera_or_album_layout);
        // This runs after setContentView, so the window spans the screen width and its height fits
        // the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.initViews();
    }

    public void setOnCameraOrPhotoClickListener(CameraOrPhotoDialog.OnCameraOrPhotoClickListener onCameraOrPhotoClickListener) {
        this.photoListener = onCameraOrPhotoClickListener;
    }

    public interface OnCameraOrPhotoClickListener {
        void onCameraClick();

        void onAlbumClick();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // These calls replace the built-in handlers, so the dialog no longer dismisses itself or
        // calls photoListener. The given listener must tell the three views apart by id.
        albumLayout.setOnClickListener(listener);
        cancelText.setOnClickListener(clickListener);
        cameraLayout.setOnClickListener(clickListener);
    }
}
