/*
 * Two-choice bottom dialog whose first and second buttons report onCameraClick and onPhotoClick to
 * an optional listener. A cancel button only closes it. Views are bound in onCreate, so
 * setCameraText and setPhotoText work only once the dialog has been shown. The listener can be set
 * at any time because clicks read the field when they happen.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvanex.library_common.R;

/**
 * 底部选择框  拍照或从手机选择
 *
 */
public class CameraOrPhotoDialog extends Dialog {
    private TextView cameraView;//打开相机
    private TextView photoView;//打开相册
    private TextView cancelView;//取消
    private CameraOrPhotoListener listener;//用来拍照或从相册中选择图片的监听器

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public CameraOrPhotoDialog(Context context, int theme) {
        super(context, theme);

    }

    /**
     * 初始化view
     */
    private void initViews() {
        cameraView = findViewById(R.id.tv_select_item1);
        photoView = findViewById(R.id.tv_select_item2);
        cancelView = findViewById(R.id.tv_dialog_cancle);

        // The listener is optional; the dialog closes whether or not one is set.
        cameraView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                if (listener != null) {
                    listener.onCameraClick();
                }
                dismiss();
            }
        });
        photoView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                if (listener != null) {
                    listener.onPhotoClick();
                }
                dismiss();
            }
        });
        // Cancel reports nothing to the listener.
        cancelView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置第一个按钮的文字
     *
     * @param text
     */
    public void setCameraText(String text) {
        // Overrides the layout label. cameraView is null before onCreate, so call this only after
        // show(); the same holds for setPhotoText.
        cameraView.setText(text);
    }

    /**
     * 设置第二个按钮的文字
     *
     * @param text
     */
    public void setPhotoText(String text) {
        photoView.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_cameraorphoto);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Can be set before or after show(), since the click handlers read this field at click time.
     */
    public void setOnCameraOrPhotoClickListener(CameraOrPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义的一个照相或从相册中选择图片的监听器
     *
     */
    public interface CameraOrPhotoListener {
        public void onCameraClick();

        public void onPhotoClick();
    }

}
